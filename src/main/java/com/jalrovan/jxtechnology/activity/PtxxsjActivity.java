/*
 * Lets the user fill in, view or resubmit a report made of a chosen product, a set of checked
 * institutions, a region, free-text fields and two picture lists, and sends it through the shared
 * presenter. Choices come back from separate picker screens through onActivityResult, which
 * updates the chosen-item fields and their labels. The commit button checks those fields in a
 * fixed order before calling reportPtxxsj. When the screen is opened with an "info" extra, the
 * form is filled from that ReportsInfo. Outside view-only mode, a draft saved in the Rw_21
 * preference on back press is laid over the form on the next open. Picked photos are uploaded one
 * at a time, and each returned path is appended to the matching list and adapter.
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
import com.jalrovan.jxtechnology.databinding.ActivityPtxxsjBinding;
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
 * Presenter results come back through initSuccess, which tells them apart by their runtime type.
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class PtxxsjActivity extends BaseMvpActivity implements CommonView<Object> {

    /**
     * Injected through PresenterVariable for the CommonPresenter named in CreatePresenter; it is
     * used for the info request and the report submit.
     */
    @PresenterVariable
    private CommonPresenter mPresenter;

    /**
     * Assigned in init before initData runs, because every listener and setter below reads its
     * views through it.
     */
    public ActivityPtxxsjBinding binding;

    private List<SortDataItem> cplist = new ArrayList<>();

    /**
     * Institutions returned by the hospital picker or rebuilt from a report or draft; only entries
     * with isCheck set are sent, saved or shown.
     */
    private List<PartnerItem> hoslist = new ArrayList<>();

    private List<String> chooseTgmd = new ArrayList<>();

    /**
     * Set from the product picker, the report or the draft. Commit refuses to submit while it is
     * null, and its id and title are the product values sent.
     */
    private YxsMedicineItem chooseCp;

    /**
     * Holds the last checked institution. It is only tested for null at commit; the full checked
     * set is read from hoslist.
     */
    private PartnerItem chooseTgjg;

    /**
     * Non-null once a region is picked or restored. Its title is display text only; the codes and
     * names that are sent live in oneCode to twoName.
     */
    private YxsMedicineItem choostTgqy;

    /**
     * Request codes that onActivityResult uses to tell the picker screens apart; the two picture
     * lists use the literal codes 901 and 902 instead.
     */
    public static final int REQUEST_CODE_QIYE = 111;

    public static final int REQUEST_CODE_CHANPIN = 222;

    public static final int REQUEST_CODE_QUYU = 333;

    public static final int REQUEST_CODE_KESHI = 555;

    public static final int REQUEST_CODE_YIYUAN = 666;

    /* 服务商 */
    public static final int REQUEST_CODE_FWS = 777;
    /* 服务商区域 */
    public static final int REQUEST_CODE_FWQY = 888;

    /**
     * Paths of uploaded or restored pictures for the two picture lists, each shown by its own
     * adapter. Loading a report or draft replaces these list objects, so the adapter is given the
     * list again with setList after each change.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();

    /**
     * Province and city codes and names of the chosen region. They are filled from the area
     * picker, a report or a draft, passed as they are to reportPtxxsj, and saved in the draft only
     * when oneCode is non-empty.
     */
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;

    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    /*企业名称*/
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    @BoundView(R.id.tv_location)
    TextView tv_location;
    /**
     * View-only mode from the isOnlyLook extra: it hides commit, turns every picker click into a
     * no-op, and skips both draft restore and draft save.
     */
    private boolean isOnlyLook;

    /*项目总结*/
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    /*流量采集*/
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    /**
     * Report passed in the info extra, or null for a new one. Its id, or 0 when null, is sent on
     * submit and ties a saved draft to this report.
     */
    private ReportsInfo reportsInfo;

    /**
     * Filled by the getRzInfo response; its tgqy is the source of the areas offered in the region
     * picker.
     */
    private GetRenzInfoPost.DataBean dataBean;

    private GetFwsInfoPost.FwsBean fwsBean;

    private GetFwqyInfoPost.FwqyBean fwqyBean;

    /**
     * Chooses which list an AddPicturesPost result is appended to: 0 for cjzpImages, any other
     * value for pzscImages.
     */
    private int uploadPicType = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_ptxxsj;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // Sets the content view through data binding; initData and showData both read views from
        // binding, so this must come first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ptxxsj);
        // Read here so the picture widgets are built in the right mode; initData reads the same
        // extra again.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();
        // initData runs before showData so that reportsInfo is already known when showData
        // compares the draft's id with it, and so that draft values land on top of the report's
        // values.
        initData();
        if (!isOnlyLook) {
            showData();
        }
    }

    @Override
    public void initSuccess(Object object) {
        // A finished submit closes the screen; the draft was already cleared when commit was
        // pressed.
        if (object instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (object instanceof GetRenzInfoPost.Info) {
            // Cached for the region picker, which cannot open until this is set.
            dataBean = ((GetRenzInfoPost.Info) object).data;
        } else if (object instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) object;
            // Each returned path goes through BaseApplication.isHaveHttp before it is appended,
            // then the adapter is given the list again and told to redraw.
            switch (uploadPicType) {
                case 0: {
                    for (int i = 0; i < info.data.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                        cjzpImages.add(localMedia);
                    }
                    cjzpAdapter.setList(cjzpImages);
                    cjzpAdapter.notifyDataSetChanged();
                }
                break;
                default: {
                    for (int i = 0; i < info.data.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                        pzscImages.add(localMedia);
                    }
                    pzscAdapter.setList(pzscImages);
                    pzscAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public void initFail(String code) {
    }

    private void initData() {
        // Only a screen opened with an existing report is prefilled. Without the extra,
        // reportsInfo stays null and the form starts empty unless a draft applies.
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // View-only screens hide the commit button, and the click handler also returns early as a
        // second guard.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Requested up front so dataBean is usually ready by the time the region picker is tapped.
        mPresenter.getRzInfo(this, true);

        // One Intent is shared by all picker listeners below; each click sets its target class
        // before launching.
        Intent intent = new Intent();

        findViewById(R.id.layout_back).setOnClickListener(v -> {
            onBackPressed();
        });
        // 涉及产品
        binding.tvSjcpmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Asks SelectProductActivity for a choice with type dx and flag 3; the result
                // arrives under REQUEST_CODE_CHANPIN.
                intent.setClass(PtxxsjActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        // 涉及机构
        binding.tvSjjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(PtxxsjActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        // 已选采集范围
        binding.tvXxcjfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Without the info response there is no area list to offer, so the request is sent
                // again and this tap does nothing more; a later tap opens the picker once dataBean
                // is set.
                if (dataBean == null) {
                    mPresenter.getRzInfo(PtxxsjActivity.this, true);
                    return;
                }
                intent.setClass(PtxxsjActivity.this, SelectAreaActivity.class);
                // The areas from the info response are converted by SortAreaItem.getArea and
                // handed to the picker as the list extra.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        /*服务商选择*/
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(PtxxsjActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        /*服务商区域选择*/
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(PtxxsjActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Checks run in this order and stop at the first failure with a toast: product,
                // institution, region, location, task number, flow count, cost. Remarks, summary,
                // supplement and both picture lists may be empty.
                if (chooseCp == null) {
                    UtilToast.show("请选择涉及产品");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择涉及机构");
                    return;
                }
                if (choostTgqy == null) {
                    UtilToast.show("请选择采集范围");
                    return;
                }

                // The location text is only set by initReportInfo, from the report or the province
                // reported by BizLocationManager; an empty value blocks submission.
                if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                }

                if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                    return;
                }

                if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                    return;
                }

                if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                    return;
                }

                // The saved draft is dropped at this point, before any response to the submit
                // arrives.
                BaseApplication.BasePreferences.setRw_21("");
                // An empty pzsc list sends an empty string without calling getPicStrByList, while
                // the cjzp list is always passed through it.
                String pzscStr = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
                // The type "21" and the empty strings fill fixed positions of reportPtxxsj. The id
                // is 0 for a new report, and the institutions go as the JSON built by
                // getYiyuanStr.
                mPresenter.reportPtxxsj(PtxxsjActivity.this, "21", chooseCp.id, chooseCp.title, "",
                        oneCode,
                        oneName,
                        twoCode,
                        twoName, binding.editBz.getText().toString(), binding.tvHtbh.getText().toString(),
                        "", "",
                        reportsInfo == null ? 0 : reportsInfo.id, true, binding.editFy.getText().toString(),
                        getPicStrByList(cjzpImages), pzscStr, tv_location.getText().toString(),
                        edit_xmzj.getText().toString(), getYiyuanStr(), TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),
                        edit_liuliang.getText().toString());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Outside view-only mode the current form is saved as a draft before the screen closes.
        if (!isOnlyLook) {
            setData();
        }
        finish();
    }

    //设置本地数据
    private void setData() {
        // Only fields that are set are copied into the draft, so empty ones keep ReportsInfo's
        // defaults; cost, task number and times are not part of the draft.
        ReportsInfo info = new ReportsInfo();
        info.id = reportsInfo == null ? 0 : reportsInfo.id;
        if (chooseCp != null) {
            info.product_id = chooseCp.id;
            info.product_name = chooseCp.title;
        }
        // Only checked institutions are kept; for example, three entries with two checked give two
        // orgin entries.
        if (hoslist != null && hoslist.size() > 0) {
            info.orgin = new ArrayList<>();
            for (PartnerItem item : hoslist) {
                if (item.isCheck) {
                    ReportsInfo.OrginInfo orginInfo = new ReportsInfo.OrginInfo();
                    orginInfo.id = item.id;
                    orginInfo.hospital_name = item.title;
                    info.orgin.add(orginInfo);
                }
            }
        }
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            info.supplement = edit_bcjg.getText().toString();
        }

        // The region is saved only when a province code exists, and then all four values are saved
        // together.
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            info.region = region;
        }
        if (!TextUtils.isEmpty(binding.editBz.getText().toString())) {
            info.desc = binding.editBz.getText().toString();
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())) {
            info.col_num = edit_liuliang.getText().toString();
        }
        // The stored picture strings are read back by showData by splitting on commas.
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
        // Serialized with Gson into the single Rw_21 slot, so each save replaces the earlier draft
        // whatever report it belonged to.
        Gson gson = new Gson();
        BaseApplication.BasePreferences.setRw_21(gson.toJson(info));
    }

    //读取本地数据
    private void showData() {
        String json = BaseApplication.BasePreferences.getRw_21();
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            ReportsInfo info = gson.fromJson(json, ReportsInfo.class);
            // A draft with id 0 is applied to any screen; a draft with a non-zero id is applied
            // only when it matches the open report. For example, a draft with id 7 is applied on
            // report 7 but skipped on a new report (0) or on report 8.
            if (info.id != 0 && info.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;
            // Each restored value replaces what initReportInfo set, but only where the draft has
            // that value.
            if (!TextUtils.isEmpty(info.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = info.product_id;
                chooseCp.title = info.product_name;
                binding.tvSjcpmc.setText(info.product_name);
            }

            String hosStr = "";
            // Institutions are always rebuilt from the draft. With no orgin entries the list ends
            // empty, chooseTgjg null and the label blank, replacing any values from the report.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            if (info.orgin != null && info.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
                    PartnerItem item = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = orginInfo.id;
                    item.id = orginInfo.id;
                    item.title = orginInfo.hospital_name;
                    item.isCheck = true;
                    chooseTgjg.title = orginInfo.hospital_name;
                    // Names are joined with a trailing comma; for example, A and B give "A,B,".
                    hosStr = hosStr + orginInfo.hospital_name + ",";
                    hoslist.add(item);
                }
            }
            if (!hosStr.isEmpty()) {
                binding.tvSjjg.setText(hosStr);
            } else {
                binding.tvSjjg.setText("");
            }
            // supplement, desc and col_num are set even when the draft lacks them, which leaves
            // those fields blank.
            edit_bcjg.setText(info.supplement);
            binding.editBz.setText(info.desc);
            if (info.region != null) {
                oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
                oneName = info.region.pro_name == null ? "" : info.region.pro_name;
                twoCode = info.region.city_code == null ? "" : info.region.city_code;
                twoName = info.region.city_name == null ? "" : info.region.city_name;
                choostTgqy = new YxsMedicineItem();
                // The label is the province name followed by the city name, with no separator.
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvXxcjfw.setText(choostTgqy.title);
            }

            edit_liuliang.setText(info.col_num);
            edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);
            if (!TextUtils.isEmpty(info.imgs)) {
                // Each comma-separated path becomes one LocalMedia. The list object is replaced,
                // so the adapter is given it again before redrawing.
                String[] imgsArry = info.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < imgsArry.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imgsArry[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(info.attachs)) {
                String[] imgsArry = info.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < imgsArry.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imgsArry[i]);
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initReportInfo(ReportsInfo info) {
        // Fills the form from a server report. The product comes straight from the report, and the
        // last institution in orgin becomes chooseTgjg.
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvSjcpmc.setText(info.product_name);

        binding.editFy.setText(info.cost);

        binding.editBz.setText(info.desc);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        // Start and end times are only displayed, formatted by Common.dateTimeFromTimeStr; they
        // are not sent on submit.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.tvHtbh.setText(info.task_no);

        if (info.region != null) {
            oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
            oneName = info.region.pro_name == null ? "" : info.region.pro_name;
            twoCode = info.region.city_code == null ? "" : info.region.city_code;
            twoName = info.region.city_name == null ? "" : info.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvXxcjfw.setText(choostTgqy.title);
        }
        title_factory1_tx.setText(info.report_name);
        // An empty stored location falls back to the province from BizLocationManager, which lets
        // the location check at commit pass.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(info.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] imgsArry = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgsArry.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgsArry[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + imgsArry[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(info.attachs)) {
            String[] imgsArry = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < imgsArry.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgsArry[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + imgsArry[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        String hosStr = "";
        hoslist = new ArrayList<>();
        // Every listed institution is marked checked, so all of them appear in the label and in
        // the JSON sent on submit.
        for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            item.id = orginInfo.id;
            item.title = orginInfo.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            hosStr = hosStr + orginInfo.hospital_name + ",";
            hoslist.add(item);
        }
        if (!hosStr.isEmpty()) {
            binding.tvSjjg.setText(hosStr);
        } else {
            binding.tvSjjg.setText("");
        }
    }

    private void initRefreshLayout() {

    }

    /**
     * Builds the institutions parameter as a JSON array with one object of id and title per
     * checked entry. For example, A and B checked out of three give two objects; with none checked
     * it returns "[]".
     */
    private String getYiyuanStr() {
        JSONArray jsonArray = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", item.id);
                    object.put("title", item.title);
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave every selection unchanged; with RESULT_OK the data Intent is
        // read directly.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    if (data.getSerializableExtra("list") != null) {
                        //产品
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        // When several items are checked, the last one wins. If none is checked,
                        // chooseCp is null.
                        chooseCp = null;
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvSjcpmc.setText(chooseCp.title);
                        } else {
                            binding.tvSjcpmc.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    //区域
                    if (data.getStringExtra("addr") != null) {
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = addr;
                        choostTgqy.isCheck = true;
                        binding.tvXxcjfw.setText(choostTgqy.title);
                    } else {
                        choostTgqy = null;
                        binding.tvXxcjfw.setText("");
                    }
                    break;
                case REQUEST_CODE_YIYUAN:
                    //医院
                    if (data.getSerializableExtra("list") != null) {
                        String hosStr = "";
                        // The picker returns the full list, checked or not; only checked entries
                        // count for the label and chooseTgjg, and the last checked one wins.
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                hosStr = hosStr + item.title + ",";
                            }
                        }
                        if (!hosStr.isEmpty()) {
                            binding.tvSjjg.setText(hosStr);
                        } else {
                            binding.tvSjjg.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_FWS:
                    /*服务商*/
                    if (data.getSerializableExtra("selectFws") != null) {
                        // The service provider and its area are only held and shown; neither bean
                        // is passed to reportPtxxsj.
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;

                case REQUEST_CODE_FWQY:
                    /*服务商区域*/
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
                case 901:
                    // Each picked file is decoded by getBitmapByPath and uploaded on its own. Each
                    // success appends one path to cjzpImages, in the order the callbacks arrive.
                    List<LocalMedia> selectList3 = PictureSelector.obtainMultipleResult(data);
                    List<String> imgStringList1 = new ArrayList<>();
                    for (int i = 0; i < selectList3.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList3.get(i).getPath()), new AliYunUpdatePic.UploadResultLitener() {
                            @Override
                            public void onUploadSuccess(String imgStr) {
                                // The callback may run off the main thread, so list and adapter
                                // changes are posted with runOnUiThread.
                                runOnUiThread(() -> {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(imgStr);
                                    cjzpImages.add(localMedia);
                                    cjzpAdapter.setList(cjzpImages);
                                    cjzpAdapter.notifyDataSetChanged();
                                });
                            }
                        });
                    }
                    break;
                case 902:
                    // Same flow as 901, but the returned paths go to the pzsc list and its
                    // adapter.
                    List<LocalMedia> selectList5 = PictureSelector.obtainMultipleResult(data);
                    List<String> imgStringList2 = new ArrayList<>();
                    for (int i = 0; i < selectList5.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList5.get(i).getPath()), new AliYunUpdatePic.UploadResultLitener() {
                            @Override
                            public void onUploadSuccess(String imgStr) {
                                runOnUiThread(() -> {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(imgStr);
                                    pzscImages.add(localMedia);
                                    pzscAdapter.setList(pzscImages);
                                    pzscAdapter.notifyDataSetChanged();
                                });
                            }
                        });
                    }

                    break;
            }

        }
    }
}
