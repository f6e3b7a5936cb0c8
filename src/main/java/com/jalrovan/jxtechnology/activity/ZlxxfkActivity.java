/*
 * Lets a user fill in, save as a draft and submit a report: it chooses a product, institutions and
 * a region through picker screens, enters text fields and attaches two sets of uploaded images.
 * init binds the layout, then initData loads a report passed in the "info" extra and wires the
 * listeners, and then, unless the screen is read-only, showData restores the preference draft over
 * those fields. onActivityResult turns picker results and image uploads into the shared selection
 * fields, and setData writes them back as a JSON draft when the user leaves. The commit listener
 * checks those fields and calls the presenter. initSuccess picks its reaction by the type of bean
 * the presenter returns.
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
import com.jalrovan.jxtechnology.conn.ReportZxbgPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityZlxxfkBinding;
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

/**
 * 质量信息反馈
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class ZlxxfkActivity extends BaseMvpActivity implements CommonView<Object> {

    // Created in init by DataBindingUtil; the generated accessors (btnCommit, tvDycp, editFy,
    // tvHtbh and so on) reach views that have no @BoundView field here.
    public ActivityZlxxfkBinding binding;//布局
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp; //采集照片
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc; //凭证上传
    @BoundView(R.id.tv_location)
    TextView tv_location; // 地址
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg; //补充结果
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc; // 企业名称
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang; //流量采集
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj; // 项目总结
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    // When true, the commit button is hidden, every picker and commit listener returns at once,
    // and the draft is neither restored in init nor saved on back.
    private boolean isOnlyLook;

    // Each code pairs a startActivityForResult call with a branch of onActivityResult; the two
    // image branches there use the literals 901 and 902 instead.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    /*FIELD*/
    @PresenterVariable
    private CommonPresenter mPresenter;
    // Last list returned by the product picker; its checked entry decides chooseCp.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Either the full list returned by the institution picker or one rebuilt from a report or
    // draft with every entry checked; only entries with isCheck set reach the draft and
    // getYiyuanStr.
    private List<PartnerItem> hoslist = new ArrayList<>();

    // Must be non-null before submit; the product picker result, initReportInfo or the draft
    // restore sets it.
    private YxsMedicineItem chooseCp; //选择的产品，只能是一个
    private PartnerItem chooseTgjg; //选择的调研机构，只能是一个
    private YxsMedicineItem choostTgqy; //选择的调研区域，只能是一个
    // Filled by initSuccess after getRzInfo; the region picker needs its tgqy, so it re-requests
    // the data while this is still null.
    private GetRenzInfoPost.DataBean dataBean;
    // Report handed over in the "info" extra; its id is sent on submit and decides which draft
    // showData accepts, and null counts as id 0.
    private ReportsInfo reportsInfo;

    // 地址选择的编码
    private String oneCode;
    // Province and city codes and names come from the region picker or a restore; they are sent on
    // submit, and the draft stores a region only when oneCode is non-empty.
    private String oneName;
    private String twoCode;
    private String twoName;

    @Override
    protected int getContentView() {
        return R.layout.activity_zlxxfk;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zlxxfk);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // The widgets start with the empty lists; later restores build new list objects and pass
        // them to the adapters with setList, so the adapters always show the current lists.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);  //采集照片控件
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);  //凭证上传控件
        initRefreshLayout();
        // initData must run before showData, so a matching draft overrides the fields a passed-in
        // report has just filled.
        initData();

        if (!isOnlyLook) {
            showData();  //展示保存的信息
        }
    }

    private void initRefreshLayout() {

    }

    private void initData() {
        if (getIntent().hasExtra("info")) {
            // The flag is read again here together with the report, so both come from the same
            // extras.
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // 页面刚进入就请求用户信息
        mPresenter.getRzInfo(this, true);
        // One Intent is shared by the three picker listeners; setClass changes the target, but
        // extras put by one listener stay for later launches, so "flag" 3 is still attached when
        // the institution list opens after the product list.
        Intent intent = new Intent();

        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());

        // 调研产品
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook) {
                    return;
                }
                intent.setClass(ZlxxfkActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        // 调研机构
        binding.tvDyjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(ZlxxfkActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        // 调研区域
        binding.tvDyqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Without dataBean there is no area list to pass, so the info is fetched again and
                // the user has to tap once more after initSuccess stores it.
                if (dataBean == null) {
                    mPresenter.getRzInfo(ZlxxfkActivity.this, true);
                    return;
                }
                intent.setClass(ZlxxfkActivity.this, SelectAreaActivity.class);
                intent.putExtra("code", true);
                // The area list built from dataBean.tgqy is cast to Serializable so it can travel
                // as an extra.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook) {
                    return;
                }
                // Checks stop at the first failure, in this order: product, institution, region,
                // location text, flow field, fee; images and the summary are optional.
                if (chooseCp == null) {
                    UtilToast.show("请选择调研产品");
                    return;
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择调研机构");
                    return;
                } else if (choostTgqy == null) {
                    UtilToast.show("请选择调研区域");
                    return;
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    // tv_location is only filled by initReportInfo, from the report or from the
                    // province that BizLocationManager supplies, so an empty value means neither
                    // was available.
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                } else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                    return;
                } else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                    return;
                }

                // The saved draft is cleared before the request is sent, so it is gone even if the
                // submission later fails.
                BaseApplication.BasePreferences.setRw_20("");

                // An empty voucher list is sent as "" without calling getPicStrByList.
                String pzscStr = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
                // The arguments follow the presenter's order: product id and title, task number,
                // report id (0 for a new report), fee, province/city codes and names, the two
                // image strings, location, summary, the institution JSON, the supplement text and
                // the flow value.
                mPresenter.reportZlxxfk(ZlxxfkActivity.this, "20",
                        // 产品字段
                        chooseCp.id, chooseCp.title, "",
                        // 任务编号
                        binding.tvHtbh.getText().toString(), "", "",
                        // 报告信息
                        reportsInfo == null ? 0 : reportsInfo.id, true,
                        // 费用
                        binding.editFy.getText().toString(),
                        // 地区省市
                        oneCode, oneName, twoCode, twoName,
                        // 采集照片
                        getPicStrByList(cjzpImages),
                        // 凭证上传
                        pzscStr,
                        // 定位地址
                        tv_location.getText().toString(),
                        // 项目总结
                        edit_xmzj.getText().toString(),

                        getYiyuanStr(),
                        !TextUtils.isEmpty(edit_bcjg.getText().toString())?edit_bcjg.getText().toString():"",
                        edit_liuliang.getText().toString());

            }
        });

    }

    /**
     * 系统返回
     */
    @Override
    public void onBackPressed() {
        // The parent's back handling runs first; the draft is then saved from the fields that are
        // still set, and finish closes the screen.
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }

        finish();
    }

    // Builds a ReportsInfo snapshot of the current choices and text and stores it as JSON under
    // the Rw_20 preference; showData reads it back.
    private void setData() {
        ReportsInfo info = new ReportsInfo();
        // Keeps the report id, so a later showData can tell which report this draft belongs to.
        info.id = reportsInfo == null ? 0 : reportsInfo.id;
        if (chooseCp != null) {
            info.product_id = chooseCp.id;
            info.product_name = chooseCp.title;
        }
        // Only checked institutions end up in the draft; restored ones are checked.
        if (hoslist != null && hoslist.size() > 0) {
            info.orgin = new ArrayList<>();
            for (PartnerItem item : hoslist) {
                if (item.isCheck) {
                    ReportsInfo.OrginInfo i = new ReportsInfo.OrginInfo();
                    i.id = item.id;
                    i.hospital_name = item.title;
                    info.orgin.add(i);
                }
            }
        }
        // Empty text fields are left unset in the snapshot, so the JSON keeps no empty values for
        // them.
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            info.supplement = edit_bcjg.getText().toString();

        }

        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            info.region = region;
        }

        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())) {
            info.col_num = edit_liuliang.getText().toString();
        }

        // getPicStrByList is called once for the check and again for the value.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            info.imgs = getPicStrByList(cjzpImages);
        }

        String pzscStr = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);

        if (!TextUtils.isEmpty(pzscStr)) {
            info.attachs = pzscStr;
        }

        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) {
            info.task_summary = edit_xmzj.getText().toString();
        }

        BaseApplication.BasePreferences.setRw_20(new Gson().toJson(info));

    }

    private void showData() {
        // Nothing is restored when no draft has been saved, or when submit has cleared it.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getRw_20())) {
            String ss = BaseApplication.BasePreferences.getRw_20();
            ReportsInfo info = new Gson().fromJson(ss, ReportsInfo.class);
            // A draft with id 0 is accepted for any report. Otherwise the ids must match: draft id
            // 5 with report id 5 is restored, while draft id 5 on a new screen (id 0) or with
            // report id 7 is skipped.
            if (info.id != 0 && info.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;

            if (!TextUtils.isEmpty(info.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = info.product_id;
                chooseCp.title = info.product_name;
                binding.tvDycp.setText(info.product_name);
            }

            // Replaces any institution list from initReportInfo; chooseTgjg ends as the last
            // stored institution, or null when the draft has none.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String sHospital = "";
            if (info.orgin != null && info.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo bean2 : info.orgin) {
                    PartnerItem item = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = bean2.id;
                    item.id = bean2.id;
                    item.title = bean2.hospital_name;
                    item.isCheck = true;
                    chooseTgjg.title = bean2.hospital_name;
                    // Names are joined with a trailing comma, so institutions A and B show as
                    // "A,B,".
                    sHospital += bean2.hospital_name + ",";
                    hoslist.add(item);
                }
            }
            if (!sHospital.isEmpty()) {
                binding.tvDyjg.setText(sHospital);
            } else {
                binding.tvDyjg.setText("");
            }
            edit_bcjg.setText(info.supplement);

            if (info.region != null) {
                oneCode = (info.region.pro_code == null ? "" : info.region.pro_code);
                oneName = (info.region.pro_name == null ? "" : info.region.pro_name);
                twoCode = (info.region.city_code == null ? "" : info.region.city_code);
                twoName = (info.region.city_name == null ? "" : info.region.city_name);
                choostTgqy = new YxsMedicineItem();
                // Names are concatenated with no separator, so province P and city C show as "PC".
                choostTgqy.title = "" + oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvDyqy.setText(choostTgqy.title);
            }

            edit_liuliang.setText(info.col_num);
            edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

            // 采集照片
            if (!TextUtils.isEmpty(info.imgs)) {
                // split drops trailing empty strings, so both "a,b" and "a,b," give two paths;
                // each path becomes a LocalMedia entry.
                String[] cjzpStr = info.imgs.split(",");

                cjzpImages = new ArrayList<>();

                for (int i = 0; i < cjzpStr.length; i++) {

                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(cjzpStr[i]);
                    cjzpImages.add(localMedia);
                }

                // The new list replaces the one set at init, so images restored from a report in
                // initReportInfo are overwritten when the draft has images.
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }


            // 凭证上传
            if (!TextUtils.isEmpty(info.attachs)) {
                String[] pzcyStr = info.attachs.split(",");

                pzscImages = new ArrayList<>();
                for (int i = 0; i < pzcyStr.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(pzcyStr[i]);

                    pzscImages.add(localMedia);

                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }

        }
    }

    // Copies a passed-in report into the selection fields and views; product, institution and
    // region are marked as chosen, so a loaded report can pass the commit checks without opening a
    // picker.
    private void initReportInfo(ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(info.product_name);

        binding.editFy.setText(info.cost);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        // Start and end times pass through Common.dateTimeFromTimeStr before display.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.tvHtbh.setText(info.task_no);
        title_factory1_tx.setText(info.report_name);
        // 定位地址 有则用无则定
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);


        // The download row shows only when attach_one is set; the listener keeps this info object,
        // so a click downloads this report's attachment.
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

        // 采集照片
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] cjzpStr = info.imgs.split(",");

            cjzpImages = new ArrayList<>();

            for (int i = 0; i < cjzpStr.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(cjzpStr[i]);
                cjzpImages.add(localMedia);

                Log.d("cjzpImages", "cjzpImages == " + cjzpStr[i]);

            }

            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }


        // 凭证上传
        if (!TextUtils.isEmpty(info.attachs)) {
            String[] pzcyStr = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < pzcyStr.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(pzcyStr[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + pzcyStr[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        //医院显示
        hoslist = new ArrayList<>();
        String sHospital = "";
        if (info.orgin != null && info.orgin.size() > 0) {
            for (ReportsInfo.OrginInfo bean2 : info.orgin) {
                PartnerItem item = new PartnerItem();
                chooseTgjg = new PartnerItem();
                chooseTgjg.id = bean2.id;
                item.id = bean2.id;
                item.title = bean2.hospital_name;
                item.isCheck = true;
                chooseTgjg.title = bean2.hospital_name;
                sHospital += bean2.hospital_name + ",";
                hoslist.add(item);
            }
        }
        if (!sHospital.isEmpty()) {
            binding.tvDyjg.setText(sHospital);
        } else {
            binding.tvDyjg.setText("");
        }

        // 地区省市
        if (info.region != null) {
            oneCode = (info.region.pro_code == null ? "" : info.region.pro_code);
            oneName = (info.region.pro_name == null ? "" : info.region.pro_name);
            twoCode = (info.region.city_code == null ? "" : info.region.city_code);
            twoName = (info.region.city_name == null ? "" : info.region.city_name);
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = "" + oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvDyqy.setText(choostTgqy.title);
        }

    }

    // Image lists hold uploaded URLs as LocalMedia paths; draft, restore and submission turn them
    // into or out of comma-separated strings.
    private List<LocalMedia> cjzpImages = new ArrayList<>();// 采集照片
    private List<LocalMedia> pzscImages = new ArrayList<>();// 凭证上传
    // Decides which list AddPicturesPost results go to: 0 appends to cjzpImages, any other value
    // to pzscImages.
    private int uploadPicType = 0;// 0采集 其他 凭证

    /**
     * 获取医院
     **/
    private String getYiyuanStr() {
        // Builds a JSON array of the checked institutions only; two checked items give
        // [{"id":…,"title":…},{"id":…,"title":…}], and none gives "[]".
        JSONArray jsonArray = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject selectedCpJson = new JSONObject();
                try {
                    selectedCpJson.put("id", item.id);
                    selectedCpJson.put("title", item.title);
                    jsonArray.put(selectedCpJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    /*P层回调*/

    @Override
    public void initSuccess(Object bean) {
        // A submit result ends the screen; the draft was already cleared before the request.
        if (bean instanceof ReportZxbgPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            // Stores the user info the region picker needs.
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info abean = (AddPicturesPost.Info) bean;
            // Each returned URL passes through BaseApplication.isHaveHttp and is appended, so
            // earlier images stay.
            if (uploadPicType == 0) {
                for (int i = 0; i < abean.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(abean.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();

            } else {
                for (int i = 0; i < abean.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(abean.data.get(i)));
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing, so earlier selections stay as they were.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> mediaTemp;
            switch (requestCode) {
                case 901: // 采集照片
                    // Each picked file is turned into a bitmap and uploaded; only when the upload
                    // callback supplies its URL is an entry appended to the list.
                    mediaTemp = PictureSelector.obtainMultipleResult(data);

                    for (int i = 0; i < mediaTemp.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(mediaTemp.get(i).getPath()),
                                ossUrl -> runOnUiThread(() -> {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(ossUrl);
                                    cjzpImages.add(localMedia);
                                    cjzpAdapter.setList(cjzpImages);
                                    cjzpAdapter.notifyDataSetChanged();
                                }));
                    }

                    break;
                case 902: // 凭证上传

                    mediaTemp = PictureSelector.obtainMultipleResult(data);
                    List<String> pzscImagesTemp = new ArrayList<>();
                    for (int i = 0; i < mediaTemp.size(); i++) {

                        // Same upload flow as case 901, but the URLs go to the voucher list and
                        // its adapter.
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(mediaTemp.get(i).getPath()),
                                ossUrl -> runOnUiThread(() -> {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(ossUrl);
                                    pzscImages.add(localMedia);
                                    pzscAdapter.setList(pzscImages);
                                    pzscAdapter.notifyDataSetChanged();
                                }));
                    }

                    break;
                case REQUEST_CODE_FWQY://从列表进去进行选择
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        GetFwqyInfoPost.FwqyBean selectFwqy = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                    }
                    break;
                case REQUEST_CODE_FWS://从列表进去进行选择
                    if (data.getSerializableExtra("selectFws") != null) {
                        GetFwsInfoPost.FwsBean selectFws = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                    }
                    break;

                case REQUEST_CODE_YIYUAN:
                    // 调研医院
                    if (data.getSerializableExtra("list") != null) {
                        // The picker's whole list replaces hoslist, checked or not. chooseTgjg
                        // becomes the last checked item. If none is checked, the label is cleared
                        // and chooseTgjg is reset to null.
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        chooseTgjg = null;
                        String str = "";
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                str += item.title + ",";
                            }
                        }
                        // The label gets a trailing comma, as in the restore paths; with no
                        // checked item it is cleared.
                        if (!str.isEmpty()) {
                            binding.tvDyjg.setText(str);
                        } else {
                            binding.tvDyjg.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // 调研区域
                    if (data.getStringExtra("addr") != null) {
                        String quyu = data.getStringExtra("addr");

                        // 区域编码
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");


                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = quyu;
                        choostTgqy.isCheck = true;
                        binding.tvDyqy.setText(quyu);
                    } else {
                        // Without an address the region choice is cleared so submit fails its
                        // region check, but oneCode and the other region values keep their earlier
                        // values for the draft.
                        choostTgqy = null;
                        binding.tvDyqy.setText("");
                    }

                    break;
                case REQUEST_CODE_CHANPIN:
                    // 调研产品
                    if (data.getSerializableExtra("list") != null) {
                        // Each SortDataItem wraps a YxsMedicineItem in item, and the last checked
                        // one wins. If none is checked, chooseCp is reset, so no product stays
                        // selected.
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        chooseCp = null;
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        // The label follows chooseCp, so a list with nothing checked also clears
                        // the product shown.
                        if (chooseCp != null) {
                            binding.tvDycp.setText(chooseCp.title);
                        } else {
                            binding.tvDycp.setText("");
                        }
                    }
                    break;
            }
        }
    }


}
