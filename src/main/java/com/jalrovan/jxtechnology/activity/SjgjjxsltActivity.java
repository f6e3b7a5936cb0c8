/*
 * A form screen for filing one kind of report, coded "29". It can start blank, be pre-filled from
 * a ReportsInfo passed in the intent, or open read-only. Picker screens are launched for the
 * product, service provider, service enterprise and promotion region, and their results come back
 * through onActivityResult. Picked pictures are uploaded and their paths are added to one of two
 * image lists. Leaving in edit mode saves the form as a JSON draft in preferences, and the next
 * editable open restores it. Submitting checks the fields in a fixed order, clears the draft and
 * sends everything through the presenter, whose results arrive in initSuccess.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.BizLocationManager;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.SortAreaItem;
import com.jalrovan.jxtechnology.bean.SortDataItem;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.jalrovan.jxtechnology.conn.AddPicturesPost;
import com.jalrovan.jxtechnology.conn.GetFwqyInfoPost;
import com.jalrovan.jxtechnology.conn.GetFwsInfoPost;
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.ReportOtherPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivitySjgjjxsltBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.AliYunUpdatePic;
import com.jalrovan.jxtechnology.utils.MyUtils;
import com.jalrovan.jxtechnology.view.wheelview.Common;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * CommonView<Object> means every presenter result comes through one callback, and initSuccess
 * tells the results apart by their runtime type.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class SjgjjxsltActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.tv_location)
    TextView tv_location;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    // Holds the last list returned by the product picker; only its checked item is used, through
    // chooseCp.
    private List<SortDataItem> cplist = new ArrayList<>();
    // The product being reported on. The commit button refuses to submit while this is null.
    private YxsMedicineItem chooseCp;

    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    public static final int REQUEST_CODE_YIYUAN = 666;

    private List<String> chooseTgmd = new ArrayList<>();
    // Filled from the presenter's GetRenzInfoPost result. The region picker needs its tgqy field,
    // so region selection waits until the result has arrived.
    private GetRenzInfoPost.DataBean dataBean;
    // Non-null once a promotion region is chosen or restored; the commit checks this field, not
    // the text view.
    private YxsMedicineItem choostTgqy;

    public ActivitySjgjjxsltBinding binding;

    // Province and city code/name from the region picker, a loaded report or a draft. They are
    // submitted as they are and saved into the draft's Region.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    // Scene photos and attachment images. Entries hold upload paths or URLs, not local files; the
    // lists are replaced when a report or draft is restored and appended to after uploads.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();


    // When true the form is view-only: every picker and the commit button return at once, and no
    // draft is restored or saved.
    private boolean isOnlyLook;
    /**
     * 分为0：场景照片
     * 1：具体附件
     */
    private int uploadPicType = 0;


    // The report passed in through the "info" extra, or null for a new report. Its id is reused on
    // submit and is matched against the draft's id, with 0 standing for a new report.
    private ReportsInfo reportsInfo;

    // Set by the two chooser screens and shown on their labels; the submit call does not pass
    // them.
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Applies the screen's colour to the status bar after the base class sets it up.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // The layout is set through data binding, so every binding.* view below needs this call to
        // run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sjgjjxslt);

        // Read before the image widgets are built, so the picture lists open in the right mode.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        // initData runs before showData, so values from a saved draft override those from the
        // passed-in report.
        initData();
        if (!isOnlyLook) {
            showData();
        }
    }


    @PresenterVariable
    private CommonPresenter mPresenter;

    private void initData() {
        // A passed-in report fills every field first; isOnlyLook is read again here with the same
        // default.
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // Hides the submit button in view-only mode; the click handler also checks the flag.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Fetches the data behind dataBean at once, so the region picker usually has it by the
        // time it is tapped.
        mPresenter.getRzInfo(this, true);
        // One Intent is shared by all picker listeners. Each sets its own target class, and extras
        // added earlier, such as "type" and "flag" from the product picker, stay on it for later
        // launches.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every picker handler returns early when the form is view-only.
                if (isOnlyLook) return;
                intent.setClass(SjgjjxsltActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(SjgjjxsltActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);

            }
        });

        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(SjgjjxsltActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);

            }
        });

        binding.tvTgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                // If the data is not loaded yet, the tap only asks for it again; the user must tap
                // once more after it arrives.
                if (dataBean == null) {
                    mPresenter.getRzInfo(SjgjjxsltActivity.this, true);
                    return;
                }
                intent.setClass(SjgjjxsltActivity.this, SelectAreaActivity.class);
                intent.putExtra("code", true);
                // The tgqy data from dataBean is turned into SortAreaItem entries and passed as
                // the picker's list.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);

            }
        });


        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;

                // The checks run in order and only the first failing one shows a toast. For
                // example, with a product and title but no start time, the user sees only the
                // start-time message.
                if (chooseCp == null) {
                    UtilToast.show("请选择涉及产品");
                } else if (binding.tvLtzt.getText().toString().isEmpty()) {
                    UtilToast.show("请填写政策主题");
                } else if (binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                } else if (binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                } else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                } else if (choostTgqy == null) {
                    UtilToast.show("请选择推广区域");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                }else if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                } else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                } else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                } else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                } else {

                    // The draft is cleared before the request is sent, so it is gone even if the
                    // request fails.
                    BaseApplication.BasePreferences.setRw_29("");
                    // Attachments are optional and sent as "" when there are none, while the scene
                    // photos are required and always joined.
                    String pzscStr = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
                    // Sends report type "29" with the report id, or 0 for a new one, and the
                    // region codes. The supplement is sent as "" when empty; the other blank slots
                    // are passed as literal empty strings.
                    mPresenter.reportSjhypx(SjgjjxsltActivity.this, "29", chooseCp.id, chooseCp.title,
                            binding.tvLtzt.getText().toString(), "",
                            binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString(),
                            binding.tvHtbh.getText().toString(), "", "", reportsInfo == null ? 0 : reportsInfo.id, true, binding.editFy.getText().toString(), getPicStrByList(cjzpImages),
                            pzscStr, tv_location.getText().toString(), edit_xmzj.getText().toString(), "", oneCode, oneName, twoCode, twoName, TextUtils.isEmpty(edit_bcjg.getText().toString())?"": edit_bcjg.getText().toString(),edit_liuliang.getText().toString());
                }
            }

        });

    }

    private void initRefreshLayout() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sjgjjxslt;
    }


    @Override
    public void onBackPressed() {
        // In edit mode the draft is saved after the base back handling runs and before finish().
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }
        finish();
    }

    // Saves the current form as a JSON draft. It copies only non-empty fields and sets the region
    // only when a province code exists, so unset fields stay at their defaults.
    private void setData() {
        ReportsInfo reportsInfo = new ReportsInfo();
        // Keeps the report id so showData can tell which report the draft belongs to; a new report
        // saves 0.
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;
        if (chooseCp != null) {
            reportsInfo.product_id = chooseCp.id;
            reportsInfo.product_name = chooseCp.title;
        }

        if (!TextUtils.isEmpty(binding.tvLtzt.getText().toString())) {
            reportsInfo.title = binding.tvLtzt.getText().toString();
        }
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            reportsInfo.supplement = edit_bcjg.getText().toString();
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())) {
            reportsInfo.col_num = edit_liuliang.getText().toString();
        }
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
           reportsInfo.region=region;
        }


        // Dates, task number and cost are not copied, so a restored draft does not bring them
        // back.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            reportsInfo.imgs = getPicStrByList(cjzpImages);
        }
        String pzscst= pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
        if (!TextUtils.isEmpty(pzscst)) {
            reportsInfo.attachs = pzscst;
        }
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) {
            reportsInfo.task_summary = edit_xmzj.getText().toString();
        }

        // A single preference slot holds the draft, so each save replaces the last one.
        BaseApplication.BasePreferences.setRw_29(new Gson().toJson(reportsInfo));
    }

    // Restores the draft from preferences into the form. Empty text fields become "", and image
    // lists are rebuilt from comma-separated paths.
    private void showData() {
        String rw_29 = BaseApplication.BasePreferences.getRw_29();
        if (!TextUtils.isEmpty(rw_29)) {
            ReportsInfo reportsInfo = new Gson().fromJson(rw_29, ReportsInfo.class) ;
            // A draft with a nonzero id loads only into that same report. A draft with id 0 always
            // passes: with id 0 and report id 15, the first test fails and the draft is applied.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;

            if (!TextUtils.isEmpty(reportsInfo.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = reportsInfo.product_id;
                chooseCp.title = reportsInfo.product_name;
                binding.tvDycp.setText(reportsInfo.product_name);
            }
            // The title is set even when the draft has none, which can clear a title filled from
            // the passed-in report.
            binding.tvLtzt.setText(reportsInfo.title);
            edit_bcjg.setText(TextUtils.isEmpty(reportsInfo.supplement)?"":reportsInfo.supplement);

            if(reportsInfo.region!=null){
                oneCode =reportsInfo.region.pro_code==null?"": reportsInfo.region.pro_code;
                oneName = reportsInfo.region.pro_name==null?"":reportsInfo.region.pro_name;
                twoCode =reportsInfo.region.city_code==null?"": reportsInfo.region.city_code;
                twoName = reportsInfo.region.city_name==null?"":reportsInfo.region.city_name;
                choostTgqy = new YxsMedicineItem();
                // The region label is the two names joined with no separator; missing parts were
                // turned into "" above.
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvTgqy.setText(choostTgqy.title);
            }

            edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary)?"":reportsInfo.task_summary);
            edit_liuliang.setText(TextUtils.isEmpty(reportsInfo.col_num)?"":reportsInfo.col_num);
            // Paths are split on commas, so "a,b" gives two entries; the list is swapped and the
            // adapter is pointed at the new one.
            if (!TextUtils.isEmpty(reportsInfo.imgs)) {
                String[] split = reportsInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(split[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            if(!TextUtils.isEmpty(reportsInfo.attachs)){
                String[] split2 = reportsInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < split2.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(split2[i]);
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }


        }
    }


    // Fills the form from a report passed in the intent and marks its product and region as
    // already chosen, so the commit checks pass without picking them again.
    private void initReportInfo(ReportsInfo reportsInfo) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(reportsInfo.product_name);

        binding.tvLtzt.setText(reportsInfo.title);
        // The report's time strings are shown in the format that Common.dateTimeFromTimeStr
        // produces.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));

        tv_qymc.setText(reportsInfo.company_name);
        edit_liuliang.setText(reportsInfo.col_num);
        edit_bcjg.setText(reportsInfo.supplement);
        binding.tvHtbh.setText(reportsInfo.task_no);
        binding.editFy.setText(reportsInfo.cost);

        title_factory1_tx.setText(reportsInfo.report_name);
        // With no stored location, the current province from BizLocationManager fills in; that
        // also satisfies the location check on submit.
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo.location);

        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(reportsInfo.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary)?"":reportsInfo.task_summary);
        if(!TextUtils.isEmpty(reportsInfo.imgs)){
            String[] split = reportsInfo.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(split[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + split[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if(!TextUtils.isEmpty(reportsInfo.attachs)){
            String[] split2 = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < split2.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(split2[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + split2[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }



        if(reportsInfo.region!=null){
            oneCode =reportsInfo.region.pro_code==null?"": reportsInfo.region.pro_code;
            oneName = reportsInfo.region.pro_name==null?"":reportsInfo.region.pro_name;
            twoCode =reportsInfo.region.city_code==null?"": reportsInfo.region.city_code;
            twoName = reportsInfo.region.city_name==null?"":reportsInfo.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvTgqy.setText(choostTgqy.title);
        }

    }

    @Override
    public void initSuccess(Object bean) {

        // A ReportOtherPost result means the submit went through, so the screen closes; the draft
        // was already cleared before sending.
        if (bean instanceof ReportOtherPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // uploadPicType decides the target list: 0 adds the returned paths to the scene
            // photos, and any other value adds them to the attachments. Each path is first passed
            // through BaseApplication.isHaveHttp.
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {

                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initFail(String s) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so a back press from a picker keeps the current choice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // The product picker returns the whole list. chooseCp is reset first: the
                    // last checked item wins, and with none checked it stays null.
                    List<SortDataItem> chanPing = (List<SortDataItem>) data.getSerializableExtra("list");
                    if (chanPing != null) {
                        cplist = chanPing;
                        chooseCp = null;
                        for (SortDataItem sortDataItem : cplist) {
                            if (sortDataItem.item.isCheck) {
                                chooseCp = sortDataItem.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvDycp.setText(chooseCp.title);
                        } else {
                            binding.tvDycp.setText("");
                        }
                    }
                    break;


                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the chosen region object and label, but
                    // oneCode to twoName keep their old values.
                    if (data.getStringExtra("addr") != null) {
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = addr;
                        choostTgqy.isCheck = true;
                        binding.tvTgqy.setText(addr);
                    } else {
                        choostTgqy = null;
                        binding.tvTgqy.setText("");
                    }

                    break;

                case REQUEST_CODE_FWS:
                    // Only a non-null selection replaces the current service provider; otherwise
                    // the old one stays.
                    if (data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_FWQY:
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
                // Image picker for scene photos. Each picked file is read as a Bitmap and uploaded
                // on its own, and its path is added on the UI thread when its callback runs.
                case 901:
                    // 图片选择结果回调
                    List<LocalMedia> selectList0 = PictureSelector.obtainMultipleResult(data);
                    List<Bitmap> images0 = new ArrayList<>();
                    for (int i = 0; i < selectList0.size(); i++) {
                        // The adapter is refreshed after every single upload rather than once for
                        // the whole batch.
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE,getBitmapByPath(selectList0.get(i).getPath()),path -> runOnUiThread(() -> {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(path);
                            cjzpImages.add(localMedia);
                            cjzpAdapter.setList(cjzpImages);
                            cjzpAdapter.notifyDataSetChanged();
                        }));
                    }
                    break;
                // The same upload flow as 901, but the paths go to the attachment list.
                case 902:
                    // 图片选择结果回调
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    List<Bitmap> images1 = new ArrayList<>();
                    for (int i = 0; i < selectList1.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE,getBitmapByPath(selectList1.get(i).getPath()),path -> runOnUiThread(() -> {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(path);
                            pzscImages.add(localMedia);
                            pzscAdapter.setList(pzscImages);
                            pzscAdapter.notifyDataSetChanged();
                        }));
                    }
                    break;
            }
        }


    }


}
