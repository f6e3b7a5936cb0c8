/*
 * Builds, restores and submits a report of type "19". The user picks a product, organizations and
 * a region in child activities started for result, fills the text fields and adds two image lists,
 * cjzpImages and pzscImages, then submits through CommonPresenter. An "info" extra pre-fills the
 * form from a ReportsInfo, and "isOnlyLook" makes every picker and the commit button inert. In
 * editable mode a draft is written to BaseApplication.BasePreferences through setRw_19 when going
 * back, and showData reads it back on the next editable open. Presenter responses all come back
 * through initSuccess, which acts on the bean's type.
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
import com.jalrovan.jxtechnology.databinding.ActivitySczxdyBinding;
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

@CreatePresenter(presenter = {CommonPresenter.class})
public class SczxdyActivity extends BaseMvpActivity implements CommonView<Object> {
    // Request codes passed to startActivityForResult; onActivityResult switches on them. Picture
    // results instead arrive under the literal codes 901 and 902.
    public static final int REQUEST_CODE_QIYE = 111;

    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;


    @PresenterVariable
    private CommonPresenter mPresenter;
    // The product picked for the report. It is null until a product is chosen or restored, and
    // commit refuses to run while it is null.
    private YxsMedicineItem chooseCp;
    // The last checked organization. Commit only checks it for null; the organizations actually
    // sent come from hoslist.
    private PartnerItem chooseTgjg;
    // Region parts: setData stores oneCode and oneName as region.pro_code and pro_name, and
    // twoCode and twoName as city_code and city_name.
    private String oneCode, twoCode;
    private String oneName, twoName;
    private List<SortDataItem> cplist = new ArrayList<>();

    // The full list returned by HospitalListActivity, unchecked entries included. Only entries
    // with isCheck set are sent or saved.
    private List<PartnerItem> hoslist = new ArrayList<>();
    // Region marker. Only its title, shown in tvCsqj, and whether it is null matter here; commit
    // requires it to be non-null.
    private YxsMedicineItem choostTgqy;
    private List<String> chooseTgmd = new ArrayList<>();

    // Read-only mode. Every picker click and the commit click return at once when it is true.
    private boolean isOnlyLook;
    // The report passed in as "info", or null for a new report. Its id, or 0, goes into the submit
    // call and into the draft.
    private ReportsInfo reportsInfo;
    // Set by the FWQY and FWS pickers. Only their name is used here, to fill the matching labels.
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    private GetFwsInfoPost.FwsBean fwsBean;

    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;


    // Filled when the getRzInfo response arrives. Its tgqy list feeds the region picker, and it
    // stays null until that response comes.
    private GetRenzInfoPost.DataBean dataBean;

    // Both lists are sometimes replaced by new ArrayList instances, so every change is pushed to
    // the adapter with setList rather than relying on a shared reference.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    /**
     * 0 场景照片  其他 批准上传
     */
    private int uploadPicType = 0;

    // Assigned in init; every binding.* access depends on init having run first.
    public ActivitySczxdyBinding binding;

    @Override
    protected int getContentView() {
        // init also calls DataBindingUtil.setContentView with this same layout to obtain the
        // binding.
        return R.layout.activity_sczxdy;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar after the base class has applied its own setup.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // The binding must exist before initData and showData, which write into its views. The two
        // image widgets are set up first as well, because initReportInfo and showData push lists
        // into cjzpAdapter and pzscAdapter.
        binding = DataBindingUtil.setContentView(SczxdyActivity.this, R.layout.activity_sczxdy);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        //场景照片
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        //批准上传
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        // 初始化刷新控件
        initRefreshLayout();
        initData();

        // Restoring the draft runs after initData so that this.reportsInfo is already set when
        // showData compares ids.
        if (!isOnlyLook) {
            showData();
        }
    }

    // Loads the report passed in, if any, requests the data the region picker needs, and wires up
    // every click handler.
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        // The commit button is hidden in read-only mode. Its handler still checks isOnlyLook as
        // well.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // The result arrives in initSuccess as GetRenzInfoPost.Info and fills dataBean.
        mPresenter.getRzInfo(SczxdyActivity.this, true);

        // One Intent is shared by every picker, so extras add up across launches. For example,
        // "type" is "dx" after opening the product picker and "xx" after opening the organization
        // picker, and "flag" 3 stays on later launches.
        final Intent intent = new Intent();
        /**
         * 返回
         */
        findViewById(R.id.layout_back).setOnClickListener(view -> onBackPressed());

        /**
         * 选择调研产品
         */
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(SczxdyActivity.this, SelectProductActivity.class);
                // The result returns under REQUEST_CODE_CHANPIN with a "list" extra of
                // SortDataItem.
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        /**
         * 选择调研机构
         */
        binding.tvDyjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(SczxdyActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                // The result returns under REQUEST_CODE_YIYUAN with a "list" extra of PartnerItem.
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });


        /**
         * 选择城市区域
         */
        binding.tvCsqj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(SczxdyActivity.this, SelectAreaActivity.class);
                // While dataBean is missing, the tap only re-requests it and opens nothing; the
                // user must tap again once the response has set dataBean.
                if (dataBean == null) {
                    mPresenter.getRzInfo(SczxdyActivity.this, true);
                    return;
                }
                intent.putExtra("code", true);
                // Area data from dataBean.tgqy is passed as a Serializable list; the picker
                // answers with "addr" and the four code and name extras.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        /**
         * 提交调研数据
         */
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Each check shows its own toast and stops at the first failure, so this order
                // decides which message the user sees. Only bcjg and the pzsc images are optional.
                if (chooseCp == null) {
                    UtilToast.show("请选择调研产品");
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择调研机构");
                } else if (binding.editDyrc.getText().toString().isEmpty()) {
                    UtilToast.show("请输入调研人次");
                } else if (binding.editDyzt.getText().toString().isEmpty()) {
                    UtilToast.show("请输入调研主题");
                } else if (choostTgqy == null) {
                    UtilToast.show("请选择推广区域");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                } else if (binding.tvHtbh.getText().toString().isEmpty()) {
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

                    // The saved draft is cleared as soon as validation passes, before the
                    // request's result is known.
                    BaseApplication.BasePreferences.setRw_19("");

                    // Defaults to an empty string when no pzsc images are present.
                    String pzscStr = "";
                    if (!pzscImages.isEmpty()) {
                        pzscStr = getPicStrByList(pzscImages);
                    }


                    // Submits type "19" with the report id, or 0 for a new one. Organizations go
                    // as the JSON array from getYiyuanStr, and the region codes and names come
                    // from the picker or from restored data.
                    mPresenter.reportSczxdy(SczxdyActivity.this, "19", chooseCp.id
                            , chooseCp.title, binding.editDyrc.getText().toString()
                            , "", binding.editDyzt.getText().toString()
                            , binding.tvHtbh.getText().toString(),
                            "",
                            "",
                            reportsInfo != null ? reportsInfo.id : 0
                            , true, binding.editFy.getText().toString(),
                            getPicStrByList(cjzpImages),
                            pzscStr,
                            tv_location.getText().toString(),
                            edit_xmzj.getText().toString()
                            , getYiyuanStr(),
                            TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),
                            edit_liuliang.getText().toString(),
                            oneCode, oneName
                            , twoCode, twoName);
                }

            }
        });

        /**
         *   选择 FWS
         */
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(SczxdyActivity.this, ChooseFwsActivity.class);
                // The result returns under REQUEST_CODE_FWS with a "selectFws" extra.
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        /**
         *   搜索服务区域
         */
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(SczxdyActivity.this, ChooseFwqybsActivity.class);
                // The result returns under REQUEST_CODE_FWQY with a "selectFwqy" extra.
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

    }


    @Override
    public void onBackPressed() {
        // In editable mode the current form is saved as a draft by setData before finish.
        super.onBackPressed();

        if (!isOnlyLook) {
            setData();
        }

        finish();
    }

    // Writes a snapshot of the current form as JSON through setRw_19. Fields left empty keep their
    // defaults in the new ReportsInfo, so showData later sees them as null.
    private void setData() {

        ReportsInfo reportsInfo = new ReportsInfo();
        // Keeps the id of the report being edited, or 0 for a new one. showData uses it to tell
        // which report the draft belongs to.
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;

        if (chooseCp != null) {
            reportsInfo.product_id = chooseCp.id;
            reportsInfo.product_name = chooseCp.title;
        }

        // Only checked organizations are saved. orgin stays unset when hoslist is empty.
        if (hoslist != null && hoslist.size() > 0) {
            reportsInfo.orgin = new ArrayList<>();
            for (PartnerItem item : hoslist) {
                if (item.isCheck) {
                    ReportsInfo.OrginInfo orginInfo = new ReportsInfo.OrginInfo();
                    orginInfo.id = item.id;
                    orginInfo.hospital_name = item.title;
                    reportsInfo.orgin.add(orginInfo);
                }
            }
        }

        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            reportsInfo.supplement = edit_bcjg.getText().toString();
        }

        if (!TextUtils.isEmpty(binding.editDyrc.getText().toString())) {
            reportsInfo.num = binding.editDyrc.getText().toString();
        }


        // The region is saved only when oneCode is non-empty. Its other three parts are copied as
        // they are, even if null.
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

        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            reportsInfo.imgs = getPicStrByList(cjzpImages);
        }

        // The pzsc images are optional, so attachs is set only when a non-empty string comes back.
        String pzscStr = "";
        if (!pzscImages.isEmpty()) {
            pzscStr = getPicStrByList(pzscImages);
        }

        if (!TextUtils.isEmpty(pzscStr)) {
            reportsInfo.attachs = pzscStr;
        }

        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) {
            reportsInfo.task_summary = edit_xmzj.getText().toString();
        }

        // A single preference slot holds the draft, so each save replaces the previous one
        // whatever report it came from.
        BaseApplication.BasePreferences.setRw_19(new Gson().toJson(reportsInfo));

    }

    // Restores the saved draft into the form. Any field it sets overrides what initReportInfo
    // filled in.
    private void showData() {
        String cachedData = BaseApplication.BasePreferences.getRw_19();
        if (!TextUtils.isEmpty(cachedData)) {
            Gson gson = new Gson();
            ReportsInfo reportsInfo = gson.fromJson(cachedData, ReportsInfo.class);
            // A draft carrying a non-zero id is applied only to the report with that id. For
            // example, a draft saved from report 42 is skipped on a new form, where the current id
            // counts as 0, while a draft with id 0 is applied to any report.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;

            // product_id is a string here, and an empty one leaves the current product choice
            // unchanged.
            if (!TextUtils.isEmpty(reportsInfo.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = reportsInfo.product_id;
                chooseCp.title = reportsInfo.product_name;
                binding.tvDycp.setText(reportsInfo.product_name);
            }

            // The organization list is rebuilt from the draft. chooseTgjg ends up as the last
            // entry, and the label is each name followed by a comma, as in "A,B,".
            String choostTgjgStr = "";
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            if (reportsInfo.orgin != null && reportsInfo.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin) {
                    PartnerItem partnerItem = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = orginInfo.id;
                    partnerItem.id = orginInfo.id;
                    partnerItem.title = orginInfo.hospital_name;
                    partnerItem.isCheck = true;
                    chooseTgjg.title = orginInfo.hospital_name;
                    choostTgjgStr += (orginInfo.hospital_name + ",");
                    hoslist.add(partnerItem);
                }
            }

            if (!choostTgjgStr.isEmpty()) {
                binding.tvDyjg.setText(choostTgjgStr);
            } else {
                binding.tvDyjg.setText("");
            }
            // setText with null shows empty text, so fields missing from the draft clear anything
            // initReportInfo had put there.
            edit_bcjg.setText(reportsInfo.supplement);

            binding.editDyrc.setText(reportsInfo.num);

            if (reportsInfo.region != null) {
                // Null region parts become "", and the label joins province name and city name
                // with no separator.
                oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
                oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
                twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
                twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvCsqj.setText(choostTgqy.title);
            }
            edit_liuliang.setText(reportsInfo.col_num);
            edit_xmzj.setText(!TextUtils.isEmpty(reportsInfo.task_summary) ? reportsInfo.task_summary : "");

            // The imgs string is split on commas, and each piece becomes one LocalMedia path in a
            // fresh list that is handed to the adapter.
            if (!TextUtils.isEmpty(reportsInfo.imgs)) {
                String file[] = reportsInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < file.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(file[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            // Same handling as imgs, for attachs and pzscImages.
            if (!TextUtils.isEmpty(reportsInfo.attachs)) {
                String file[] = reportsInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < file.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(file[i]);
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }

    }


    // Fills the form from the report passed in and sets the product, organization and region state
    // that commit checks. The location label falls back to the province from BizLocationManager
    // when the report has no location.
    private void initReportInfo(ReportsInfo reportsInfo) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;

        //调研产品
        binding.tvDycp.setText(reportsInfo.product_name);
        //费用
        binding.editFy.setText(reportsInfo.cost);
        // 调研人次
        binding.editDyrc.setText(reportsInfo.num);
        //企业名称
        tv_qymc.setText(reportsInfo.company_name);
        //流量采集
        edit_liuliang.setText(reportsInfo.col_num);
        //补充
        edit_bcjg.setText(reportsInfo.supplement);
        //调研开始时间
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        //调研结束时间
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        //调研主题
        binding.editDyzt.setText(reportsInfo.title);
        //任务编号
        binding.tvHtbh.setText(reportsInfo.task_no);
        //上报人
        title_factory1_tx.setText(reportsInfo.report_name);
        //上报位置
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo.location);

        // The download row is shown only when the report has an attach_one value.
        if (TextUtils.isEmpty(reportsInfo.attach_one)) {
            layout_down_file.setVisibility(View.GONE);
        } else {
            layout_down_file.setVisibility(View.VISIBLE);
        }

        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads attach_one from the captured report parameter at click time.
                toDownFile(reportsInfo.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);

        // The imgs string is split on commas, and each piece becomes a LocalMedia path shown by
        // cjzpAdapter.
        if (!TextUtils.isEmpty(reportsInfo.imgs)) {
            String file[] = reportsInfo.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < file.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(file[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + file[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        // Same handling as imgs, for attachs into pzscImages.
        if (!TextUtils.isEmpty(reportsInfo.attachs)) {
            String file[] = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < file.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(file[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + file[i]);

            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        // Same rebuilding of the organization list as in showData: chooseTgjg ends up as the last
        // entry, and names are joined with trailing commas.
        String choostTgjgStr = "";
        hoslist = new ArrayList<>();
        if (reportsInfo.orgin != null && reportsInfo.orgin.size() > 0) {
            for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin) {
                PartnerItem partnerItem = new PartnerItem();
                chooseTgjg = new PartnerItem();
                chooseTgjg.id = orginInfo.id;
                partnerItem.id = orginInfo.id;
                partnerItem.title = orginInfo.hospital_name;
                partnerItem.isCheck = true;
                chooseTgjg.title = orginInfo.hospital_name;
                choostTgjgStr += (orginInfo.hospital_name + ",");
                hoslist.add(partnerItem);
            }
        }

        if (!choostTgjgStr.isEmpty()) {
            binding.tvDyjg.setText(choostTgjgStr);
        } else {
            binding.tvDyjg.setText("");
        }

        // Null region parts become "", and the label is oneName followed by twoName.
        if (reportsInfo.region != null) {
            oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
            oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
            twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
            twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvCsqj.setText(choostTgqy.title);
        }
    }

    // Serializes the checked organizations as a JSON array string of {"id","title"} objects. For
    // example, two checked items give two objects, and an empty or all-unchecked list gives "[]".
    // An entry whose put throws JSONException is printed and left out.
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem partnerItem : hoslist) {
            if (partnerItem.isCheck) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", partnerItem.id);
                    object.put("title", partnerItem.title);
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }

    private void initRefreshLayout() {
    }

    // Chooses what to do from the bean's runtime type: a submit response, the data for the region
    // picker, or uploaded picture paths.
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportZxbgPost.Info) {
            // A successful submit closes the screen directly. This path does not go through
            // onBackPressed, so no new draft is written.
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            dataBean = info.data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;

            // uploadPicType decides which list gets the returned paths. Each path passes through
            // BaseApplication.isHaveHttp before it is appended.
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
    public void initFail(String code) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored. For the cases below, data is assumed to be
        // non-null.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 选择产品
                case REQUEST_CODE_CHANPIN:
                    // The last checked item wins. If none is checked, chooseCp is null and the
                    // label is cleared.
                    if (data.getSerializableExtra("list") != null) {
                        // The cast is unchecked; the list is expected to hold SortDataItem.
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        chooseCp = null;
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvDycp.setText(chooseCp.title);
                        } else {
                            binding.tvDycp.setText("");
                        }
                    }
                    break;
                //区域选择
                case REQUEST_CODE_QUYU:
                    // A present "addr" sets the region and its four parts. A missing one clears
                    // only choostTgqy and the label and leaves the code fields as they were.
                    if (data.getStringExtra("addr") != null) {
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = addr;
                        choostTgqy.isCheck = true;
                        binding.tvCsqj.setText(addr);
                    } else {
                        choostTgqy = null;
                        binding.tvCsqj.setText("");
                    }
                    break;
                //医院列表
                case REQUEST_CODE_YIYUAN:

                    String choostTgjgStr = "";
                    if (data.getSerializableExtra("list") != null) {
                        // The cast is unchecked. hoslist is replaced with the picker's full list,
                        // unchecked entries included, and the label shows the checked titles each
                        // followed by a comma.
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                // Holds the last checked item. If none is checked, it stays
                                // null and the label is cleared.
                                chooseTgjg = item;
                                choostTgjgStr += (item.title + ",");
                            }
                        }
                        if (!choostTgjgStr.isEmpty()) {
                            binding.tvDyjg.setText(choostTgjgStr);
                        } else {
                            binding.tvDyjg.setText("");
                        }
                    }
                    break;
                //科室列表
                case REQUEST_CODE_KESHI:
                    break;
                //选择 FWS
                case REQUEST_CODE_FWS:
                    if (data.getSerializableExtra("selectFws") != null) {
                        // Only the name is shown. The bean is kept in fwsBean.
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                //选择服务区域
                case REQUEST_CODE_FWQY:
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        // Only the name is shown. The bean is kept in fwqyBean.
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
                //场景照片
                case 901:
                    // Each picked picture is decoded from its path and uploaded separately. Each
                    // callback moves to the UI thread before it appends the returned string as a
                    // new cjzpImages entry, so entries are added in the order the callbacks
                    // arrive.
                    List<LocalMedia> fileImages = PictureSelector.obtainMultipleResult(data);
                    List<LocalMedia> cjzpImagesList = new ArrayList<>();
                    for (int i = 0; i < fileImages.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(fileImages.get(i).getPath()), s -> runOnUiThread(() -> {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(s);
                            cjzpImages.add(localMedia);
                            cjzpAdapter.setList(cjzpImages);
                            cjzpAdapter.notifyDataSetChanged();
                        }));
                    }
                    break;
                //批准上传
                case 902:
                    // Same upload flow as code 901, but each returned string is appended to
                    // pzscImages and shown by pzscAdapter.
                    List<LocalMedia> fileImagesS = PictureSelector.obtainMultipleResult(data);
                    List<LocalMedia> pzscImagesList = new ArrayList<>();
                    for (int i = 0; i < fileImagesS.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(fileImagesS.get(i).getPath()), s -> runOnUiThread(() -> {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(s);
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
