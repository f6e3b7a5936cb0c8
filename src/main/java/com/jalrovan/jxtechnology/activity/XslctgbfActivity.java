/*
 * Drives a form for filing or viewing a type "8" report. The form covers product, target
 * organizations, department, purpose tags, region, sign-up period, traffic count, budget, scene
 * and voucher photos, and a summary. init reads the isOnlyLook flag and sets up both photo lists.
 * initData then fills the form from a ReportsInfo extra, or from the current province, and
 * installs the click listeners; in editable mode showData then lays a locally saved draft over the
 * form. Picker screens report back through onActivityResult, which updates the chosen-* fields and
 * their views, and presenter replies arrive at initSuccess. Back navigation saves the form as a
 * JSON draft in preferences, and a submit that passes validation clears that draft before sending.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares CommonPresenter as this screen's presenter; requests go through mPresenter, and replies
 * come back to initSuccess, which tells them apart by runtime type.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class XslctgbfActivity extends BaseMvpActivity implements CommonView<Object> {

    //企业选择Code
    public static final int REQUEST_CODE_QIYE = 111;
    //产品选择Code
    public static final int REQUEST_CODE_CHANPIN = 222;
    //区域选择Code
    public static final int REQUEST_CODE_QUYU = 333;
    //医院选择Code
    public static final int REQUEST_CODE_YIYUAN = 666;

    //科室选择Code
    public static final int REQUEST_CODE_KESHI = 555;

    //服务商选择Code
    public static final int REQUEST_CODE_FWS = 777;
    //服务区域选择Code
    public static final int REQUEST_CODE_FWQY = 888;

    // Service area picked on ChooseFwqybsActivity; it is set only in onActivityResult, where its
    // name is shown in tv_fwqybs.
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    // Service provider picked on ChooseFwsActivity; it is set only in onActivityResult, where its
    // name is shown in tv_fwsbs.
    private GetFwsInfoPost.FwsBean fwsBean;


    // Sends getRzInfo once at startup and reportXslctgbf on submit.
    @PresenterVariable
    private CommonPresenter mPresenter;

    // Shows the report_name of a report passed in through the info extra.
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    @BoundView(R.id.tv_tgcp)
    TextView tv_tgcp; //推广产品
    @BoundView(R.id.edit_fy)
    TextView edit_fy; //费用预算

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc; ///归属企业

    @BoundView(R.id.tv_tgjg)
    TextView tv_tgjg; //推广机构

    @BoundView(R.id.tv_tgqy)
    TextView tv_tgqy; //推广区域

    @BoundView(R.id.tv_location)
    TextView tv_location; //定位地址

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg; //补充机构

    @BoundView(R.id.tv_htbh)
    TextView tv_htbh; //合同编号

    @BoundView(R.id.edit_tgks)
    EditText edit_tgks; // 推广科室

    @BoundView(R.id.tv_cpzz)
    TextView tv_cpzz; //产品知晓

    @BoundView(R.id.tv_yxgt)
    TextView tv_yxgt; //医学沟通

    @BoundView(R.id.tv_dyft)
    TextView tv_dyft; //大医坐诊

    @BoundView(R.id.tv_ppxc)
    TextView tv_ppxc; //品牌宣传

    @BoundView(R.id.tv_kqfw)
    TextView tv_kqfw; //空气服务

    @BoundView(R.id.tv_xxsj)
    TextView tv_xxsj; //信息搜集

    @BoundView(R.id.tv_qt)
    TextView tv_qt; //其他

    @BoundView(R.id.tv_start_time)
    TextView tv_start_timey; //签约开始时间

    @BoundView(R.id.tv_end_time)
    TextView tv_end_time; //签约结束时间

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang; //流量采集

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp; //场景照片

    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;//凭证上传

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj; //项目总结

    @BoundView(R.id.btn_commit)
    Button btn_commit; //提交

    @BoundView(R.id.tv_fwsbs)
    TextView tv_fwsbs; //选择服务商
    @BoundView(R.id.tv_fwqybs)
    TextView tv_fwqybs; //选择服务区域

    @BoundView(R.id.layout_fws)
    LinearLayout layout_fws; //显示服务区域，服务商

    // Report passed in the info extra, or null for a new report. Its id (0 when null) is sent on
    // submit and is used to match the saved draft.
    private ReportsInfo reportsInfo;

    // Filled by the getRzInfo reply. Until that reply arrives the region picker does not open,
    // because dataBean.tgqy supplies the picker's list.
    private GetRenzInfoPost.DataBean dataBean;

    // Texts of the purpose chips currently selected. The comma-joined form of this list is what
    // gets submitted and saved, and setTgjg and setMd keep the chip colors in step with it.
    private List<String> chooseTgmd = new ArrayList<>();
    private YxsMedicineItem chooseCp; //选择的产品
    // List last returned by the product picker; it is read only while picking chooseCp from it.
    private List<SortDataItem> cplist = new ArrayList<>();

    private PartnerItem chooseTgjg; //选择的机构

    // Organizations returned by the hospital picker, or rebuilt from a report or a draft; only
    // entries with isCheck set are submitted and saved.
    private List<PartnerItem> hoslist = new ArrayList<>();

    // Chosen region as a display item. Validation only checks that it is non-null; the code and
    // name fields below carry the values that are actually submitted.
    private YxsMedicineItem choostTgqy;

    private String oneCode; //省份code

    private String oneName;

    // City level of the chosen region, paired with the province in oneCode and oneName.
    private String twoCode;

    private String twoName;

    // Scene photos. Each entry's path holds an uploaded image string, and at least one entry is
    // required to submit.
    private List<LocalMedia> cjzpImages = new ArrayList<>();

    // Voucher photos; they are optional on submit, and an empty list is sent as an empty string.
    private List<LocalMedia> pzscImages = new ArrayList<>();

    private int uploadPicType = 0; //上传图片的类型 0 场景照片 1 凭证上传


    // When true, every picker, chip and the submit button ignore taps, and no draft is saved or
    // restored.
    private boolean isOnlyLook; //是否只看

    @Override
    protected int getContentView() {
        return R.layout.activity_xslc;
    }

    // Sets the color after the base setup, so this color replaces anything the base class applied.
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    // showData runs last and only in edit mode, so a matching draft overwrites the values that
    // initData loaded from a passed report.
    @Override
    public void init() {
        // Defaults to false, so a screen opened without the extra is editable.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // 场景照片
        initCjzpWidget(recyclerView_cjzp, cjzpImages,isOnlyLook);

        // 凭证上传
        initPzscWidget(recyclerView_pzsc, pzscImages,isOnlyLook);

        initRefreshLayout();
        initData();
        if(!isOnlyLook){
            showData();
        }

    }

    // Loads the passed report, or seeds the location for a new one, then requests the account data
    // and wires every listener.
    private void initData() {
        if (getIntent().hasExtra("info")) {
            Intent intent = getIntent();
            reportsInfo = (ReportsInfo) intent.getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo); //加载点击报备的回显数据

        } else {
            // For a new report, the location starts as the province known to BizLocationManager;
            // submit refuses an empty location.
            tv_location.setText(BizLocationManager.getInstance().getProvince());
        }


        btn_commit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // Requests the data whose tgqy value feeds the region picker; the reply lands in
        // initSuccess.
        mPresenter.getRzInfo(this, true);


        // One Intent is shared by all picker listeners below, and only its target class changes.
        // Extras put for one picker therefore stay on it when another picker is opened.
        Intent intent = new Intent();
        //返回
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());

        // 推广产品
        tv_tgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every picker listener returns early in view-only mode.
                if (isOnlyLook) return;
                intent.setClass(XslctgbfActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        // 推广机构
        tv_tgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(XslctgbfActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        // 推广区域
        tv_tgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(XslctgbfActivity.this, SelectAreaActivity.class);
                intent.putExtra("code", true);
                // The code extra is already set when this returns; the picker is skipped until the
                // getRzInfo reply has stored dataBean.
                if (dataBean == null) return;
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });


        //服务商
        tv_fwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(XslctgbfActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        //选择服务区域
        tv_fwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(XslctgbfActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);

            }
        });


        //产品知晓
        tv_cpzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each purpose chip toggles its own text in chooseTgmd through setTgjg.
                setTgjg(tv_cpzz);

            }
        });

        //医学沟通
        tv_yxgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_yxgt);

            }
        });

        //大医坐诊
        tv_dyft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_dyft);
            }
        });

        //品牌宣传
        tv_ppxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_ppxc);
            }
        });
        //空气服务
        tv_kqfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_kqfw);
            }
        });
        //信息搜集
        tv_xxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_xxsj);
            }
        });

        //其他
        tv_qt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_qt);
            }
        });

        // Checks run in this order and stop at the first failure with a toast: product,
        // organization, department, purpose, region, location, start time, end time, time order,
        // traffic, budget, scene photos, summary. Voucher photos, contract number and the
        // supplementary organization are optional.
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("cjzpAdapter", "cjzpImages.size = " + cjzpImages.size());
                if (isOnlyLook) return;

                if (chooseCp == null) {
                    UtilToast.show("请选择推广产品");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择推广机构");
                    return;
                }

                if (edit_tgks.getText().toString().isEmpty()) {
                    UtilToast.show("请输入推广科室");
                    return;
                }

                // An empty purpose list has to be rejected here, because getStrs needs at least
                // one item.
                if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择推广目的");
                    return;
                }
                if (choostTgqy == null) {
                    UtilToast.show("请选择推广区域");
                    return;
                }
                // An empty location is reported as a missing location permission, and the message
                // asks the user to enable it in system settings.
                if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                }

                if (tv_start_timey.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                    return;
                }

                if (tv_end_time.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                    return;
                }
                // MyUtils.compare_date must return true for the start/end pair, or the submit
                // stops.
                if (!MyUtils.compare_date(tv_start_timey.getText().toString(), tv_end_time.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                    return;
                }

                if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                    return;
                }

                if (edit_fy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                    return;
                }

                if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                    return;
                }

                if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                    return;
                }

                // Clears the saved draft before the request is issued, so the draft is gone
                // whatever the reply turns out to be.
                BaseApplication.BasePreferences.setRw_8("");

                String pzsc = "";
                if (!pzscImages.isEmpty()) {
                    pzsc = getPicStrByList(pzscImages);
                }

                // Arguments, in order: user id, report type "8", product id and title, checked
                // organizations as JSON, department, comma-joined purposes, province code and
                // name, city code and name, start and end, contract number, two empty strings,
                // true, report id (0 for new), budget, joined scene and voucher photos, location,
                // summary, supplementary organization, traffic.
                mPresenter.reportXslctgbf(XslctgbfActivity.this, BaseApplication.BasePreferences.getUserID(), "8",
                        chooseCp.id,
                        chooseCp.title,
                        getYiyuanStr(), //医院字符串
                        edit_tgks.getText().toString(),
                        getStrs(chooseTgmd),
                        oneCode,
                        oneName,
                        twoCode,
                        twoName,
                        tv_start_timey.getText().toString(),
                        tv_end_time.getText().toString(),
                        tv_htbh.getText().toString(),
                        "",
                        "", true, reportsInfo == null ? 0 : reportsInfo.id, edit_fy.getText().toString(),
                        getPicStrByList(cjzpImages), pzsc, tv_location.getText().toString(),
                        edit_xmzj.getText().toString(), !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "",
                        edit_liuliang.getText().toString());

            }
        });

    }

    // Calls super first, then in edit mode saves the form as a draft before finish(). A view-only
    // screen leaves any existing draft untouched.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }
        finish();
    }

    // Builds a ReportsInfo from whatever is filled in, skipping empty parts, and stores its Gson
    // JSON as the draft. Product, checked organizations, supplement, department, purposes, region,
    // traffic, photos and summary are kept; start/end times, budget and contract number are not.
    private void setData() {
        ReportsInfo info = new ReportsInfo();
        // The draft carries the report id (0 for a new report), so showData can tell which report
        // it belongs to.
        info.id = reportsInfo == null ? 0 : reportsInfo.id;
        if (chooseCp != null) {
            info.product_id = chooseCp.id;
            info.product_name = chooseCp.title;
        }

        if (hoslist != null && hoslist.size() > 0) {
            info.orgin = new ArrayList<>();
            for (PartnerItem bean : hoslist) {
                if (bean.isCheck) {
                    ReportsInfo.OrginInfo orginInfo = new ReportsInfo.OrginInfo();
                    orginInfo.id = bean.id;
                    orginInfo.hospital_name = bean.title;
                    info.orgin.add(orginInfo);
                }
            }
        }

        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            info.supplement = edit_bcjg.getText().toString();
        }

        if (!TextUtils.isEmpty(edit_tgks.getText().toString())) {
            info.target = edit_tgks.getText().toString();
        }

        if (chooseTgmd.size() > 0) {
            if (!TextUtils.isEmpty(getStrs(chooseTgmd))) {
                info.attend_obj = getStrs(chooseTgmd);
            }
        }

        // The region is saved only when a province code is set; the city fields ride along even if
        // they are empty.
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

        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            info.imgs = getPicStrByList(cjzpImages);
        }

        //凭证上传
        String pzsc = "";
        if (!pzscImages.isEmpty()) {
            pzsc = getPicStrByList(pzscImages);
        }
        if (!TextUtils.isEmpty(pzsc)) {
            info.attachs = pzsc;
        }
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) {
            info.task_summary = edit_xmzj.getText().toString();
        }
        BaseApplication.BasePreferences.setRw_8(new Gson().toJson(info));
    }

    // Restores the JSON draft written by setData. Each part present in the draft replaces the
    // matching field, chosen-* value and view.
    private void showData() {
        String rw8_json = BaseApplication.BasePreferences.getRw_8();
        if (!TextUtils.isEmpty(rw8_json)) {
            ReportsInfo info = new Gson().fromJson(rw8_json, ReportsInfo.class);
            // A draft with a non-zero id is applied only to the same report, while a draft with id
            // 0 is applied to any report, new or passed in.
            if (info.id != 0 && info.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;
            if (!TextUtils.isEmpty(info.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = info.product_id;
                chooseCp.title = info.product_name;
                tv_tgcp.setText(info.product_name);
            }

            // The organization list and chooseTgjg are always rebuilt from the draft, replacing
            // what initReportInfo set. With no saved organizations, hoslist ends empty and
            // chooseTgjg null; otherwise chooseTgjg is the last organization.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String hs = "";
            if (info.orgin != null && info.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
                    PartnerItem bean = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = orginInfo.id;
                    bean.id = orginInfo.id;
                    bean.title = orginInfo.hospital_name;
                    bean.isCheck = true;
                    chooseTgjg.title = orginInfo.hospital_name;
                    hs += orginInfo.hospital_name + ",";
                    hoslist.add(bean);
                }
            }

            // The label keeps a trailing comma: organizations A and B give "A,B,".
            if (!hs.isEmpty()) {
                tv_tgjg.setText(hs);
            } else {
                tv_tgjg.setText("");
            }

            edit_bcjg.setText(info.supplement);
            edit_tgks.setText(info.target);

            if (!TextUtils.isEmpty(info.attend_obj)) {
                setMd(info.attend_obj);
            }

            // Null codes and names become empty strings, and the displayed title is the province
            // name directly followed by the city name.
            if (info.region != null) {
                oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
                oneName = info.region.pro_name == null ? "" : info.region.pro_name;

                twoCode = info.region.city_code == null ? "" : info.region.city_code;
                twoName = info.region.city_name == null ? "" : info.region.city_name;

                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;

                tv_tgqy.setText(choostTgqy.title);
            }

            edit_liuliang.setText(info.col_num);

            edit_xmzj.setText(!TextUtils.isEmpty(info.task_summary) ? info.task_summary : "");

            // Paths are rebuilt from the comma-separated string that setData saved; the photo
            // lists are replaced only when the draft has photos.
            if (!TextUtils.isEmpty(info.imgs)) {
                String[] picStr = info.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < picStr.length; i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(picStr[i]);
                    cjzpImages.add(media);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            if (!TextUtils.isEmpty(info.attachs)) {
                String[] picStr = info.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < picStr.length; i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(picStr[i]);
                    pzscImages.add(media);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }

        }
    }


    // Copies a passed report into the form and the chosen-* fields. Unlike the draft, it also
    // restores budget, company, title, location, start/end times through
    // Common.dateTimeFromTimeStr, contract number and the attachment link. chooseCp is always
    // created, even when product_id is empty.
    private void initReportInfo(ReportsInfo bean) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = bean.product_id;
        chooseCp.title = bean.product_name;
        chooseCp.isCheck = true;
        tv_tgcp.setText(bean.product_name);
        edit_fy.setText(bean.cost);
        tv_qymc.setText(bean.company_name);
        edit_liuliang.setText(bean.col_num);
        edit_bcjg.setText(bean.supplement);
        title_factory1_tx.setText(bean.report_name);
        // A report with no location falls back to the current province.
        tv_location.setText(TextUtils.isEmpty(bean.location) ? BizLocationManager.getInstance().getProvince() : bean.location);


        layout_down_file.setVisibility(TextUtils.isEmpty(bean.attach_one) ? View.GONE : View.VISIBLE);

        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(bean.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(bean.task_summary) ? "" : bean.task_summary);

        if (!TextUtils.isEmpty(bean.imgs)) {
            String[] picStr = bean.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < picStr.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(picStr[i]);
                cjzpImages.add(media);
                Log.d("cjzpImages", "cjzpImages == " + picStr[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(bean.attachs)) {
            String[] picStr1 = bean.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < picStr1.length; i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(picStr1[i]);
                pzscImages.add(media);
                Log.d("cjzpImages", "pzscImages == " + picStr1[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }


        // Every organization is added to hoslist as checked, so getYiyuanStr sends all of them;
        // the last one in bean.orgin becomes chooseTgjg.
        hoslist = new ArrayList<>();
        String hs = "";
        if (bean.orgin != null && bean.orgin.size() > 0) {
            for (ReportsInfo.OrginInfo orginInfo : bean.orgin) {
                PartnerItem item = new PartnerItem();
                chooseTgjg = new PartnerItem();
                chooseTgjg.id = orginInfo.id;
                item.id = orginInfo.id;
                item.title = orginInfo.hospital_name;
                item.isCheck = true;
                chooseTgjg.title = orginInfo.hospital_name;
                hs += orginInfo.hospital_name + ",";
                hoslist.add(item);
            }
        }

        if (!hs.isEmpty()) {
            tv_tgjg.setText(hs);
        } else {
            tv_tgjg.setText("");
        }

        edit_tgks.setText(bean.target);
        // Purposes come from objective here but from attend_obj in a draft.
        setMd(bean.objective);

        tv_start_timey.setText(Common.dateTimeFromTimeStr(bean.begin_time));
        tv_end_time.setText(Common.dateTimeFromTimeStr(bean.end_time));
        tv_htbh.setText(bean.task_no);

        if (bean.region != null) {
            oneCode = bean.region.pro_code == null ? "" : bean.region.pro_code;
            oneName = bean.region.pro_name == null ? "" : bean.region.pro_name;

            twoCode = bean.region.city_code == null ? "" : bean.region.city_code;
            twoName = bean.region.city_name == null ? "" : bean.region.city_name;

            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;

            tv_tgqy.setText(choostTgqy.title);
        }
    }

    // Serializes the checked entries of hoslist as a JSON array of objects with id and title.
    // Unchecked entries are left out, an empty selection gives [], and an entry whose put throws
    // is skipped.
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject ob = new JSONObject();
                try {
                    ob.put("id", item.id);
                    ob.put("title", item.title);
                    array.put(ob);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }

    // Joins with commas and drops the final comma: ["a","b"] builds "a,b," and returns "a,b". The
    // list must not be empty, since substring(0, -1) would throw; both callers check the size
    // first.
    private String getStrs(List<String> strings) {
        String result = "";
        for (String str : strings) {
            result += str + ",";
        }
        result = result.substring(0, result.length() - 1);
        return result;
    }

    // Replaces chooseTgmd with the comma-split items of mds and recolors all seven chips. An empty
    // or null input returns before any change.
    private void setMd(String mds) {

        if (TextUtils.isEmpty(mds)) {
            return;
        }

        chooseTgmd = new ArrayList<>();
        String[] strings = mds.split(",");
        for (int i = 0; i < strings.length; i++) {
            chooseTgmd.add(strings[i]);
        }

        // A chip counts as selected when mds contains its text anywhere, so the match is by
        // substring, not by the split items.
        tv_cpzz.setTextColor(mds.contains(tv_cpzz.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_cpzz.setBackgroundColor(mds.contains(tv_cpzz.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_yxgt.setTextColor(mds.contains(tv_yxgt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_yxgt.setBackgroundColor(mds.contains(tv_yxgt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_dyft.setTextColor(mds.contains(tv_dyft.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_dyft.setBackgroundColor(mds.contains(tv_dyft.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_ppxc.setTextColor(mds.contains(tv_ppxc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_ppxc.setBackgroundColor(mds.contains(tv_ppxc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_kqfw.setTextColor(mds.contains(tv_kqfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_kqfw.setBackgroundColor(mds.contains(tv_kqfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_xxsj.setTextColor(mds.contains(tv_xxsj.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_xxsj.setBackgroundColor(mds.contains(tv_xxsj.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_qt.setTextColor(mds.contains(tv_qt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_qt.setBackgroundColor(mds.contains(tv_qt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }

    // Toggles one purpose by its displayed text: a present text is removed and its chip greyed, an
    // absent one is added and its chip highlighted. The list therefore never holds the same text
    // twice through this path.
    private void setTgjg(TextView tv) {
        if (isOnlyLook) return;
        if (chooseTgmd.contains(tv.getText().toString())) {
            chooseTgmd.remove(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.app_666666));
            tv.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        } else {
            chooseTgmd.add(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }

    // Submit success shows a toast and finishes without going through onBackPressed, so no draft
    // is written. The getRzInfo reply stores dataBean, and a picture upload reply appends to one
    // of the photo lists.
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info2 = (GetRenzInfoPost.Info) bean;
            dataBean = info2.data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // Each returned string goes through BaseApplication.isHaveHttp before it becomes a
            // path; uploadPicType chooses the target list.
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(media);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    pzscImages.add(media);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }

        }
    }

    // Only RESULT_OK results are handled; a canceled picker leaves every selection as it was.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // 901 and 902 are the photo picker requests. Each picked file is decoded to a
                // bitmap and uploaded on its own, and only the string handed to the callback is
                // added to the list.
                case 901: //场景照片

                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    List<String> imgHuanxin = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // runOnUiThread puts the list and adapter update on the UI thread,
                        // whatever thread the upload callback runs on.
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(list.get(i).getPath()), imgStr -> {
                            runOnUiThread(() -> {
                                LocalMedia media = new LocalMedia();
                                media.setPath(imgStr);
                                cjzpImages.add(media);
                                cjzpAdapter.setList(cjzpImages);
                                cjzpAdapter.notifyDataSetChanged();
                            });
                        });
                    }
                    break;
                case 902: //凭证上传
                    List<LocalMedia> list2 = PictureSelector.obtainMultipleResult(data);
                    List<String> imgHuanxin2 = new ArrayList<>();
                    for (int i = 0; i < list2.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(list2.get(i).getPath()), imgStr -> {
                            runOnUiThread(() -> {
                                LocalMedia media = new LocalMedia();
                                media.setPath(imgStr);
                                pzscImages.add(media);
                                pzscAdapter.setList(pzscImages);
                                pzscAdapter.notifyDataSetChanged();
                            });
                        });

                    }
                    break;
                case REQUEST_CODE_QIYE:
                    break;

                case REQUEST_CODE_CHANPIN:
                    // A result without "list" leaves the current product untouched.
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        // When several items are checked, the last one wins. chooseCp is reset
                        // first, so if nothing is checked it is null.
                        chooseCp = null;
                        for (SortDataItem sortDataItem : cplist) {
                            if (sortDataItem.item.isCheck) {
                                chooseCp = sortDataItem.item;
                            }
                        }
                        if (chooseCp != null) {
                            tv_tgcp.setText(chooseCp.title);
                        } else {
                            tv_tgcp.setText("");
                        }
                    }
                    break;

                // Without addr the region display is cleared and validation will refuse to submit,
                // while oneCode, oneName, twoCode and twoName keep their earlier values.
                case REQUEST_CODE_QUYU:
                    if (data.getStringExtra("addr") != null) {
                        String bb = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");

                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = bb;
                        choostTgqy.isCheck = true;
                        tv_tgqy.setText(bb);
                    } else {
                        choostTgqy = null;
                        tv_tgqy.setText("");
                    }
                    break;

                // A non-null list replaces hoslist. The last checked item becomes chooseTgjg, or
                // null when none is checked, which blocks submit.
                case REQUEST_CODE_YIYUAN:
                    List<PartnerItem> selectPaths = (List<PartnerItem>) data.getSerializableExtra("list");

                    if (selectPaths != null) {
                        String hs = "";
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");

                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                hs += item.title + ",";
                            }
                        }
                        if (!hs.isEmpty()) {
                            tv_tgjg.setText(hs);
                        } else {
                            tv_tgjg.setText("");
                        }
                    }
                    break;
                // Only a non-null selection replaces the service provider; the label shows its
                // name.
                case REQUEST_CODE_FWS://服务商
                    if (data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        tv_fwsbs.setText(fwsBean.name);
                    }
                    break;
                // Only a non-null selection replaces the service area; the label shows its name.
                case REQUEST_CODE_FWQY://服务区域

                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        tv_fwqybs.setText(fwqyBean.name);
                    }

                    break;
            }


        }


    }


    @Override
    public void initFail(String result) {

    }

    private void initRefreshLayout() {
    }

}
