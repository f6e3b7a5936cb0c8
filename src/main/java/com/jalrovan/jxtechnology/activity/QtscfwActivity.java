/*
 * A form screen for filing a service report. It collects a plan, a province and city region, a
 * location, an address, audit and acceptance units, a cost, a traffic figure, a summary and two
 * photo lists, then sends them through CommonPresenter.reportZdzrxkf with type "25". init first
 * fills the fields from a ReportsInfo passed as the "info" extra. Unless the screen is view-only,
 * it then lays over that a draft which setData saved as JSON in preferences when the user last
 * backed out. Picker screens return their choices to onActivityResult by request code. Presenter
 * replies (certification data, upload results, submit success) arrive in initSuccess and are told
 * apart by their class.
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
import com.jalrovan.jxtechnology.databinding.ActivityZdzrxkfBinding;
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

/**
 * The presenter answers through the CommonView methods initSuccess and initFail, typed as Object,
 * so one callback receives every kind of reply and must branch on the reply's class.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class QtscfwActivity extends BaseMvpActivity implements CommonView<Object> {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;

    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    public ActivityZdzrxkfBinding binding;

    // cplist keeps the whole list returned by the product picker; only the checked entry is kept
    // separately, in chooseCp.
    private List<SortDataItem> cplist = new ArrayList<>();
    // hoslist is refilled either from the hospital picker or from the orgin entries of a passed-in
    // report; chooseTgjg holds one of its items, the last one visited.
    private List<PartnerItem> hoslist = new ArrayList<>();
    private PartnerItem chooseTgjg;
    private YxsMedicineItem chooseCp;

    private List<String> chooseTgmd = new ArrayList<>();

    // Each picker launched here uses one of these codes, and onActivityResult matches its result
    // on the same code; photo picks come back under the literal codes 901 and 902 instead.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    // A non-null choostTgqy means a service region is chosen, and submit refuses without it;
    // oneCode to twoName carry the province and city codes and names sent with the report.
    private YxsMedicineItem choostTgqy;
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    // Both photo lists are joined into comma-separated strings for submit and for drafts, and are
    // rebuilt by splitting such strings.
    private List<LocalMedia> cjzpImages = new ArrayList<>();//场景照片
    private List<LocalMedia> pzscImages = new ArrayList<>();//凭证上传

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    @BoundView(R.id.tv_location)
    TextView tv_location;

    // fwsBean and fwqyBean are filled from the two loss pickers; dataBean comes from the
    // certification reply, and its tgqy supplies the areas offered by the region picker.
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    private GetRenzInfoPost.DataBean dataBean;

    // The report passed in as the "info" extra; its id, or 0 when there is none, goes into submits
    // and drafts so a draft can be matched back to its report.
    private ReportsInfo reportsInfo;
    // initSuccess reads this to decide which photo list an AddPicturesPost reply extends.
    private int uploadPicType = 0;//0=上传场景照片，1=上传凭证图片

    // When true, every click handler returns at once, the submit button is hidden and no draft is
    // saved or restored.
    private boolean isOnlyLook;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_zdzrxkf;
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zdzrxkf);
        // Read before the photo widgets are built, so they are set up already knowing whether the
        // screen is view-only.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp,cjzpImages,isOnlyLook);
        initPzscWidget(recyclerView_pzsc,pzscImages,isOnlyLook);
        initRefreshLayout();

        // initData runs before showData, so for any field that both set, the saved draft's value
        // wins over the passed-in report's value.
        initData();
        if (!isOnlyLook){
            showData();
        }
    }

    private void initData() {

        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            // Reads the same extra as init and therefore yields the same value.
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // Requests certification data; its reply sets dataBean, and until it arrives a tap on the
        // region field does nothing.
        mPresenter.getRzInfo(this, true);
        // One Intent object serves every picker below: setClass switches the target each time,
        // while extras put by earlier taps stay on it.
        Intent it = new Intent();

        findViewById(R.id.layout_back).setOnClickListener(view -> onBackPressed());
        //用于获取展示产品列表
        binding.tvZrcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) {
                    return;
                }
                // The product picker's answer comes back under REQUEST_CODE_CHANPIN as a "list"
                // extra of SortDataItem.
                it.setClass(QtscfwActivity.this, SelectProductActivity.class);
                it.putExtra("type", "dx")
                        .putExtra("flag",3);
                startActivityForResult(it, REQUEST_CODE_CHANPIN);
            }
        });

        //用于展示医院列表
        binding.tvYyjgmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) {
                    return;
                }
                it.setClass(QtscfwActivity.this, HospitalListActivity.class);
                it.putExtra("type", "xx");
                startActivityForResult(it, REQUEST_CODE_YIYUAN);
            }
        });

        //用于选择服务区域
        binding.tvFwqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook || dataBean == null)return;
                it.setClass(QtscfwActivity.this,SelectAreaActivity.class);
                // The areas are built from the certification data's tgqy and cast to Serializable
                // so the list fits into an Intent extra.
                it.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(it,REQUEST_CODE_QUYU);
            }
        });

        //服务商报失
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                it.setClass(QtscfwActivity.this, ChooseFwsActivity.class);
                startActivityForResult(it,REQUEST_CODE_FWS);
            }
        });

        //服务区域报失
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                it.setClass(QtscfwActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(it,REQUEST_CODE_FWQY);
            }
        });

        //提交数据
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                // The checks run in a fixed order, and only the first failure is shown; for
                // example, with the plan empty and no region chosen, only the plan message
                // appears. The voucher photos and the supplement are the only inputs not checked
                // here.
                if (TextUtils.isEmpty(binding.editFwya.getText().toString())){//服务预案
                    UtilToast.show("请输入服务预案");
                }else if (choostTgqy == null){//服务区域
                    UtilToast.show("请选择服务区域");
                }else if(TextUtils.isEmpty(tv_location.getText().toString())){//服务地点
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                }else if (TextUtils.isEmpty(binding.editXxdz.getText().toString())){//详细地址
                    UtilToast.show("请输入详细地址");
                }else if (binding.editShdw.getText().toString().isEmpty()){//审核单位
                    UtilToast.show("请输入审核单位");
                }else if (binding.editYsdw.getText().toString().isEmpty()){//验收单位
                    UtilToast.show("请输入验收单位");
                }else if (cjzpImages.isEmpty()){
                    UtilToast.show("请上传场景照片");
                }else if (edit_xmzj.getText().toString().isEmpty()){
                    UtilToast.show("请输入项目总结");
                }else if (edit_liuliang.getText().toString().isEmpty()){
                    UtilToast.show("请输入流量采集");
                }else if (binding.editFy.getText().toString().isEmpty()){
                    UtilToast.show("请输入费用");
                }else {
                    // The draft is cleared before sending. On success initSuccess closes the
                    // screen with finish() rather than onBackPressed, so setData does not store a
                    // new draft afterwards.
                    BaseApplication.BasePreferences.setRw_25("");
                    String pzscStr;
                    // Voucher photos are optional, so an empty list is sent as an empty string.
                    if (pzscImages.isEmpty()){
                        pzscStr = "";
                    }else{
                        pzscStr = getPicStrByList(pzscImages);
                    }
                    // Arguments are positional, so their order must match reportZdzrxkf. The blank
                    // string after the address is a fixed value, and a new report (no "info"
                    // extra) is sent with id 0.
                    mPresenter.reportZdzrxkf(QtscfwActivity.this, "25",
                            binding.editFwya.getText().toString(),//服务预案
                            oneCode,//省code
                            oneName,//省name
                            twoCode,//市code
                            twoName,//市name
                            tv_location.getText().toString(),//服务地点
                            binding.editXxdz.getText().toString(),//详细地址
                            "",
                            binding.tvHtbh.getText().toString(),//合同编号
                            binding.editShdw.getText().toString(),//审核单位
                            binding.editYsdw.getText().toString(),//验收单位
                            binding.tvLx.getText().toString(),//类型
                            binding.editFy.getText().toString(),//费用
                            getPicStrByList(cjzpImages),//场景照片
                            pzscStr,//凭证上传，没有默认空值
                            edit_xmzj.getText().toString(),//项目总结
                            reportsInfo == null ? 0 : reportsInfo.id,//报告id
                            !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "",//补充内容
                            edit_liuliang.getText().toString(),//流量采集
                            true);

                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook){
            setData();
        }
        finish();
    }

    // Builds a fresh ReportsInfo and copies in only the inputs that are not empty, so empty fields
    // keep the object's defaults in the stored draft.
    private void setData() {
        ReportsInfo reportsInfo = new ReportsInfo();
        // The draft carries the current report's id, or 0, which showData later compares against
        // to decide whether the draft belongs to this screen.
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())){
            reportsInfo.supplement = edit_bcjg.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editFwya.getText().toString())){
            reportsInfo.r_paln = binding.editFwya.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editXxdz.getText().toString())){
            reportsInfo.address = binding.editXxdz.getText().toString();
        }

        if (!TextUtils.isEmpty(binding.editShdw.getText().toString())){
            reportsInfo.audit_unit = binding.editShdw.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editYsdw.getText().toString())){
            reportsInfo.a_unit = binding.editYsdw.getText().toString();
        }
        // The region is stored only when a province code exists, so a draft without one restores
        // no region and leaves choostTgqy unset.
        if (!TextUtils.isEmpty(oneCode)){
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            reportsInfo.region = region;
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())){
            reportsInfo.col_num = edit_liuliang.getText().toString();
        }
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))){
            reportsInfo.imgs = getPicStrByList(cjzpImages);
        }
        String pzscStr;
        if (pzscImages.isEmpty()){
            pzscStr = "";
        }else{
            pzscStr = getPicStrByList(pzscImages);
        }
        if (!TextUtils.isEmpty(pzscStr)){
            reportsInfo.attachs = pzscStr;
        }
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())){
            reportsInfo.task_summary = edit_xmzj.getText().toString();
        }

        // All drafts share the single rw_25 slot, so saving one replaces whatever was stored
        // before, even a draft for another report.
        BaseApplication.BasePreferences.setRw_25(new Gson().toJson(reportsInfo));
    }

    // Fills the form from the stored JSON draft; an empty slot leaves the form untouched.
    private void showData() {
        String rw_25 = BaseApplication.BasePreferences.getRw_25();
        if (!TextUtils.isEmpty(rw_25)){
            ReportsInfo reportsInfo = new Gson().fromJson(rw_25, ReportsInfo.class);
            // A draft is applied when its id is 0 or equals the current report's id (0 when none
            // was passed). Example: a draft with id 12 fills a screen opened for report 12 but is
            // skipped for report 7 or for a new report.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;
            edit_bcjg.setText(reportsInfo.supplement);
            binding.editFwya.setText(reportsInfo.r_paln);
            binding.editXxdz.setText(reportsInfo.address);
            binding.editShdw.setText(reportsInfo.audit_unit);
            binding.editYsdw.setText(reportsInfo.a_unit);
            if (reportsInfo.region != null){
                oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
                oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
                twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
                twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
                // The region object is rebuilt so submit validation passes; its title joins the
                // province and city names without a separator, so names "A" and "B" show as "AB".
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvFwqy.setText(choostTgqy.title);
            }

            edit_liuliang.setText(reportsInfo.col_num);
            edit_xmzj.setText(!TextUtils.isEmpty(reportsInfo.task_summary) ? reportsInfo.task_summary : "");

            if (!TextUtils.isEmpty(reportsInfo.imgs)){
                // Each comma-separated entry becomes one LocalMedia; "a,b" yields two items with
                // paths "a" and "b". The list is replaced, not extended, and handed back to the
                // adapter.
                String[] imgs = reportsInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < imgs.length; i++) {
                    LocalMedia chooseImage = new LocalMedia();
                    chooseImage.setPath(imgs[i]);
                    cjzpImages.add(chooseImage);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            // Voucher paths are restored the same way, replacing the list rather than adding to
            // it.
            if (!TextUtils.isEmpty(reportsInfo.attachs)){
                String[] imgs = reportsInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < imgs.length; i++) {
                    LocalMedia chooseImage = new LocalMedia();
                    chooseImage.setPath(imgs[i]);
                    pzscImages.add(chooseImage);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initRefreshLayout() {

    }

    // Copies a passed-in report into the form, including fields such as product, hospitals,
    // project name, dates and contract number that the user cannot edit here.
    private void initReportInfo(ReportsInfo report) {

        chooseCp = new YxsMedicineItem();
        chooseCp.id = report.product_id;
        chooseCp.title = report.product_name;
        chooseCp.isCheck = true;
        binding.tvZrcp.setText(report.product_name);

        hoslist = new ArrayList<>();
        String hosname = "";
        // Each orgin entry gives a new PartnerItem in hoslist, chooseTgjg ends as the last entry,
        // and the names are joined with a trailing comma, e.g. "H1,H2,".
        for (ReportsInfo.OrginInfo orginInfo : report.orgin) {
            PartnerItem h = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            h.id = orginInfo.id;
            h.title = orginInfo.hospital_name;
            chooseTgjg.title = orginInfo.hospital_name;
            hosname += orginInfo.hospital_name + ",";
            hoslist.add(h);
        }
        if (!hosname.isEmpty()) {
            binding.tvYyjgmc.setText(hosname);
        } else {
            binding.tvYyjgmc.setText("");
        }

        tv_qymc.setText(report.company_name);
        edit_liuliang.setText(report.col_num);
        edit_bcjg.setText(report.supplement);

        binding.editFwya.setText(TextUtils.isEmpty(report.r_paln) ? "" : report.r_paln);//服务预案
        binding.editShdw.setText(TextUtils.isEmpty(report.audit_unit) ? "" : report.audit_unit);//审核单位
        binding.editYsdw.setText(TextUtils.isEmpty(report.a_unit) ? "" : report.a_unit);//验收单位
        binding.tvLx.setText(TextUtils.isEmpty(report.task_type) ? "" : report.task_type);//类型
        binding.editXxdz.setText(TextUtils.isEmpty(report.address) ? "" : report.address);//详细地址
        binding.tvXmmc.setText(TextUtils.isEmpty(report.title) ? "" : report.title);//项目名称
        binding.editPssymc.setText(report.speaker);
        binding.editFy.setText(report.cost);//费用
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(report.begin_time));//开始时间
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(report.end_time));//结束时间
        binding.tvHtbh.setText(report.task_no);//合同编号

        //服务区域
        if (report.region != null){
            oneCode = report.region.pro_code == null ? "" : report.region.pro_code;
            oneName = report.region.pro_name == null ? "" : report.region.pro_name;
            twoCode = report.region.city_code == null ? "" : report.region.city_code;
            twoName = report.region.city_name == null ? "" : report.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvFwqy.setText(choostTgqy.title);
        }

        title_factory1_tx.setText(report.report_name);
        // When the report has no stored location, the province from BizLocationManager is shown
        // instead, and this text is what submit sends as the service location.
        tv_location.setText(TextUtils.isEmpty(report.location) ? BizLocationManager.getInstance().getProvince() : report.location);

        // The download row appears only when attach_one is present; its click listener is attached
        // either way but cannot be reached while the row is hidden.
        layout_down_file.setVisibility(TextUtils.isEmpty(report.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(report.attach_one);
            }
        });

        edit_xmzj.setText(!(TextUtils.isEmpty(report.task_summary)) ? report.task_summary : "");

        // Scene photos from the report replace the current list, one LocalMedia per
        // comma-separated path.
        if (!TextUtils.isEmpty(report.imgs)){
            String[] imgs = report.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                LocalMedia chooseImage = new LocalMedia();
                chooseImage.setPath(imgs[i]);
                cjzpImages.add(chooseImage);
                Log.d("cjzpImages","cjzpImages == " + imgs[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        // Voucher photos are rebuilt the same way, from the report's attachs string.
        if (!TextUtils.isEmpty(report.attachs)){
            String[] imgs = report.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                LocalMedia chooseImage = new LocalMedia();
                chooseImage.setPath(imgs[i]);
                pzscImages.add(chooseImage);
                Log.d("cjzpImages","pzscImages == " + imgs[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportZxbgPost.Info) {
            UtilToast.show("提交成功");
            finish();
        }else if (bean instanceof GetRenzInfoPost.Info){
            // Storing this unblocks the region picker, which returns early while dataBean is null.
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        }else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info data = (AddPicturesPost.Info) bean;
            // Uploaded paths are appended to the list selected by uploadPicType, never replacing
            // it, after passing through BaseApplication.isHaveHttp.
            if (uploadPicType == 0) {
                for (int i = 0; i < data.data.size(); i++) {
                    LocalMedia chooseImages = new LocalMedia();
                    chooseImages.setPath(BaseApplication.isHaveHttp(data.data.get(i)));
                    cjzpImages.add(chooseImages);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < data.data.size(); i++) {
                    LocalMedia chooseImages = new LocalMedia();
                    chooseImages.setPath(BaseApplication.isHaveHttp(data.data.get(i)));
                    pzscImages.add(chooseImages);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initFail(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        // Only one product is kept: the last checked item wins. With nothing
                        // checked, chooseCp is null.
                        chooseCp = null;
                        for (SortDataItem sortDataItem : cplist) {
                            if (sortDataItem.item.isCheck) {
                                chooseCp = sortDataItem.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvZrcp.setText(chooseCp.title);
                        } else {
                            binding.tvZrcp.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_YIYUAN:
                    // Every checked hospital is joined into the displayed text with a trailing
                    // comma, while chooseTgjg becomes the last checked one; with none checked, the
                    // text is cleared but chooseTgjg keeps its previous value.
                    if (data.getSerializableExtra("list") != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String hosname = "";
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                hosname += item.title + ",";
                            }
                        }
                        if (!hosname.isEmpty()) {
                            binding.tvYyjgmc.setText(hosname);
                        } else {
                            binding.tvYyjgmc.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU://所属地区代码
                    // A result without "addr" clears the region, which makes submit refuse until a
                    // region is chosen again.
                    if (data.getStringExtra("addr") != null) {//地区数据
                        String addr = data.getStringExtra("addr");//服务区域和详细地址
                        oneCode = data.getStringExtra("oneCode");//省code
                        oneName = data.getStringExtra("oneName");//省name
                        twoCode = data.getStringExtra("twoCode");//市code
                        twoName = data.getStringExtra("twoName");//市name
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = addr;
                        choostTgqy.isCheck = true;
                        binding.tvFwqy.setText(addr);
                    } else {
                        choostTgqy = null;
                        binding.tvFwqy.setText("");
                    }
                    break;
                case REQUEST_CODE_FWS:
                    // Only the provider's name is shown; the whole bean is kept in fwsBean.
                    if (data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_FWQY:
                    // Only the region's name is shown; the whole bean is kept in fwqyBean.
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;

                case 901://场景照片
                    // Each picked image is decoded and uploaded on its own. The callback adds the
                    // returned path on the UI thread, because it updates the list and the adapter.
                    // Photos are added in the order the uploads finish, which need not be the
                    // order they were picked.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    ArrayList<String> imgs = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList.get(i).getPath()), path -> {
                            runOnUiThread(() -> {
                                LocalMedia chooseImages = new LocalMedia();
                                chooseImages.setPath(path);
                                cjzpImages.add(chooseImages);
                                cjzpAdapter.setList(cjzpImages);
                                cjzpAdapter.notifyDataSetChanged();
                            });
                        });
                    }
                    break;
                case 902://凭证上传
                    // Voucher photos follow the same per-image upload path as scene photos but are
                    // added to pzscImages.
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    ArrayList<String> imgs2 = new ArrayList<>();
                    for (int i = 0; i < selectList2.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList2.get(i).getPath()), path -> {
                            runOnUiThread(() -> {
                                LocalMedia chooseImages = new LocalMedia();
                                chooseImages.setPath(path);
                                pzscImages.add(chooseImages);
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
