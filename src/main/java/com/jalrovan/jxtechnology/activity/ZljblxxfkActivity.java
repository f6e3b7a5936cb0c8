/*
 * Drives a report-entry form, report type "16", in which the user picks a product, linked
 * institutions and a city region, fills in task number, collected flow, fee, supplement and
 * summary, and attaches scene photos and vouchers. Each picker is another activity started for a
 * result, and onActivityResult copies its choice into the selection fields and the labels. Network
 * calls go through the injected CommonPresenter, and every success arrives in initSuccess, which
 * tells them apart by the type of the returned bean. When the form is editable, leaving it saves a
 * JSON draft through BaseApplication.BasePreferences, and the next open restores that draft in
 * showData after initData has loaded any report passed in.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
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
import com.jalrovan.jxtechnology.bean.PartnerItem;
import com.jalrovan.jxtechnology.bean.SortAreaItem;
import com.jalrovan.jxtechnology.bean.SortDataItem;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.jalrovan.jxtechnology.conn.AddPicturesPost;
import com.jalrovan.jxtechnology.conn.GetFwqyInfoPost;
import com.jalrovan.jxtechnology.conn.GetFwsInfoPost;
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.ReportXslctgbfPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityZljblxxfkBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.AliYunUpdatePic;
import com.jalrovan.jxtechnology.view.wheelview.Common;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@CreatePresenter(presenter = CommonPresenter.class)
public class ZljblxxfkActivity extends BaseMvpActivity implements CommonView<Object> {
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to know
     * which picker answered, and the photo pickers answer with the literal codes 901 and 902.
     */
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    /**
     * Holds the last product list returned by the product picker; the checked entry in it becomes
     * chooseCp.
     */
    private List<SortDataItem> cplist = new ArrayList<>();
    private YxsMedicineItem chooseCp;//选择的产品
    private List<PartnerItem> hoslist = new ArrayList<>();
    private PartnerItem chooseTgjg;//选择的关联机构
    /**
     * Only tested for null at commit; the province and city codes and names actually sent are kept
     * in oneCode, oneName, twoCode and twoName.
     */
    private YxsMedicineItem choostTgqy;//选择的城市区域
    private GetFwsInfoPost.FwsBean fwsBean;//选择的服务商
    private GetFwqyInfoPost.FwqyBean fwqyBean;//选择的服务区域
    private List<String> chooseTgmd = new ArrayList<>();
    private List<LocalMedia> cjzpImages = new ArrayList<>();//场景照片
    private List<LocalMedia> pzscImages = new ArrayList<>();//凭证上传
    private boolean isOnlyLook;//是否只是查看，不能编辑
    /**
     * Filled when the getRzInfo request succeeds; its tgqy field supplies the area list offered by
     * the region picker, so that picker cannot open while this is null.
     */
    private GetRenzInfoPost.DataBean dataBean;

    private int uploadPicType = 0;//上传图片的类型,0：场景照片，1：凭证上传
    private String oneCode;//省编码
    private String twoCode;//市编码
    private String oneName;//省
    private String twoName;//市
    /**
     * Assigned in init by DataBindingUtil.setContentView; every binding.* access below depends on
     * init having run first.
     */
    public ActivityZljblxxfkBinding binding;
    private ReportsInfo reportsInfo;
    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @Override
    protected int getContentView() {
        return R.layout.activity_zljblxxfk;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base status bar setup so that this colour is the one left on the status
        // bar.
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_74CAB8));
    }

    /**
     * The order of steps matters here: the photo widgets must exist before initData, because
     * initReportInfo and showData push restored images into their adapters. showData runs last and
     * only in edit mode, so a saved draft overwrites values just loaded from the "info" extra.
     */
    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zljblxxfk);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();
        initData();
        if (!isOnlyLook) {
            showData();
        }

    }

    private void initData() {
        // An incoming "info" report fills the form and supplies the id that later ties drafts and
        // submissions to that report; without it the id stays 0.
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // Read-only mode hides the submit button, and each click handler below also returns early,
        // so nothing in the form can be changed or sent.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Requested on every open so that dataBean is usually ready before the user taps the
        // region field; the result is stored in initSuccess.
        mPresenter.getRzInfo(this, true);
        // This one Intent object is shared by every picker below, so each click sets the target
        // class again on the same instance before launching.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());
        //功能描述：产品名称
        binding.tvCpmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                intent.setClass(ZljblxxfkActivity.this, SelectProductActivity.class);
                // The product picker is opened with type "dx" and flag 3; its answer comes back as
                // a "list" extra under REQUEST_CODE_CHANPIN.
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvZdjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                intent.setClass(ZljblxxfkActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);

            }
        });
        binding.tvCsqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                intent.setClass(ZljblxxfkActivity.this, SelectAreaActivity.class);
                intent.putExtra("code", true);
                // If the area data has not arrived yet, the request is sent again and the click
                // does nothing more, so the user has to tap once more after it loads.
                if (dataBean == null) {
                    mPresenter.getRzInfo(ZljblxxfkActivity.this, true);
                    return;
                }
                // The region list comes from the server data in dataBean.tgqy, converted by
                // SortAreaItem.getArea and passed as Serializable for the picker to display.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(ZljblxxfkActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);

            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(ZljblxxfkActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);

            }
        });
        // Checks the required fields in a fixed order and stops at the first one missing, showing
        // one toast. Vouchers and the supplement are optional and are sent as empty strings when
        // blank.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;

                if (chooseCp == null) {
                    UtilToast.show("请选择产品");
                    return;
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择关联机构");
                    return;
                } else if (choostTgqy == null) {
                    UtilToast.show("请选择城市区域");
                    return;

                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                } else if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                    return;
                } else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                    return;
                } else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                    return;
                } else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                    return;
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                    return;
                }
                // The saved draft is cleared before the request is sent, so a later open of the
                // form starts without it.
                BaseApplication.BasePreferences.setRw_16("");
                // Vouchers are optional, so an empty list is sent as "" instead of being joined.
                String pzsc = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
                // Sends report type "16", the product id and title, the checked institutions as a
                // JSON array from getYiyuanStr, the task number and the fee, then the photo
                // strings, location, summary, region codes and names, supplement and collected
                // flow. The report id is 0 when no "info" report was passed in.
                mPresenter.reportZljblxxfk(ZljblxxfkActivity.this, "16", chooseCp.id, chooseCp.title,
                        "", getYiyuanStr(), binding.tvHtbh.getText().toString(),
                        "", "", (reportsInfo == null ? 0 : reportsInfo.id),
                        true, binding.editFy.getText().toString(),
                        getPicStrByList(cjzpImages), pzsc, tv_location.getText().toString(),
                        edit_xmzj.getText().toString(), oneCode, oneName,
                        twoCode, twoName, !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "", edit_liuliang.getText().toString());
            }
        });
    }
    //app里图片路径分，号隔开

    @Override
    public void onBackPressed() {
        // The draft is saved only in edit mode, so viewing an existing report never overwrites a
        // stored draft.
        super.onBackPressed();
        if (!isOnlyLook)
            setData();
        finish();
    }

    /*跟ReportsInfo类 绑定*/
    private void setData() {
        // The draft keeps the current report id, or 0 for a new form, so that showData can tell
        // which report it belongs to.
        ReportsInfo reportsInfo = new ReportsInfo();
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;
        if (chooseCp != null) {
            reportsInfo.product_id = chooseCp.id;
            reportsInfo.product_name = chooseCp.title;
        }
        // Only checked institutions go into orgin; if none are checked, orgin stays an empty list.
        if (hoslist != null && hoslist.size() > 0) {
            reportsInfo.orgin = new ArrayList<>();
            for (PartnerItem p : hoslist) {
                if (p.isCheck) {
                    ReportsInfo.OrginInfo orginInfo = new ReportsInfo.OrginInfo();
                    orginInfo.id = p.id;
                    orginInfo.hospital_name = p.title;
                    reportsInfo.orgin.add(orginInfo);
                }
            }
        }
        // Each field is copied only when non-empty, so blank inputs stay null in the JSON draft.
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString()))
            reportsInfo.supplement = edit_bcjg.getText().toString();
        if (!TextUtils.isEmpty(oneCode)) {//城市区域
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            reportsInfo.region = region;
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString()))//采集流量
            reportsInfo.col_num = edit_liuliang.getText().toString();
        // getPicStrByList joins the image paths into one string that showData later splits on
        // commas.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages)))//场景照片
            reportsInfo.imgs = getPicStrByList(cjzpImages);

        String pzsc = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
        if (!TextUtils.isEmpty(pzsc))//凭证上传
            reportsInfo.attachs = pzsc;
        //项目总结
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString()))
            reportsInfo.task_summary = edit_xmzj.getText().toString();
        // Gson serialises the draft, and the result is stored as a single preference string read
        // back by getRw_16.
        BaseApplication.BasePreferences.setRw_16(new Gson().toJson(reportsInfo));
    }

    /**
     * Restores a draft only when a stored one exists; it runs only in edit mode and after
     * initData, so its values replace those loaded from the report.
     */
    private void showData() {
        String str = BaseApplication.BasePreferences.getRw_16();
        if (!TextUtils.isEmpty(str)) {
            ReportsInfo reportsInfo = new Gson().fromJson(str, ReportsInfo.class);
            // A draft with id 0 applies to any form; otherwise it must match the current report
            // id. For example, a draft with id 42 is restored when report 42 is open, and skipped
            // for report 7 or for a new form, whose id is 0.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;
            if (!TextUtils.isEmpty(reportsInfo.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = reportsInfo.product_id;
                chooseCp.title = reportsInfo.product_name;
                binding.tvCpmc.setText(reportsInfo.product_name);
            }
            //关联机构
            hoslist = new ArrayList<>();
            // Reset first so that an empty orgin list leaves no institution selected; the loop
            // below leaves it pointing at the last restored institution.
            chooseTgjg = null;
            String title = "";
            if (reportsInfo.orgin != null && reportsInfo.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin) {
                    PartnerItem mm = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = orginInfo.id;
                    mm.id = orginInfo.id;
                    mm.title = orginInfo.hospital_name;
                    mm.isCheck = true;
                    chooseTgjg.title = orginInfo.hospital_name;
                    // Names are joined with a trailing comma, so institutions A and B show as
                    // "A,B,".
                    title += orginInfo.hospital_name + ",";
                    hoslist.add(mm);
                }
            }
            if (!title.isEmpty()) {
                binding.tvZdjg.setText(title);
            } else {
                binding.tvZdjg.setText("");
            }
            edit_bcjg.setText(reportsInfo.supplement);
            if (reportsInfo.region != null) {
                // Null codes and names become empty strings, so the concatenation below and the
                // later submission never contain the text "null".
                oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
                oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
                twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
                twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;

                choostTgqy = new YxsMedicineItem();
                // The label is the province name directly followed by the city name, with no
                // separator.
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvCsqy.setText(choostTgqy.title);
            }
            edit_liuliang.setText(reportsInfo.col_num);
            //项目总结
            edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);
            if (!TextUtils.isEmpty(reportsInfo.imgs)) {
                // Each comma-separated path becomes one LocalMedia; the new list replaces the old
                // one and is handed to the adapter.
                String[] position = reportsInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < position.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(position[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            if (!TextUtils.isEmpty(reportsInfo.attachs)) {
                String[] position = reportsInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < position.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(position[i]);
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fills every field from a report passed in by the caller, covering the fee, company, report
     * name, times, task number and attachment link that the draft does not store.
     */
    private void initReportInfo(ReportsInfo reportsInfo) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        binding.tvCpmc.setText(reportsInfo.product_name);
        binding.editFy.setText(reportsInfo.cost);
        tv_qymc.setText(reportsInfo.company_name);
        edit_liuliang.setText(reportsInfo.col_num);
        edit_bcjg.setText(reportsInfo.supplement);
        //关联机构
        hoslist = new ArrayList<>();
        String title = "";
        if (reportsInfo.orgin != null && reportsInfo.orgin.size() > 0) {
            for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin) {
                PartnerItem mm = new PartnerItem();
                chooseTgjg = new PartnerItem();
                chooseTgjg.id = orginInfo.id;
                mm.id = orginInfo.id;
                mm.title = orginInfo.hospital_name;
                mm.isCheck = true;
                chooseTgjg.title = orginInfo.hospital_name;
                title += orginInfo.hospital_name + ",";
                hoslist.add(mm);
            }
        }
        if (!title.isEmpty()) {
            binding.tvZdjg.setText(title);
        } else {
            binding.tvZdjg.setText("");
        }
        title_factory1_tx.setText(reportsInfo.report_name);
        // When the report has no stored location, the province from BizLocationManager is shown,
        // which also satisfies the location check at commit.
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo.location);
        // The download row is shown only when the report has an attach_one value.
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one) ? View.GONE : View.VISIBLE);

        //下载附件
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures the method parameter, so it downloads the attachment of
                // the report given to initReportInfo.
                toDownFile(reportsInfo.attach_one);
            }
        });
        //项目总结
        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);
        if (!TextUtils.isEmpty(reportsInfo.imgs)) {
            String[] position = reportsInfo.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < position.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(position[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + position[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(reportsInfo.attachs)) {
            String[] position = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < position.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(position[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + position[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        //开始结束时间
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        //合同编号
        binding.tvHtbh.setText(reportsInfo.task_no);

        if (reportsInfo.region != null) {
            oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
            oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
            twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
            twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;

            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvCsqy.setText(choostTgqy.title);
        }
    }


    /**
     * Tells the responses apart by bean type: a submit success shows a toast and closes the form,
     * a getRzInfo response stores dataBean, and an AddPicturesPost response appends uploaded
     * images.
     */
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {
            // This local variable hides the dataBean field; the area data stored from getRzInfo is
            // left untouched.
            AddPicturesPost.Info dataBean = (AddPicturesPost.Info) bean;
            // uploadPicType 0 sends the returned paths to the scene photos; any other value sends
            // them to the vouchers.
            if (uploadPicType == 0) {
                for (int i = 0; i < dataBean.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Each returned path is passed through BaseApplication.isHaveHttp before it is
                    // stored as an image path.
                    localMedia.setPath(BaseApplication.isHaveHttp(dataBean.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();

            } else {
                for (int i = 0; i < dataBean.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(dataBean.data.get(i)));
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Only RESULT_OK answers are handled, so a cancelled picker leaves every selection as it was;
     * REQUEST_CODE_KESHI is accepted but changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FWQY://服务区域
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
                case REQUEST_CODE_FWS://服务商
                    if (data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_KESHI:
                    break;
                case REQUEST_CODE_YIYUAN://关联机构
                    if (data.getSerializableExtra("list") != null) {
                        String title = "";
                        // The returned list replaces hoslist as a whole, so unchecked entries stay
                        // in it and are filtered out later by getYiyuanStr and setData.
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        // Reset before the loop, so a list with nothing checked leaves no
                        // institution selected and the commit check fails.
                        chooseTgjg = null;
                        for (PartnerItem y : hoslist) {
                            if (y.isCheck) {
                                chooseTgjg = y;
                                title += y.title + ",";
                            }
                        }
                        if (!title.isEmpty()) {
                            binding.tvZdjg.setText(title);
                        } else {
                            binding.tvZdjg.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU://城市区域
                    // A missing "addr" extra is read as a cleared choice: the region label is
                    // emptied and choostTgqy becomes null, which blocks commit.
                    if (data.getStringExtra("addr") != null) {
                        String quyu = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = quyu;
                        choostTgqy.isCheck = true;
                        binding.tvCsqy.setText(quyu);
                    } else {
                        choostTgqy = null;
                        binding.tvCsqy.setText("");
                    }
                    break;
                case REQUEST_CODE_CHANPIN://产品名称
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        chooseCp = null;
                        // If more than one item is checked, the last checked one wins; if none is
                        // checked, chooseCp stays null and the label is cleared.
                        for (SortDataItem sd : cplist) {
                            if (sd.item.isCheck) {
                                chooseCp = sd.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvCpmc.setText(chooseCp.title);
                        } else {
                            binding.tvCpmc.setText("");
                        }
                    }
                    break;
                // Each picked image is decoded to a bitmap and uploaded on its own, and its URL is
                // appended only when that upload calls back.
                case 901://场景照片
                    List<LocalMedia> firstYjImages = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < firstYjImages.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(firstYjImages.get(i).getPath()),
                                resultURL -> runOnUiThread(() -> {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(resultURL);
                                    cjzpImages.add(localMedia);
                                    cjzpAdapter.setList(cjzpImages);
                                    cjzpAdapter.notifyDataSetChanged();
                                }));
                    }
                    break;
                case 902://凭证上传
                    List<LocalMedia> topDatasImages = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < topDatasImages.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(topDatasImages.get(i).getPath()),
                                resultURL -> runOnUiThread(() -> {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(resultURL);
                                    pzscImages.add(localMedia);
                                    pzscAdapter.setList(pzscImages);
                                    pzscAdapter.notifyDataSetChanged();
                                }));
                    }
                    break;
            }
        }
    }

    /**
     * Builds a JSON array of the checked institutions, each with id and title. For example, A
     * checked, B unchecked and C checked gives two objects, for A and C. An empty or fully
     * unchecked list gives "[]".
     */
    private String getYiyuanStr() {
        JSONArray jsonArray = new JSONArray();
        for (PartnerItem y : hoslist) {
            if (y.isCheck) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", y.id);
                    jsonObject.put("title", y.title);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        return jsonArray.toString();
    }

    /**
     * Failed requests get no handling here, so this method shows no message and leaves the form
     * unchanged.
     */
    @Override
    public void initFail(String errMessage) {

    }

    /**
     * Called from init but has an empty body.
     */
    private void initRefreshLayout() {


    }
}
