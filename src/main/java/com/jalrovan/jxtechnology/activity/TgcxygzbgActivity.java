/*
 * Lets the user fill in, view or resubmit a report of type "27": a product, one or more
 * institutions, a date range, a province/city region, a task number, a traffic figure, a cost,
 * scene photos, optional quality-test photos, a summary and a supplement. init binds the layout
 * and reads the read-only flag. initData then fills the form from a ReportsInfo passed as "info"
 * and wires the picker and submit clicks. In edit mode, showData then lays a draft saved in
 * BaseApplication preferences under the Rw_27 key over the form. Pickers report back through
 * onActivityResult, presenter responses arrive in initSuccess, setData saves the draft on back
 * press, and submitting clears it.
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
import com.jalrovan.jxtechnology.conn.ReportOtherPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityTgcxygzbgBinding;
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
 * CommonPresenter is attached here and sends the profile, submit and picture requests whose
 * results come back through the CommonView callbacks initSuccess and initFail.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class TgcxygzbgActivity extends BaseMvpActivity implements CommonView<Object> {
    // Set in init and needed by initData, showData and initReportInfo. The tv*, edit* and
    // btnCommit views are reached through it; the other views come from the @BoundView fields.
    public ActivityTgcxygzbgBinding binding;
    // Request codes passed to startActivityForResult and matched in onActivityResult. The two
    // photo pickers use the literals 901 and 902 there instead.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    //科室、机构
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    //产品
    public static final int REQUEST_CODE_CHANPIN = 222;
    // Product list last returned by the product picker; only its checked entry is kept, in
    // chooseCp.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Institution list shared by the picker result, the draft and the submitted JSON. Only entries
    // whose isCheck is true are saved or sent.
    private List<PartnerItem> hoslist = new ArrayList<>();
    // Null means no product is chosen, and commit then stops at its first check.
    private YxsMedicineItem chooseCp;
    // Holds only the last checked institution, while the full selection lives in hoslist; commit
    // uses it just as a null check.
    private PartnerItem chooseTgjg;
    // Region selection whose title is the label text; commit requires it to be non-null.
    private YxsMedicineItem choostTgqy;
    private List<String> chooseTgmd = new ArrayList<>();
    // True when the screen is opened for viewing. Every picker click and commit then returns at
    // once, the commit button is hidden, and the draft is neither loaded nor saved.
    private boolean isOnlyLook;
    // Province code and name (one*) and city code and name (two*). They are sent with the report
    // and stored in the draft as region pro_code, pro_name, city_code and city_name.
    private String oneCode, oneName, twoCode, twoName;
    // Profile from the getRzInfo response; its tgqy field supplies the areas that the region
    // picker offers.
    private GetRenzInfoPost.DataBean dataBean;
    //场景
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    //品质送测
    private List<LocalMedia> pzscImages = new ArrayList<>();
    //默认：列表场景图片
    private int uploadPicType = 0;
    // Service provider picked in ChooseFwsActivity; here only its name is shown on tvFwsbs.
    private GetFwsInfoPost.FwsBean fwsBean;
    // Service enterprise picked in ChooseFwqybsActivity; here only its name is shown on tvFwqybs.
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    // Presenter that sends every request on this screen.
    @PresenterVariable
    private CommonPresenter mPresenter;
    // Scene photo list, set up by initCjzpWidget with cjzpImages and refreshed through
    // cjzpAdapter.
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    // Quality-test photo list, set up by initPzscWidget with pzscImages and refreshed through
    // pzscAdapter.
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    // Title label, set to report_name only when an existing report is shown.
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    // Company name label, filled only from an existing report.
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    // Attachment download row, shown only when the report has a non-empty attach_one.
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    // Location text sent with the report. Commit refuses to send while it is empty.
    @BoundView(R.id.tv_location)
    TextView tv_location;
    // Traffic collection field, required by commit and saved in the draft as col_num.
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    // Project summary field, required by commit and saved as task_summary.
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    // Optional supplement field. An empty value is sent as "" and is not saved in the draft.
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    // Report passed in "info". Its id, or 0 when it is null, marks a resubmission and decides
    // whether a saved draft belongs to this screen.
    private ReportsInfo reportsInfo;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar after the base setup has run.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_tgcxygzbg;
    }

    @Override
    public void init() {
        // Binds the layout. The binding must exist before initData and showData run, since both
        // read and write its views.
        binding = DataBindingUtil.setContentView(this, getContentView());
        // Read here so the photo widgets can get it; initData reads the same extra again.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook",false);
        // The photo widgets are built before initData so their adapters exist when initReportInfo
        // and showData refill the photo lists.
        initCjzpWidget(recyclerView_cjzp, cjzpImages,isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages,isOnlyLook);
        initRefreshLayout();
        initData();
        // Order matters: a report from "info" is shown first, and a matching draft then overwrites
        // the fields it holds.
        if (!isOnlyLook){
            showData();
        }
    }

    private void initRefreshLayout() {
    }

    // Fills the form from "info" when present, sets commit visibility, asks for the profile and
    // wires every click handler.
    private void initData() {
        /**
         * 从详情跳转
         */
        if (getIntent().hasExtra("info")){
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook",false);
            initReportInfo(reportsInfo);
        }
        // The read-only flag is final at this point, so the commit button is hidden for viewing
        // and shown for editing.
        binding.btnCommit.setVisibility(isOnlyLook?View.GONE:View.VISIBLE);

        // The profile is requested at start so that dataBean is usually ready by the time the
        // region picker is opened.
        mPresenter.getRzInfo(this, true);
        // One Intent is reused by every picker click. setClass switches the target, and extras put
        // by one click stay on it for later launches.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(view -> {
            onBackPressed();
        });
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                intent.setClass(TgcxygzbgActivity.this, SelectProductActivity.class);
                // The product picker is opened with type "dx" and flag 3.
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvXgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }

                intent.setClass(TgcxygzbgActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        binding.tvBgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                // dataBean stays null until the getRzInfo response reaches initSuccess, so the
                // request is sent again and the picker is not opened yet.
                if (dataBean == null) {
                    mPresenter.getRzInfo(TgcxygzbgActivity.this, true);
                    return;
                }
                intent.setClass(TgcxygzbgActivity.this, SelectAreaActivity.class);
                // The region picker gets the area list built from the profile's tgqy by
                // SortAreaItem.getArea.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook){
                    return;
                }
                intent.setClass(TgcxygzbgActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook){
                    return;
                }
                intent.setClass(TgcxygzbgActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        // The checks run in order, and the first one that fails shows its toast and returns. For
        // example, with no product chosen nothing else is checked and nothing is sent.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook){
                    return;
                }
                if (chooseCp == null) {
                    UtilToast.show("请选择相关产品");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择相关机构");
                    return;
                }
                if( binding.tvStartTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择开始时间");
                    return;
                }
                if( binding.tvEndTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择结束时间");
                    return;
                }
                // When MyUtils.compare_date returns false for the start and end texts, the dates
                // are taken as out of order and commit stops.
                if(!MyUtils.compare_date(binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString())){
                    UtilToast.show("开始时间不能大于结束时间");
                    return;
                }
                if( choostTgqy==null){
                    UtilToast.show("请选择报告区域");
                    return;
                }
                // An empty location stops the commit, and the toast asks the user to grant
                // location permission in system settings.
                if (TextUtils.isEmpty(tv_location.getText().toString())){
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                }
                if( binding.tvHtbh.getText().toString().isEmpty()){
                    UtilToast.show("请输入任务编号");
                    return;
                }
                if( edit_liuliang.getText().toString().isEmpty()){
                    UtilToast.show("请输入流量采集");
                    return;
                }
                if( binding.editFy.getText().toString().isEmpty()){
                    UtilToast.show("请输入费用");
                    return;
                }
                if(cjzpImages.isEmpty()){
                    UtilToast.show("请上传场景照片");
                    return;
                }
                if( edit_xmzj.getText().toString().isEmpty()){
                    UtilToast.show("请输入项目总结");
                    return;
                }
                // The draft is cleared before the request is sent, so showData has nothing to
                // restore next time unless setData runs again on back press.
                BaseApplication.BasePreferences.setRw_27("");
                String picPzsc = "";
                // Quality-test photos are optional, so an empty list is sent as "".
                if (pzscImages.isEmpty()) {
                    picPzsc = "";
                } else {
                    picPzsc = getPicStrByList(pzscImages);
                }
                // Sends report type "27" with the product, dates, region, task number, cost, photo
                // strings, location, summary, institutions as JSON, supplement and traffic. The id
                // is 0 for a new report or the id of the report from "info". A success reply
                // reaches initSuccess as ReportOtherPost.Info.
                mPresenter.reportTgcxygzbg(TgcxygzbgActivity.this,
                        "27",
                        chooseCp.id,
                        chooseCp.title,
                        binding.editXgcp.getText() == null ? "" : binding.editXgcp.getText().toString(),
                        binding.tvStartTime.getText().toString(),
                        binding.tvEndTime.getText().toString(),
                        oneCode,
                        oneName,
                        twoCode,
                        twoName,
                        binding.tvHtbh.getText().toString(),
                        "",
                        "",
                        reportsInfo==null?0:reportsInfo.id,
                        true,
                        binding.editFy.getText().toString(),
                        getPicStrByList(cjzpImages),
                        picPzsc,
                        tv_location.getText().toString(),
                        edit_xmzj.getText().toString(),
                        getYiyuanStr(),
                        !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "",
                        edit_liuliang.getText().toString()
                );
            }
        });
    }

    // super runs first and setData after it, while the field contents can still be read. In edit
    // mode the form is saved as a draft before finish.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook){
            setData();
        }
        finish();
    }

    /**
     * 存数据。提交流程后再删除
     */

    private void setData(){
        // Builds a draft that holds only non-empty values, so showData restores only what the user
        // actually entered.
        ReportsInfo reportsInfo1=new ReportsInfo();
        // The id is stored so that showData can tell which report the draft belongs to.
        reportsInfo1.id = reportsInfo == null ? 0 : reportsInfo.id;
        if (chooseCp!=null){
            reportsInfo1.product_id = chooseCp.id;
            reportsInfo1.product_name = chooseCp.title;
        }

        // Only checked institutions are saved, as id and hospital_name pairs.
        if (hoslist != null && hoslist.size() > 0) {
            reportsInfo1.orgin = new ArrayList<ReportsInfo.OrginInfo>();
            for (PartnerItem item : hoslist) {
                if (item.isCheck){
                    ReportsInfo.OrginInfo orginInfo = new ReportsInfo.OrginInfo();
                    orginInfo.id = item.id;
                    orginInfo.hospital_name = item.title;
                    reportsInfo1.orgin.add(orginInfo);
                }

            }
        }
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())){
            reportsInfo1.supplement=edit_bcjg.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editXgcp.getText().toString())){
            reportsInfo1.desc=binding.editXgcp.getText().toString();
        }
        // The region is stored only when a province code is present; the city parts go along as
        // they are.
        if (!TextUtils.isEmpty(oneCode)){
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            reportsInfo1.region = region;
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())){
            reportsInfo1.col_num=edit_liuliang.getText().toString();
        }
        // The photo string is built by getPicStrByList and later read back by splitting on commas.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))){
            reportsInfo1.imgs=getPicStrByList(cjzpImages);
        }
        String picPzsc = "";
        if (pzscImages.isEmpty()) {
            picPzsc = "";
        } else {
            picPzsc = getPicStrByList(pzscImages);
        }
        if (!TextUtils.isEmpty(picPzsc)){
            reportsInfo1.attachs=picPzsc;
        }
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())){
            reportsInfo1.task_summary=edit_xmzj.getText().toString();
        }

        // Serialized with Gson into the Rw_27 preference, replacing any earlier draft.
        BaseApplication.BasePreferences.setRw_27(new Gson().toJson(reportsInfo1));
    }


    // Restores the Rw_27 draft into the form. Only fields stored in the draft are touched, and the
    // institution and photo lists are rebuilt from scratch.
    private void showData(){
        String rw_gxyxgzbg = BaseApplication.BasePreferences.getRw_27();
        if (!TextUtils.isEmpty(rw_gxyxgzbg)){
            ReportsInfo reportsInfo1= new Gson().fromJson(rw_gxyxgzbg, ReportsInfo.class);
            // A draft with id 0 always applies. Otherwise its id must match the current report: a
            // draft for report 5 is skipped when report 7 is open, and also when a new report (id
            // 0) is started.
            if (reportsInfo1.id != 0 && reportsInfo1.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;
            if (!TextUtils.isEmpty(reportsInfo1.product_id)){
                chooseCp=new YxsMedicineItem();
                chooseCp.id = reportsInfo1.product_id;
                chooseCp.title = reportsInfo1.product_name;
                binding.tvDycp.setText(reportsInfo1.product_name);
            }
            // Rebuilds hoslist as all checked. chooseTgjg ends as the last entry, and the label
            // joins names with a trailing comma, for example "A,B,".
            hoslist=new ArrayList<>();
            chooseTgjg = null;
            String hoslistStr = "";
            if (reportsInfo1.orgin != null && reportsInfo1.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo orginInfo : reportsInfo1.orgin) {
                    PartnerItem item = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = orginInfo.id;
                    item.id = orginInfo.id;
                    item.title = orginInfo.hospital_name;
                    item.isCheck = true;
                    chooseTgjg.title = orginInfo.hospital_name;
                    hoslistStr += orginInfo.hospital_name + ",";
                    hoslist.add(item);
                }
            }
            if (!hoslistStr.isEmpty())
                binding.tvXgjg.setText(hoslistStr);
            else
                binding.tvXgjg.setText("");

            edit_bcjg.setText(reportsInfo1.supplement);
            binding.editXgcp.setText(reportsInfo1.desc);
            if (reportsInfo1.region!=null){
                // Missing parts become "" so the region title has no "null" in it; oneName "ProvA"
                // and twoName "CityB" give the title "ProvACityB".
                oneCode = reportsInfo1.region.pro_code == null ? "" : reportsInfo1.region.pro_code;
                oneName = reportsInfo1.region.pro_name == null ? "" : reportsInfo1.region.pro_name;
                twoCode = reportsInfo1.region.city_code == null ? "" : reportsInfo1.region.city_code;
                twoName = reportsInfo1.region.city_name == null ? "" : reportsInfo1.region.city_name;
                choostTgqy=new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvBgqy.setText(choostTgqy.title);
            }

            edit_liuliang.setText(reportsInfo1.col_num);
            edit_xmzj.setText(!TextUtils.isEmpty(reportsInfo1.task_summary) ? reportsInfo1.task_summary : "");
            // The comma-separated paths become new LocalMedia entries. The list is replaced, not
            // appended to, and then handed to the adapter.
            if (!TextUtils.isEmpty(reportsInfo1.imgs)) {
                String[] arrays = reportsInfo1.imgs.split(",");
                cjzpImages=new ArrayList<>();
                for (int i = 0; i < arrays.length; i++) {
                    LocalMedia localMedia1 = new LocalMedia();
                    localMedia1.setPath(arrays[i]);
                    cjzpImages.add(localMedia1);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            // Quality-test photos are restored the same way from attachs.
            if (!TextUtils.isEmpty(reportsInfo1.attachs)) {
                String[] arrays = reportsInfo1.attachs.split(",");
                pzscImages=new ArrayList<>();
                for (int i = 0; i < arrays.length; i++) {
                    LocalMedia localMedia1 = new LocalMedia();
                    localMedia1.setPath(arrays[i]);
                    pzscImages.add(localMedia1);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    // Copies a stored report into every form field. Start and end times are formatted by
    // Common.dateTimeFromTimeStr, and null region parts become "".
    private void initReportInfo(ReportsInfo reportsInfo) {
        chooseCp=new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck=true;
        binding.tvDycp.setText(reportsInfo.product_name);
        binding.editXgcp.setText(reportsInfo.desc);
        tv_qymc.setText(reportsInfo.company_name);
        edit_liuliang.setText(reportsInfo.col_num);
        edit_bcjg.setText(reportsInfo.supplement);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        binding.tvHtbh.setText(reportsInfo.task_no);
        if (reportsInfo.region!=null){
            oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
            oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
            twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
            twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
            choostTgqy=new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvBgqy.setText(choostTgqy.title);
        }
        binding.editFy.setText(reportsInfo.cost);
        title_factory1_tx.setText(reportsInfo.report_name);
        // When the report has no location, the province from BizLocationManager is shown and sent
        // instead.
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location)?BizLocationManager.getInstance().getProvince():reportsInfo.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one)?View.GONE:View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(reportsInfo.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary)?"":reportsInfo.task_summary);
        // Scene photos replace cjzpImages, and each path is logged as it is added.
        if (!TextUtils.isEmpty(reportsInfo.imgs)) {
            String[] arrays = reportsInfo.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < arrays.length; i++) {
                LocalMedia localMedia1 = new LocalMedia();
                localMedia1.setPath(arrays[i]);
                cjzpImages.add(localMedia1);
                Log.d("cjzpImages", "cjzpImages == " + arrays[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(reportsInfo.attachs)) {
            String[] arrays2 = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < arrays2.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(arrays2[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + arrays2[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        // Institutions are rebuilt just as in showData: all checked, chooseTgjg set to the last
        // one, names joined with a trailing comma.
        hoslist = new ArrayList<>();
        String hoslistStr = "";
        if (reportsInfo.orgin != null && reportsInfo.orgin.size() > 0) {
            for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin) {
                PartnerItem item = new PartnerItem();
                chooseTgjg = new PartnerItem();
                chooseTgjg.id = orginInfo.id;
                item.id = orginInfo.id;
                item.title = orginInfo.hospital_name;
                item.isCheck = true;
                chooseTgjg.title = orginInfo.hospital_name;
                hoslistStr += orginInfo.hospital_name + ",";
                hoslist.add(item);
            }
        }
        if (!hoslistStr.isEmpty())
            binding.tvXgjg.setText(hoslistStr);
        else
            binding.tvXgjg.setText("");
    }
    // Builds the institution JSON sent on commit from the checked entries only, for example
    // [{"id":…,"title":…}]. With none checked it returns "[]".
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
    public void initSuccess(Object bean) {
        if (bean instanceof ReportOtherPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        }  else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // uploadPicType picks the list: 0 goes to the scene photos, any other value to the
            // quality-test photos. Each returned path is passed through BaseApplication.isHaveHttp
            // first.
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
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_YIYUAN:
                    if (data.getSerializableExtra("list") != null) {
                        // The picker's list replaces hoslist as a whole, so any earlier checks not
                        // returned are lost.
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String hoslistStr = "";
                        // chooseTgjg becomes the last checked item. With none checked it is null
                        // and the label is cleared.
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                hoslistStr += item.title + ",";
                            }
                        }
                        if (!hoslistStr.isEmpty())
                            binding.tvXgjg.setText(hoslistStr);
                        else
                            binding.tvXgjg.setText("");
                    }
                    break;
                case REQUEST_CODE_CHANPIN:
                    if (data.getSerializableExtra("list") != null) {
                        // The product list is replaced, and the last checked SortDataItem's inner
                        // item becomes chooseCp.
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        // chooseCp becomes the last checked product. If none is checked it is null
                        // and the label is cleared.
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
                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the region selection and its label.
                    if (data.getStringExtra("addr") != null) {
                        String name = data.getStringExtra("addr");
                        // The codes and names are kept for submit and the draft; the label shows
                        // the picker's "addr" text.
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        choostTgqy=new YxsMedicineItem();
                        choostTgqy.title = name;
                        choostTgqy.isCheck = true;
                        binding.tvBgqy.setText(choostTgqy.title);
                    } else {
                        choostTgqy = null;
                        binding.tvBgqy.setText("");
                    }
                    break;
                case REQUEST_CODE_FWQY:
                    // Only a non-null "selectFwqy" changes the enterprise; otherwise the previous
                    // choice stays.
                    if (data.getSerializableExtra("selectFwqy") != null){
                        fwqyBean= (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
                case REQUEST_CODE_FWS:
                    // Only a non-null "selectFws" changes the provider; otherwise the previous
                    // choice stays.
                    if (data.getSerializableExtra("selectFws") != null){
                        fwsBean= (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                case 901://场景照片
                    // Each selected scene picture is loaded with getBitmapByPath and uploaded on
                    // its own, and each returned URL is appended as a new entry.
                    List<LocalMedia> selectListcjzp = PictureSelector.obtainMultipleResult(data);
                    List<String> cjpZplist = new ArrayList<>();
                    for (int i = 0; i < selectListcjzp.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectListcjzp.get(i).getPath()), pictureUrl -> {
                            // The list and adapter are changed through runOnUiThread, so UI state
                            // is only touched on the main thread whatever thread calls back.
                            runOnUiThread(() -> {
                                LocalMedia localMedia1 = new LocalMedia();
                                localMedia1.setPath(pictureUrl);
                                cjzpImages.add(localMedia1);
                                cjzpAdapter.setList(cjzpImages);
                                cjzpAdapter.notifyDataSetChanged();
                            });
                        });
                    }
                    break;
                case 902://品质送测
                    // Quality-test pictures follow the same path, with each uploaded URL appended
                    // to pzscImages.
                    List<LocalMedia> selectListpzsc = PictureSelector.obtainMultipleResult(data);
                    List<String> pzscPzlist = new ArrayList<>();
                    for (int i = 0; i < selectListpzsc.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectListpzsc.get(i).getPath()), pictureUrl -> {
                            runOnUiThread(() -> {
                                LocalMedia localMedia1 = new LocalMedia();
                                localMedia1.setPath(pictureUrl);
                                pzscImages.add(localMedia1);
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
