/*
 * Screen for filling in, editing or only viewing a report of type "18" and sending it through the
 * common presenter. init loads an existing report from the "info" extra through initReportInfo.
 * When the screen is editable, it then overlays the draft that setData saved in the Rw_18
 * preference slot on the last back press. Product, organisations, region and photos come back from
 * child screens in onActivityResult, purpose tags toggle in place, and presenter replies are
 * routed by type in initSuccess. The commit button validates required fields in a fixed order,
 * clears the draft slot and sends the report; the success reply closes the screen.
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
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.ReportXslctgbfPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityZxbgBinding;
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
 * Uses CommonPresenter to load profile data and submit the report; every presenter reply arrives
 * as an Object in initSuccess, so each reply type needs its own instanceof branch there.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class ZxbgActivity extends BaseMvpActivity implements CommonView<Object> {

    // Created in init before initData runs, because initData and both restore methods write to its
    // views straight away.
    public ActivityZxbgBinding binding;
    // Never assigned in this class; it must already be set when init runs, because initData calls
    // getRzInfo on it.
    @PresenterVariable
    private CommonPresenter mPresenter;
    // Request codes for startActivityForResult; onActivityResult acts only on product,
    // organisation, region and picture results, and the other codes reach empty cases.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    // Last product list returned by the product picker; only its checked entry is kept in
    // chooseCp.
    private List<SortDataItem> cplist = new ArrayList<>();

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    // Selected product; must be non-null to submit, and its id and title are sent and saved in the
    // draft.
    private YxsMedicineItem chooseCp;
    // One checked organisation, used only as the non-null gate for submission; the organisations
    // actually sent come from the checked items of hoslist.
    private PartnerItem chooseTgjg;
    // Selected region, non-null only after a region is chosen or restored; its title is what
    // tvSjqy shows, while the codes and names sent are oneCode to twoName.
    private YxsMedicineItem choostTgqy;
    // Organisation list from the picker or a restore; it may hold unchecked items, and only
    // checked ones are submitted or saved in the draft.
    private List<PartnerItem> hoslist = new ArrayList<>();
    // Selected purpose labels in click order; getStrs joins them with commas for submission and
    // the draft, and setMd rebuilds the list from such a string.
    private List<String> chooseTgmd = new ArrayList<>();
    // Photo lists shown by cjzpAdapter and pzscAdapter. The restore methods replace these list
    // objects, so each replacement is handed back to its adapter with setList; cjzpImages must be
    // non-empty to submit, pzscImages may be empty.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    // Report passed in the "info" extra, or null for a new report; its id, or 0 when null, is sent
    // on submit and stored in the draft.
    private ReportsInfo reportsInfo;
    // Province and city codes and names of the chosen region, set by the region picker or
    // restored; the restore methods turn null parts into empty strings.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    // Chooses which photo list an AddPicturesPost reply is appended to in initSuccess: 0 means
    // cjzpImages, anything else pzscImages.
    private int uploadPicType = 0;
    // Read-only mode from the "isOnlyLook" extra; when true the commit button is hidden, pickers
    // and purpose tags ignore clicks, no draft is restored and none is saved on back.
    private boolean isOnlyLook;
    // Profile data from getRzInfo; the region picker stays inert until it arrives, because its
    // list comes from dataBean.tgqy.
    private GetRenzInfoPost.DataBean dataBean;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    // Layout id handed to the base activity; init also inflates the same layout through data
    // binding.
    @Override
    protected int getContentView() {
        return R.layout.activity_zxbg;
    }

    // Order matters: the photo grids are set up before initData, since initReportInfo and showData
    // push restored lists into their adapters, and the draft is applied after the report so that
    // its values replace the report's.
    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zxbg);
        // Read before the photo grids are built so that they receive the mode.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        initData();
        if (isOnlyLook == false) {
            showData();
        }
    }

    // Fills the form from the optional report extra, requests profile data and wires the click
    // listeners.
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // The reply lands in initSuccess as GetRenzInfoPost.Info and fills dataBean.
        mPresenter.getRzInfo(this, true);
        // One Intent object is shared by all picker listeners; each click retargets it with
        // setClass, and extras put by earlier clicks stay on it for later launches.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(view -> onBackPressed());
        binding.tvXgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Product picker; its result returns under REQUEST_CODE_CHANPIN with a "list"
                // extra.
                intent.setClass(ZxbgActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvGljg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(ZxbgActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        // The five purpose tags toggle themselves in setTgmd, which also ignores clicks in
        // read-only mode.
        binding.tvYplx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvYplx);
            }
        });
        binding.tvJpxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvJpxx);
            }
        });
        binding.tvWlxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvWlxx);
            }
        });
        binding.tvBlxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvBlxx);
            }
        });
        binding.tvQt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvQt);
            }
        });
        binding.tvSjqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Without profile data there is no area list to offer, so the click does nothing
                // until getRzInfo has replied.
                if (dataBean == null) {
                    return;
                }
                intent.setClass(ZxbgActivity.this, SelectAreaActivity.class);
                // The picker answers under REQUEST_CODE_QUYU with an "addr" extra plus code and
                // name extras.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Results from this picker and the next one reach empty cases in onActivityResult,
                // so a selection there changes nothing on this screen.
                intent.setClass(ZxbgActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(ZxbgActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Checks run in this order and only the first failure is reported, as a toast; the
                // supplement text and pzscImages are optional.
                if (binding.editBgmc.getText().toString().isEmpty()) {
                    UtilToast.show("请输入报告名称");
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择关联机构");
                } else if (chooseCp == null) {
                    UtilToast.show("请选择相关产品");
                } else if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择报告目的");
                } else if (choostTgqy == null) {
                    UtilToast.show("请选择涉及区域");
                } else if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");

                } else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                } else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                } else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                } else {

                    // The draft slot is cleared before the request goes out, whatever its outcome.
                    BaseApplication.BasePreferences.setRw_18("");
                    // Optional photos: an empty list is sent as an empty string.
                    String pzStr = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
                    String picStr = getPicStrByList(cjzpImages);
                    // Positional arguments include type "18", report name, product id and title,
                    // joined purposes, region codes and names, task number, fee, both photo
                    // strings, location, summary, the JSON organisation array, the report id (0
                    // when there is no report), the optional supplement and the flow count.
                    mPresenter.reportZxbg(ZxbgActivity.this, "18", binding.editBgmc.getText().toString(), "", chooseCp.id, chooseCp.title, getStrs(chooseTgmd), oneCode, oneName,
                            twoCode, twoName, binding.tvHtbh.getText().toString(), "", "", true, binding.editFy.getText().toString(), picStr, pzStr, tv_location.getText().toString(), edit_xmzj.getText().toString(), getYiyuanStr(), reportsInfo == null ? 0 : reportsInfo.id, TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(), edit_liuliang.getText().toString());
                }
            }
        });
    }

    // The draft is saved after the super call, while the views still hold their values, and only
    // in editable mode; finish is then called explicitly.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isOnlyLook == false) {
            setData();
        }
        finish();
    }

    // Snapshots the current selections into a ReportsInfo and stores it as JSON in the Rw_18 slot,
    // where showData reads it back. Only fields that have a value are set, and report name, fee
    // and task number are not part of the draft.
    private void setData() {
        ReportsInfo reportsInfo = new ReportsInfo();
        // The report id ties the draft to its report; showData compares it before applying the
        // draft.
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;
        if (chooseCp != null) {
            reportsInfo.product_id = chooseCp.id;
            reportsInfo.product_name = chooseCp.title;
        }
        // Only checked organisations are stored, matching what getYiyuanStr submits.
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
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            reportsInfo.supplement = edit_bcjg.getText().toString();
        }
        reportsInfo.objective = getStrs(chooseTgmd);
        // A region is stored only when a province code exists; the city parts go with it even if
        // empty.
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            reportsInfo.region = region;
        }

        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())) {
            reportsInfo.col_num = edit_liuliang.getText().toString();
        }
        // Stored as one string that the restore methods split on commas.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            reportsInfo.imgs = getPicStrByList(cjzpImages);
        }
        String attachs = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
        if (!TextUtils.isEmpty(attachs)) {
            reportsInfo.attachs = attachs;
        }

        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) {
            reportsInfo.task_summary = edit_xmzj.getText().toString();
        }
        // Overwrites whatever draft the slot held.
        BaseApplication.BasePreferences.setRw_18(new Gson().toJson(reportsInfo));
    }

    // Applies the draft saved by setData, if any, over the current form. It runs only in editable
    // mode and after initReportInfo, so draft values replace the report's field by field where the
    // draft has them.
    private void showData() {
        String inforStr = BaseApplication.BasePreferences.getRw_18();
        if (!TextUtils.isEmpty(inforStr)) {
            ReportsInfo reportsInfo = new Gson().fromJson(inforStr, ReportsInfo.class);
            // A draft saved for another report is ignored, e.g. draft id 5 while editing report 7;
            // a draft with id 0 passes whatever report is open.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;
            if (!TextUtils.isEmpty(reportsInfo.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = reportsInfo.product_id;
                chooseCp.title = reportsInfo.product_name;
                binding.tvXgcp.setText(reportsInfo.product_name);
            }
            // Organisations are rebuilt from the draft alone; each restored item is checked, and
            // chooseTgjg ends as a copy of the last one, or null when the draft has none.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String stringBufferForHlb = "";
            if (reportsInfo.orgin != null && reportsInfo.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin) {
                    PartnerItem partnerItem = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = orginInfo.id;
                    partnerItem.id = orginInfo.id;
                    partnerItem.title = orginInfo.hospital_name;
                    partnerItem.isCheck = true;
                    chooseTgjg.title = orginInfo.hospital_name;
                    // Each name is followed by a comma, so names A and B display as "A,B,".
                    stringBufferForHlb += orginInfo.hospital_name + ",";
                    hoslist.add(partnerItem);
                }
            }
            if (!stringBufferForHlb.isEmpty()) {
                binding.tvGljg.setText(stringBufferForHlb);
            } else {
                binding.tvGljg.setText("");
            }
            // An empty objective leaves the current purpose selection unchanged.
            setMd(reportsInfo.objective);

            // Supplement and flow count are written unconditionally, so a draft without them
            // empties those boxes.
            edit_bcjg.setText(reportsInfo.supplement);
            if (reportsInfo.region != null) {
                oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
                oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
                twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
                twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
                choostTgqy = new YxsMedicineItem();
                // The shown region is province name then city name with no separator, e.g. "P" and
                // "C" give "PC".
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvSjqy.setText(choostTgqy.title);
            }

            edit_liuliang.setText(reportsInfo.col_num);
            edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);

            // Photos are replaced only when the draft has some; a new list object is created, so
            // the adapter is handed it through setList.
            if (!TextUtils.isEmpty(reportsInfo.imgs)) {
                String str[] = reportsInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < str.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(str[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(reportsInfo.attachs)) {
                String str[] = reportsInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < str.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(str[i]);
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    // Copies a server report into the form, including fields the draft does not hold, such as fee,
    // name, dates, task number, company and location. Runs from initData, before showData.
    private void initReportInfo(ReportsInfo reportsInfo1) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo1.product_id;
        chooseCp.title = reportsInfo1.product_name;
        chooseCp.isCheck = true;
        binding.tvXgcp.setText(reportsInfo1.product_name);
        binding.editFy.setText(reportsInfo1.cost);
        binding.editBgmc.setText(reportsInfo1.title);
        setMd(reportsInfo1.objective);
        tv_qymc.setText(reportsInfo1.company_name);
        edit_liuliang.setText(reportsInfo1.col_num);
        edit_bcjg.setText(reportsInfo1.supplement);
        // Start and end times pass through Common.dateTimeFromTimeStr before display.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo1.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo1.end_time));
        binding.tvFwqybs.setText(reportsInfo1.factorys_name);
        binding.tvHtbh.setText(reportsInfo1.task_no);
        if (reportsInfo1.region != null) {
            oneCode = reportsInfo1.region.pro_code == null ? "" : reportsInfo1.region.pro_code;
            oneName = reportsInfo1.region.pro_name == null ? "" : reportsInfo1.region.pro_name;
            twoCode = reportsInfo1.region.city_code == null ? "" : reportsInfo1.region.city_code;
            twoName = reportsInfo1.region.city_name == null ? "" : reportsInfo1.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvSjqy.setText(choostTgqy.title);
        }
        title_factory1_tx.setText(reportsInfo1.report_name);
        // When the report carries no location, the province from BizLocationManager is shown,
        // which also satisfies the location check on submit.
        tv_location.setText(TextUtils.isEmpty(reportsInfo1.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo1.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo1.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(reportsInfo1.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo1.task_summary) ? "" : reportsInfo1.task_summary);

        // Same comma split as in showData; each piece becomes a LocalMedia path and is logged.
        if (!TextUtils.isEmpty(reportsInfo1.imgs)) {
            String str[] = reportsInfo1.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < str.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(str[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + str[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(reportsInfo1.attachs)) {
            String str[] = reportsInfo1.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < str.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(str[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + str[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        // As in showData, the last organisation becomes chooseTgjg. The restored items are added
        // checked.
        hoslist = new ArrayList<>();
        String stringBufferForHlb = "";
        for (ReportsInfo.OrginInfo orginInfo : reportsInfo1.orgin) {
            PartnerItem partnerItem = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            partnerItem.id = orginInfo.id;
            partnerItem.title = orginInfo.hospital_name;
            partnerItem.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            stringBufferForHlb += orginInfo.hospital_name + ",";
            hoslist.add(partnerItem);
        }
        if (!stringBufferForHlb.isEmpty()) {
            binding.tvGljg.setText(stringBufferForHlb);
        } else {
            binding.tvGljg.setText("");
        }
    }


    // Builds the organisation argument for submission as a JSON array of objects with "id" and
    // "title" for checked items of hoslist; two checked items give a two-element array, none gives
    // "[]".
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem p : hoslist) {
            if (p.isCheck) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("id", p.id);
                    obj.put("title", p.title);
                    array.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }


    // Rebuilds chooseTgmd from a comma-joined string and recolours all five purpose tags. Colour
    // matching is by substring of the whole string, not by list element, so a tag whose text
    // appears anywhere inside s is shown selected; null or empty s returns before anything
    // changes.
    private void setMd(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // A fresh list replaces the old selection, so labels from an earlier call do not linger.
        chooseTgmd = new ArrayList<>();
        String arr[] = s.split(",");
        for (int i = 0; i < arr.length; i++) {
            chooseTgmd.add(arr[i]);
        }
        binding.tvYplx.setTextColor(s.contains(binding.tvYplx.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYplx.setBackgroundColor(s.contains(binding.tvYplx.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvJpxx.setTextColor(s.contains(binding.tvJpxx.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvJpxx.setBackgroundColor(s.contains(binding.tvJpxx.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvWlxx.setTextColor(s.contains(binding.tvWlxx.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvWlxx.setBackgroundColor(s.contains(binding.tvWlxx.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvBlxx.setTextColor(s.contains(binding.tvBlxx.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvBlxx.setBackgroundColor(s.contains(binding.tvBlxx.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvQt.setTextColor(s.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQt.setBackgroundColor(s.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }

    // Joins labels with commas and drops the trailing one: ["a","b"] builds "a,b," and returns
    // "a,b"; an empty list returns "" because the trimming step is skipped.
    private String getStrs(List<String> list) {
        String res = "";
        for (String s : list) {
            res += s + ",";
        }
        if (res.isEmpty()) {
            return res;
        }
        return res.substring(0, res.length() - 1);
    }

    // Toggles one purpose tag by its visible text: if present it is removed and greyed, otherwise
    // appended and highlighted, so the label text itself is the value submitted.
    private void setTgmd(TextView textView) {
        if (isOnlyLook) {
            return;
        }
        if (chooseTgmd.contains(textView.getText().toString())) {
            chooseTgmd.remove(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.app_666666));
            textView.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        } else {
            chooseTgmd.add(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }


    // Dispatches presenter replies by class; replies of any other type are ignored.
    @Override
    public void initSuccess(Object o) {
        if (o instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            // Closing with finish skips onBackPressed, so the draft slot cleared before submitting
            // stays empty.
            finish();
        } else if (o instanceof GetRenzInfoPost.Info) {
            dataBean = ((GetRenzInfoPost.Info) o).data;
        } else if (o instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) o;
            if (uploadPicType == 0) {
                LocalMedia localMedia;
                for (int i = 0; i < info.data.size(); i++) {
                    localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                LocalMedia localMedia;
                for (int i = 0; i < info.data.size(); i++) {
                    localMedia = new LocalMedia();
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

    // Only RESULT_OK results are handled; a cancelled picker leaves the current selection as it
    // was.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // The last checked item in the returned list wins. chooseCp is cleared first,
                    // so if nothing is checked the product and its title are cleared.
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) (data.getSerializableExtra("list"));
                        chooseCp = null;
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvXgcp.setText(chooseCp.title);
                        } else {
                            binding.tvXgcp.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_FWS:
                    break;
                case REQUEST_CODE_FWQY:
                    break;
                case REQUEST_CODE_KESHI:
                    break;
                case REQUEST_CODE_YIYUAN:
                    if (data.getSerializableExtra("list") != null) {
                        // The returned list replaces hoslist, including unchecked entries; only
                        // checked ones are displayed and submitted. If none is checked, chooseTgjg
                        // is null.
                        hoslist = (List<PartnerItem>) (data.getSerializableExtra("list"));
                        chooseTgjg = null;
                        String stringBufferForHlb = "";
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                stringBufferForHlb += item.title + ",";
                            }
                        }
                        if (!stringBufferForHlb.isEmpty()) {
                            binding.tvGljg.setText(stringBufferForHlb);
                        } else {
                            binding.tvGljg.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QIYE:
                    break;
                // With an "addr" extra the region is replaced; without it the shown region and
                // choostTgqy are cleared, while oneCode to twoName keep their earlier values.
                case REQUEST_CODE_QUYU:
                    if (data.getStringExtra("addr") != null) {
                        String str = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = str;
                        choostTgqy.isCheck = true;
                        binding.tvSjqy.setText(str);
                    } else {
                        choostTgqy = null;
                        binding.tvSjqy.setText("");
                    }
                    break;
                // Picture-selector results for cjzpImages. Each picked image is decoded to a
                // bitmap and uploaded on its own; its URL is appended when its callback runs, so
                // order follows the callbacks, and runOnUiThread keeps the list and adapter
                // changes on the main thread.
                case 901:
                    List<LocalMedia> cjzpList = PictureSelector.obtainMultipleResult(data);
                    List<String> cjzpImgs = new ArrayList<>();
                    for (int i = 0; i < cjzpList.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(cjzpList.get(i).getPath()),
                                url -> runOnUiThread(() -> {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(url);
                                    cjzpImages.add(localMedia);
                                    cjzpAdapter.setList(cjzpImages);
                                    cjzpAdapter.notifyDataSetChanged();
                                }));
                    }
                    break;
                // Same flow as 901, appending to pzscImages.
                case 902:
                    List<LocalMedia> pzscList = PictureSelector.obtainMultipleResult(data);
                    List<String> pzscImgs = new ArrayList<>();
                    for (int i = 0; i < pzscList.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(pzscList.get(i).getPath()),
                                url -> runOnUiThread(() -> {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(url);
                                    pzscImages.add(localMedia);
                                    pzscAdapter.setList(pzscImages);
                                    pzscAdapter.notifyDataSetChanged();
                                }));
                    }
                    break;
            }
        }
    }

    private void initRefreshLayout() {

    }

}
