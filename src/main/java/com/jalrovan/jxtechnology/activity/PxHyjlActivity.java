/*
 * Lets the user fill in, save as a draft and submit a training-meeting report, or view an existing
 * one read-only when the `isOnlyLook` extra is true. Choices made in picker screens come back
 * through `onActivityResult` and land in fields such as `chooseCp`, `hoslist`, `choostTgqy` and
 * the region codes. Text fields are read straight from the views at submit time. A passed
 * `ReportsInfo` fills the form first, and then a JSON draft kept in `BasePreferences` under
 * `Rw_14` may overwrite it. Server replies (auth info, picture uploads, submit result) all arrive
 * in `initSuccess` and are told apart by their runtime type.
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
import com.jalrovan.jxtechnology.databinding.ActivityPxHyjlBinding;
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
 * Uses `CommonPresenter` both for loading the auth info that the address picker needs and for
 * posting the report. Its replies come back through `initSuccess`.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class PxHyjlActivity extends BaseMvpActivity implements CommonView<Object> {

    // Data binding created in `init`. Most form views are reached through it, while a few are
    // reached through the `@BoundView` fields below.
    public ActivityPxHyjlBinding binding;

    @BoundView(R.id.tv_location)
    TextView tv_location;

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;

    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    public static final int REQUEST_CODE_QIYE = 111;//选择企业地址
    public static final int REQUEST_CODE_CHANPIN = 222;//选择产品
    public static final int REQUEST_CODE_QUYU = 333;//选择区域
    public static final int REQUEST_CODE_KESHI = 555;//选择科室
    public static final int REQUEST_CODE_YIYUAN = 666;//选择医院
    public static final int REQUEST_CODE_FWS = 777;//选择服务商
    public static final int REQUEST_CODE_FWQY = 888;//选择服务区域
    private GetFwqyInfoPost.FwqyBean fwqyBean;//选中的服务区域
    private GetFwsInfoPost.FwsBean fwsBean;//选中的服务商
    // Product list last returned by the product picker. Only its last checked entry is kept, in
    // `chooseCp`.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Hospitals from the picker, a passed report or the draft. Only entries with `isCheck` set are
    // sent, saved or shown.
    private List<PartnerItem> hoslist = new ArrayList<>();

    // Selected product. Submit is blocked while it is null, and its `id` and `title` are sent.
    private YxsMedicineItem chooseCp;
    // Last checked hospital. It is only used as a non-null gate on submit, while the full
    // selection is taken from `hoslist`.
    private PartnerItem chooseTgjg;
    // Holds the label text of each selected attendee chip. Chips are matched to entries by that
    // text.
    private List<String> chooseTgmd = new ArrayList<>();//目的

    // Auth info from `getRzInfo`. The meeting-address picker stays inert until it arrives, because
    // its `tgqy` supplies the area list.
    private GetRenzInfoPost.DataBean dataBean;

    @PresenterVariable
    private CommonPresenter mPresenter;
    // True when the screen only shows a report. Every click handler returns early, the commit
    // button is hidden, and no draft is saved or restored.
    private boolean isOnlyLook;
    // The `one*`/`two*` fields hold the first- and second-level region code and name. They are
    // sent on submit and saved as `pro_*`/`city_*` in the draft's region.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    // Non-null once a meeting address is chosen or restored. Submit checks only this, and its
    // `title` is what the address label shows.
    private YxsMedicineItem choostTgqy;
    // Report passed in through the `info` extra, or null for a new one. Its `id` is sent on submit
    // (0 when null) and ties a saved draft to this report.
    private ReportsInfo reportsInfo;

    private List<LocalMedia> cjzpImages = new ArrayList<>();//场景照片
    private List<LocalMedia> pzscImages = new ArrayList<>();//凭证上传


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar after the base setup, so this color wins over whatever the base
        // class sets.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_px_hyjl;
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    public void init() {

        // Inflates the same layout that `getContentView` returns and keeps the binding for the
        // form views.
        binding = (ActivityPxHyjlBinding) DataBindingUtil.setContentView(this, R.layout.activity_px_hyjl);

        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

        // The photo widgets get the initial empty lists first. `initData` and `showData` may then
        // replace those lists and push them to the adapters with `setList`.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);

        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();
        initData();

        // Restores a saved draft only when editing. It runs after `initData`, so draft values
        // override those of a passed report, and `reportsInfo` is already set for the id check in
        // `showData`.
        if(!isOnlyLook){
            showData();
        }
    }

    private void initRefreshLayout() {
    }

    // Decides where `AddPicturesPost` results go in `initSuccess`: 0 adds them to the scene
    // photos, any other value to the voucher list.
    private int uploadPicType = 0;

    // Loads a passed report into the form, requests the auth info and wires every click handler.
    // When editing, each handler shares the `isOnlyLook` guard.
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook?View.GONE:View.VISIBLE);
        // The reply arrives later in `initSuccess` and fills `dataBean`. Until then the address
        // picker does nothing.
        mPresenter.getRzInfo(this,true);

        // One `Intent` is reused by every picker launch, so extras put for one screen stay on it
        // for later ones. For example, `flag` 3 from the product picker is still present when the
        // hospital list opens.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(view -> {onBackPressed();});

        binding.tvXgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(PxHyjlActivity.this, SelectProductActivity.class);
                // Opens the product picker, whose result is read under `REQUEST_CODE_CHANPIN`.
                intent.putExtra("type", "dx").putExtra("flag",3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvGldx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(PxHyjlActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        //参会对象
        binding.tvYhry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvYhry);
            }
        });

        binding.tvZdjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvZdjg);
            }
        });

        binding.tvXfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvXfz);
            }
        });

        binding.tvSyqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvSyqd);
            }
        });

        binding.tvQt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvQt);
            }
        });

        //地址
        binding.tvHydz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isOnlyLook){
                    return;
                }
                // Guards the `dataBean.tgqy` read below. A tap before `getRzInfo` answers is
                // ignored.
                if(dataBean == null){
                    return;
                }
                intent.setClass(PxHyjlActivity.this, SelectAreaActivity.class);
                // Builds the selectable areas from the auth info's `tgqy`. The picker returns
                // `addr` plus the code/name pairs read under `REQUEST_CODE_QUYU`.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        //服务商
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(PxHyjlActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        //服务区域
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(PxHyjlActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        //提交
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                // Checks run in this order and stop at the first failure with a toast. The
                // supplement field (`edit_bcjg`) and the voucher photos are optional. For example,
                // with no product chosen only the product toast shows, whatever else is missing.
                if(chooseCp == null){
                    UtilToast.show("请选择相关产品");
                }else if(chooseTgjg == null){
                    UtilToast.show("请选择关联对象");
                }else if(binding.editHyzt.getText().toString().isEmpty()){
                    UtilToast.show("请输入会议主题");
                }else if(binding.editZjr.getText().toString().isEmpty()){
                    UtilToast.show("请输入主讲人");
                }else if(chooseTgmd.size() == 0){
                    UtilToast.show("请选择参会对象");
                }else if(binding.editChrsNum.getText().toString().isEmpty()){
                    UtilToast.show("请输入参会人数");
                }else if(choostTgqy == null){
                    UtilToast.show("请选择会议地址");
                }else if(binding.editJtdz.getText().toString().isEmpty()){
                    UtilToast.show("请输入具体地址");
                }else if(binding.tvStartTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择开始时间");
                }else if(binding.tvEndTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择结束时间");
                }else if(!MyUtils.compare_date(binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString())){
                    UtilToast.show("开始时间不能大于结束时间");
                }else if(binding.tvHtbh.getText().toString().isEmpty()){
                    UtilToast.show("请输入任务编号");
                }else if(edit_liuliang.getText().toString().isEmpty()){
                    UtilToast.show("请输入流量采集");
                }else if(binding.editFy.getText().toString().isEmpty()){
                    UtilToast.show("请输入费用");
                }else if(cjzpImages.isEmpty()){
                    UtilToast.show("请上传场景照片");
                }else if(edit_xmzj.getText().toString().isEmpty()){
                    UtilToast.show("请输入项目总结");
                }else{

                    // Clears the saved draft as soon as validation passes, before the server has
                    // answered. A failed request therefore leaves no draft behind.
                    BaseApplication.BasePreferences.setRw_14("");

                    // Stays an empty string when no voucher photo was added, so an empty
                    // attachment value is sent.
                    String lastPzscAttachs = "";
                    if(!pzscImages.isEmpty()){
                        lastPzscAttachs = getPicStrByList(pzscImages);
                    }
                    // Posts the report with type "14". The report id is 0 for a new report. The
                    // attendees are sent comma-joined, the hospitals as the JSON array from
                    // `getYiyuanStr`, and an empty supplement as "". A success reply reaches
                    // `initSuccess` as `ReportXslctgbfPost.Info` and closes the screen.
                    mPresenter.reportPxhyjl(PxHyjlActivity.this,BaseApplication.BasePreferences.getUserID(), "14",chooseCp.id,chooseCp.title,
                            binding.editHyzt.getText().toString(),binding.editZjr.getText().toString(),getStrs(chooseTgmd),binding.editChrsNum.getText().toString(),
                            oneCode,oneName,
                            twoCode,twoName,
                            binding.editJtdz.getText().toString(),
                            binding.tvStartTime.getText().toString(),
                            binding.tvEndTime.getText().toString(),
                            binding.tvHtbh.getText().toString(),"","",
                            true,reportsInfo == null?0:reportsInfo.id,
                            binding.editFy.getText().toString(),
                            getPicStrByList(cjzpImages),
                            lastPzscAttachs,
                            tv_location.getText().toString(),
                            edit_xmzj.getText().toString(),
                            getYiyuanStr(),
                            !TextUtils.isEmpty(edit_bcjg.getText().toString())?edit_bcjg.getText().toString():"",
                            edit_liuliang.getText().toString()
                            );
                }
            }
        });

    }

    //按返回 保存数据
    @Override
    public void onBackPressed() {
        // When editing, the current form is written to the draft on every back press, including
        // one that leaves a form that was never touched.
        super.onBackPressed();
        if(!isOnlyLook){
            setData();
        }
        finish();
    }

    // Serialises the filled-in parts of the form into a fresh `ReportsInfo` stored as JSON under
    // `Rw_14`. Empty fields are left unset, so they come back as null. The meeting theme, times,
    // task number and cost are not part of the draft.
    private void setData(){
        ReportsInfo reportsInfo = new ReportsInfo();
        // Tags the draft with the current report id, or 0 for a new report. `showData` uses this
        // tag to decide whether the draft belongs here.
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;

        if(chooseCp != null){
            reportsInfo.product_id = chooseCp.id;
            reportsInfo.product_name = chooseCp.title;
        }
        // Saves only checked hospitals, as id and name pairs. If `hoslist` holds entries but none
        // is checked, `orgin` is saved as an empty list.
        if(hoslist != null && hoslist.size() > 0){
            reportsInfo.orgin = new ArrayList<>();
            for (PartnerItem partnerItem : hoslist) {
                if(partnerItem.isCheck){
                    ReportsInfo.OrginInfo orginInfo = new ReportsInfo.OrginInfo();
                    orginInfo.id = partnerItem.id;
                    orginInfo.hospital_name = partnerItem.title;
                    reportsInfo.orgin.add(orginInfo);
                }
            }
        }

        if(!TextUtils.isEmpty(edit_bcjg.getText().toString())){
            reportsInfo.supplement = edit_bcjg.getText().toString();
        }
        if(!TextUtils.isEmpty(binding.editZjr.getText().toString())){
            reportsInfo.speaker = binding.editZjr.getText().toString();
        }
        // The size check keeps `getStrs` away from an empty list, which it cannot handle.
        if(chooseTgmd.size() > 0){
            if(!TextUtils.isEmpty(getStrs(chooseTgmd))){
                reportsInfo.attend_obj = getStrs(chooseTgmd);
            }
        }
        if(!TextUtils.isEmpty(binding.editChrsNum.getText().toString())){
            reportsInfo.num = binding.editChrsNum.getText().toString();
        }
        if(!TextUtils.isEmpty(binding.editJtdz.getText().toString())){
            reportsInfo.address = binding.editJtdz.getText().toString();
        }
        // The region is saved only when a first-level code exists. The second-level code and name
        // go with it even if they are null.
        if(!TextUtils.isEmpty(oneCode)){
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            reportsInfo.region = region;
        }

        if(!TextUtils.isEmpty(edit_liuliang.getText().toString())){
            reportsInfo.col_num = edit_liuliang.getText().toString();
        }

        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            reportsInfo.imgs = getPicStrByList(cjzpImages);
        }

        // Saved only when at least one voucher photo exists and its joined string is non-empty.
        String lastPzscAttachs = "";
        if(!pzscImages.isEmpty()){
            lastPzscAttachs = getPicStrByList(pzscImages);
        }
        if(!TextUtils.isEmpty(lastPzscAttachs)){
            reportsInfo.attachs = lastPzscAttachs;
        }

        if(!TextUtils.isEmpty(edit_xmzj.getText().toString())){
            reportsInfo.task_summary = edit_xmzj.getText().toString();//项目总结
        }

        // Replaces any earlier draft. Only one draft is kept, whichever report it came from.
        BaseApplication.BasePreferences.setRw_14(new Gson().toJson(reportsInfo));
    }

    // Reads the JSON draft back into the form and into the selection fields, so that validation
    // and submit treat the restored values like freshly chosen ones.
    private void showData() {
        String rw14 = BaseApplication.BasePreferences.getRw_14();
        if(!TextUtils.isEmpty(rw14)){
            ReportsInfo reportsInfo = new Gson().fromJson(rw14,ReportsInfo.class);
            // A draft tagged with another report's id is ignored. For example, draft id 5 on
            // report 7 returns here. A draft with id 0 is restored whatever the current report is.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;

            if(!TextUtils.isEmpty(reportsInfo.product_id)){
                chooseCp = new YxsMedicineItem();
                chooseCp.id  = reportsInfo.product_id;
                chooseCp.title = reportsInfo.product_name;
                binding.tvXgcp.setText(reportsInfo.product_name);
            }
            String chooseStr = "";
            // Restored hospitals are all marked checked. `chooseTgjg` ends up as the last one, and
            // the label lists every name with a trailing comma, e.g. "A,B,".
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            if(reportsInfo.orgin != null && reportsInfo.orgin.size() > 0){
                for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin) {
                    PartnerItem item = new PartnerItem();
                    chooseTgjg =  new PartnerItem();
                    chooseTgjg.id = orginInfo.id;
                    item.id = orginInfo.id;
                    item.title = orginInfo.hospital_name;
                    item.isCheck = true;
                    chooseTgjg.title = orginInfo.hospital_name;
                    chooseStr = chooseStr + orginInfo.hospital_name + ",";
                    hoslist.add(item);
                }
            }
            if(!chooseStr.isEmpty()){
                binding.tvGldx.setText(chooseStr);
            }else{
                binding.tvGldx.setText("");
            }

            // Restores the attendee chips. A null or empty value leaves them as they were.
            setDx(reportsInfo.attend_obj);

            edit_bcjg.setText(reportsInfo.supplement);
            binding.editZjr.setText(reportsInfo.speaker);
            binding.editChrsNum.setText(reportsInfo.num);
            binding.editJtdz.setText(reportsInfo.address);

            //地址
            if(reportsInfo.region != null){
                // Null parts become empty strings. The address label joins the two names with no
                // separator, e.g. "X" + "Y" gives "XY".
                oneCode = (reportsInfo.region.pro_code == null?"":reportsInfo.region.pro_code);
                oneName = (reportsInfo.region.pro_name == null?"":reportsInfo.region.pro_name);
                twoCode = (reportsInfo.region.city_code == null?"":reportsInfo.region.city_code);
                twoName = (reportsInfo.region.city_name == null?"":reportsInfo.region.city_name);
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvHydz.setText(choostTgqy.title);
            }


            edit_liuliang.setText(reportsInfo.col_num);
            edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary)?"":reportsInfo.task_summary);

            //showPic
            if (!TextUtils.isEmpty(reportsInfo.imgs)) {
                // Each comma-separated piece becomes one photo entry with that path. A fresh list
                // replaces the current one and is handed to the adapter.
                String[] strings = reportsInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < strings.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(strings[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            if(!TextUtils.isEmpty(reportsInfo.attachs)){
                String[] strings = reportsInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < strings.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(strings[i]);
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }

        }


    }

    // Fills the form from a report passed in the intent: texts, chips, times, photos, hospitals
    // and region. The passed report must carry a non-null `orgin` list, because it is iterated
    // below without a check.
    private void initReportInfo(ReportsInfo reportsInfo) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id  = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        binding.tvXgcp.setText(reportsInfo.product_name);

        binding.editHyzt.setText(reportsInfo.title);
        binding.editZjr.setText(reportsInfo.speaker);
        binding.editChrsNum.setText(reportsInfo.num);
        binding.editJtdz.setText(reportsInfo.address);
        binding.editFy.setText(reportsInfo.cost);

        tv_qymc.setText(reportsInfo.company_name);
        edit_liuliang.setText(reportsInfo.col_num);
        edit_bcjg.setText(reportsInfo.supplement);
        title_factory1_tx.setText(reportsInfo.report_name);

        // Shows the report's own location, or falls back to the province from `BizLocationManager`
        // when it is empty.
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo.location);
        //附件
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(v -> toDownFile(reportsInfo.attach_one));

        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);

        //showPic
        if (!TextUtils.isEmpty(reportsInfo.imgs)) {
            // Same split as in `showData`. The comma-joined paths become the scene photo list, and
            // a fresh list replaces the current one.
            String[] strings = reportsInfo.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < strings.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(strings[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + strings[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        if(!TextUtils.isEmpty(reportsInfo.attachs)){
            String[] strings = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < strings.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(strings[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + strings[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }




        String chooseStr = "";
        hoslist = new ArrayList<>();
        // Marks every hospital of the report as checked. `chooseTgjg` ends as the last one, which
        // satisfies the submit check.
        for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin) {
            PartnerItem item = new PartnerItem();
            chooseTgjg =  new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            item.id = orginInfo.id;
            item.title = orginInfo.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            chooseStr = chooseStr + orginInfo.hospital_name + ",";
            hoslist.add(item);
        }
        if(!chooseStr.isEmpty()){
            binding.tvGldx.setText(chooseStr);
        }else{
            binding.tvGldx.setText("");
        }
        setDx(reportsInfo.attend_obj);
        // Converts the report's stored time strings with `Common.dateTimeFromTimeStr` into the
        // text that submit validates and sends.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        binding.tvHtbh.setText(reportsInfo.task_no);
        //地址
        if(reportsInfo.region != null){
            oneCode = (reportsInfo.region.pro_code == null?"":reportsInfo.region.pro_code);
            oneName = (reportsInfo.region.pro_name == null?"":reportsInfo.region.pro_name);
            twoCode = (reportsInfo.region.city_code == null?"":reportsInfo.region.city_code);
            twoName = (reportsInfo.region.city_name == null?"":reportsInfo.region.city_name);
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvHydz.setText(choostTgqy.title);
        }

    }

    // Builds a JSON array of `{id, title}` objects for checked hospitals only. With none checked
    // it returns "[]". A `JSONException` on one entry skips that entry.
    private String getYiyuanStr() {
        JSONArray jsonArray = new JSONArray();
        for (PartnerItem hosItem : hoslist) {
            if(hosItem.isCheck){
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id",hosItem.id);
                    jsonObject.put("title",hosItem.title);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    // Rebuilds `chooseTgmd` from a comma-joined string and colors each chip. A chip counts as
    // selected when its label occurs anywhere in the string, a substring match, so a label inside
    // a longer entry also lights up.
    private void setDx(String str){
        // Leaves both the selection and the chip colors unchanged for empty input.
        if(TextUtils.isEmpty(str)) return;
        chooseTgmd = new ArrayList<>();
        String[] strs = str.split(",");
        for (int i = 0; i < strs.length; i++) {
            chooseTgmd.add(strs[i]);
        }
        //医护人员
        binding.tvYhry.setTextColor(str.contains(binding.tvYhry.getText().toString())?getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        binding.tvYhry.setBackgroundColor(str.contains(binding.tvYhry.getText().toString())?getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        binding.tvZdjg.setTextColor(str.contains(binding.tvZdjg.getText().toString())?getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        binding.tvZdjg.setBackgroundColor(str.contains(binding.tvZdjg.getText().toString())?getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        //消费者
        binding.tvXfz.setTextColor(str.contains(binding.tvXfz.getText().toString())?getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        binding.tvXfz.setBackgroundColor(str.contains(binding.tvXfz.getText().toString())?getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        //商业渠道
        binding.tvSyqd.setTextColor(str.contains(binding.tvSyqd.getText().toString())?getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        binding.tvSyqd.setBackgroundColor(str.contains(binding.tvSyqd.getText().toString())?getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
        //其他
        binding.tvQt.setTextColor(str.contains(binding.tvQt.getText().toString())?getResources().getColor(R.color.white):getResources().getColor(R.color.app_666666));
        binding.tvQt.setBackgroundColor(str.contains(binding.tvQt.getText().toString())?getResources().getColor(R.color.app_color):getResources().getColor(R.color.app_f6f6f6));
    }

    // Joins the entries with commas and drops the trailing one, e.g. ["A","B"] gives "A,B". The
    // list must not be empty, because the cut would then end at -1. Both callers check the size
    // first.
    private String getStrs(List<String> list) {
        String str = "";
        for (String s : list) {
            str = str + s + ",";
        }
        str = str.substring(0,str.length() - 1);
        return str;
    }

    //切换参会对象的选中状态
    private void setTgmd(TextView view) {
        // In view mode taps on attendee chips change nothing.
        if(isOnlyLook){
            return;
        }
        // Toggles by label text. A selected chip is removed and grayed, otherwise it is added and
        // highlighted with `app_color`.
        if(chooseTgmd.contains(view.getText().toString())){
            chooseTgmd.remove(view.getText().toString());
            view.setTextColor(getResources().getColor(R.color.app_666666));
            view.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        }else{
            chooseTgmd.add(view.getText().toString());
            view.setTextColor(getResources().getColor(R.color.white));
            view.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }

    // Dispatches on the reply type. A submit reply closes the screen, auth info enables the
    // address picker, and uploaded picture URLs are added to one of the photo lists.
    @Override
    public void initSuccess(Object o) {
        if(o instanceof ReportXslctgbfPost.Info){
            UtilToast.show("提交成功");
            finish();
        }else if(o instanceof GetRenzInfoPost.Info){
            dataBean = ((GetRenzInfoPost.Info) o).data;
        }else if(o instanceof AddPicturesPost.Info){
            AddPicturesPost.Info info = (AddPicturesPost.Info) o;
            // Each returned entry passes through `BaseApplication.isHaveHttp` before it is stored
            // as a photo path.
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

    // Applies picker and photo results to the form. Only `RESULT_OK` results are handled, and
    // `data` is then assumed to be non-null.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current selection as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_QUYU:
                // When no `addr` comes back, the meeting address is cleared, which blocks submit
                // until a new one is chosen. The region code fields then keep their previous
                // values.
                if (null != data.getStringExtra("addr")) {
                    String oneAddr = data.getStringExtra("addr");
                    oneCode = data.getStringExtra("oneCode");
                    oneName = data.getStringExtra("oneName");
                    twoCode = data.getStringExtra("twoCode");
                    twoName = data.getStringExtra("twoName");
                    choostTgqy = new YxsMedicineItem();
                    choostTgqy.title = oneAddr;
                    choostTgqy.isCheck = true;
                    binding.tvHydz.setText(oneAddr);

                } else {
                    choostTgqy = null;
                    binding.tvHydz.setText("");
                }

                break;
            case REQUEST_CODE_CHANPIN:
                if (null != data.getSerializableExtra("list")) {

                    // chooseCp becomes the last checked item in the returned list. If none is
                    // checked, it is null and the label is cleared.
                    cplist = (List<SortDataItem>) data.getSerializableExtra("list");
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
            case REQUEST_CODE_YIYUAN:
                if (null != data.getSerializableExtra("list")) {
                    // chooseTgjg becomes the last checked hospital, and every checked title is
                    // listed with a trailing comma. If none is checked, the label is cleared and
                    // chooseTgjg becomes null, so submit is blocked.
                    hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                    String chooseStr = "";
                    chooseTgjg = null;
                    for (PartnerItem item:hoslist) {
                        if(item.isCheck){
                            chooseTgjg = item;
                            chooseStr = chooseStr + item.title + ",";
                        }
                    }
                    if(!chooseStr.isEmpty()){
                        binding.tvGldx.setText(chooseStr);
                    }else{
                        binding.tvGldx.setText("");
                    }
                }
                break;
            case REQUEST_CODE_FWS:
                // The selected provider and service area only update their labels. Neither is read
                // by submit or the draft.
                if (null != data.getSerializableExtra("selectFws")) {
                    fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                    binding.tvFwsbs.setText(fwsBean.name);
                }
                break;
            case REQUEST_CODE_FWQY:
                if (null != data.getSerializableExtra("selectFwqy")) {
                    fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                    binding.tvFwqybs.setText(fwqyBean.name);
                }
                break;

            //图片 - 场景照片
            case 901: {
                // Scene photos picked with `PictureSelector` are each uploaded separately.
                List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList1.size(); i++) {
                    // Each upload callback adds its returned path on the UI thread before touching
                    // the list and adapter. The final order follows the order in which uploads
                    // finish.
                    getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE,getBitmapByPath(selectList1.get(i).getPath()), imgpath -> {
                        runOnUiThread(() -> {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgpath);
                            cjzpImages.add(localMedia);
                            cjzpAdapter.setList(cjzpImages);
                            cjzpAdapter.notifyDataSetChanged();
                        });
                    });

                }
                break;
            }
            //图片 - 凭证上传
            case 902: {
                // Voucher photos follow the same per-image upload path as case 901, but are added
                // to `pzscImages`.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE,getBitmapByPath(selectList.get(i).getPath()), imgpath -> {
                        runOnUiThread(() -> {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgpath);
                            pzscImages.add(localMedia);
                            pzscAdapter.setList(pzscImages);
                            pzscAdapter.notifyDataSetChanged();
                        });
                    });
                }
                break;
            }
        }
    }

}
