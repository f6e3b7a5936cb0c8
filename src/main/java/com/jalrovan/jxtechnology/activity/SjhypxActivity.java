/*
 * Drives a report entry form whose product, institution, area, typed fields and photos are
 * submitted as type "28" through the CommonPresenter. init binds the layout and sets up the two
 * photo lists. initData then fills the form from a passed ReportsInfo and wires the pickers, and
 * showData may overlay a locally cached draft. Picker screens return through onActivityResult into
 * shared selection fields (chooseCp, hoslist, chooseTgjg, choostTgqy and the region codes), and
 * presenter replies arrive in initSuccess. Leaving by back press stores the form as JSON in the
 * Rw_28 preference, and the commit button clears that draft before sending.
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
import com.jalrovan.jxtechnology.databinding.ActivitySjhypxBinding;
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

@CreatePresenter(presenter = {CommonPresenter.class})
public class SjhypxActivity extends BaseMvpActivity implements CommonView<Object>  {

    // Request codes for startActivityForResult; onActivityResult switches on REQUEST_CODE_CHANPIN,
    // REQUEST_CODE_YIYUAN, REQUEST_CODE_QUYU, REQUEST_CODE_FWS and REQUEST_CODE_FWQY, plus the
    // literals 901 and 902 used for picture picks.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @BoundView(R.id.tv_location)
    TextView tv_location;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    // Authentication info stored by initSuccess from a GetRenzInfoPost reply. Its tgqy field feeds
    // the area picker, so the area click re-requests it while it is still null.
    private GetRenzInfoPost.DataBean dataBean ;
    private boolean isOnlyLook;  //是否是只是看查看当前数据

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar with color_74CAB8 after the base class has done its own setup.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sjhypx;
    }


    // Last list returned by the product picker; only the item of a checked entry is copied into
    // chooseCp.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Selected product. Submit requires it, and its id and title are sent and also cached in the
    // draft.
    private YxsMedicineItem chooseCp;

    // Hospitals from the picker or from a restored report. Entries with isCheck set become the
    // institution JSON in getYiyuanStr and the orgin list in the draft.
    private List<PartnerItem> hoslist = new ArrayList<>();

    private List<String> chooseTgmd = new ArrayList<>();
    // Last checked hospital. Submit only checks that it is non-null; the full selection is taken
    // from hoslist.
    private PartnerItem chooseTgjg;

    // Selected promotion area. Submit requires it, but the request carries the province and city
    // codes and names below instead.
    private YxsMedicineItem choostTgqy;
    // Province (one) and city (two) name and code, mapped to the pro_* and city_* fields of
    // ReportsInfo.Region in setData and showData.
    private String oneName;
    private String oneCode;
    private String twoName;
    private String twoCode;

    // Picks returned under REQUEST_CODE_FWS and REQUEST_CODE_FWQY; only their name is displayed.
    private GetFwsInfoPost.FwsBean fwsBean ;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    // Scene photos and attachment photos as LocalMedia whose path holds the uploaded URL. Submit
    // needs at least one scene photo and turns each list into a string with getPicStrByList.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    // Chooses which list an AddPicturesPost reply appends to in initSuccess: 0 means the scene
    // photos, and any other value means the attachment photos.
    private int uploadPicType = 0;

    // Report passed in the "info" extra, or null for a new report. Its id (0 when null) is sent on
    // submit and decides whether a cached draft applies.
    private ReportsInfo reportsInfo;
    public ActivitySjhypxBinding binding;
    // The photo widgets are set up before initData because initReportInfo and showData push lists
    // into cjzpAdapter and pzscAdapter. showData runs last so that a matching cached draft
    // overwrites fields just filled from the passed report, and it is skipped in view-only mode.
    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this,getContentView());
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp,cjzpImages,isOnlyLook);
        initPzscWidget(recyclerView_pzsc,pzscImages,isOnlyLook);
        initRefreshLayout();
        initData();
        if (!isOnlyLook) showData();
    }

    // Fills the form from the passed report, hides commit in view-only mode, requests the
    // authentication info, then binds click listeners. Every picker listener and the commit
    // listener return at once when isOnlyLook is true.
    private void initData() {
        if (getIntent().hasExtra("info")){
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook",false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook?View.GONE:View.VISIBLE);
        mPresenter.getRzInfo(this,true);
        // One Intent is shared by all picker listeners, and each click only resets its target
        // class. Extras put on it by an earlier click, such as "type", stay on it for later
        // launches.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(view -> {
            onBackPressed();
        });
        //点击选择产品
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook)return;
                // The product picker is opened with type "dx" and flag 3; its checked list comes
                // back under REQUEST_CODE_CHANPIN.
                intent.setClass(SjhypxActivity.this,SelectProductActivity.class);
                intent.putExtra("type","dx").putExtra("flag",3);
                startActivityForResult(intent,REQUEST_CODE_CHANPIN);
            }
        });

        //点击推广机构
        binding.tvTgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook)return;
                intent.setClass(SjhypxActivity.this, HospitalListActivity.class);
                intent.putExtra("type","xx");
                startActivityForResult(intent,REQUEST_CODE_YIYUAN);
            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)return;
                intent.setClass(SjhypxActivity.this,ChooseFwsActivity.class);
                startActivityForResult(intent,REQUEST_CODE_FWS);
            }
        });

        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)return;
                intent.setClass(SjhypxActivity.this,ChooseFwqybsActivity.class);
                startActivityForResult(intent,REQUEST_CODE_FWQY);
            }
        });

        // 点击选择推广区域
        binding.tvTgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook)return;
                // Without the authentication data the area list can't be built. The first tap
                // therefore only re-requests it, and the user must tap again after initSuccess has
                // stored it.
                if (dataBean == null) {
                    mPresenter.getRzInfo(SjhypxActivity.this,true);
                    return;
                }
                intent.setClass(SjhypxActivity.this, SelectAreaActivity.class);
                intent.putExtra("code",true);
                // SortAreaItem.getArea turns dataBean.tgqy into the list the area picker shows; it
                // is cast to Serializable so it can travel as an extra.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        //点击提交
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook)return;
                // Checks run in a fixed order and stop at the first failure with one toast:
                // product, institution, theme, host unit, start and end time, time order, area,
                // location, task number, traffic, cost, scene photos and summary. The supplement
                // and the attachment photos are optional.
                if (chooseCp == null) {
                    UtilToast.show("请选择涉及产品");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择推广机构");
                    return;
                }
                if (binding.tvZczt.getText().toString().isEmpty()) {
                    UtilToast.show("请填写政策主题");
                    return;
                }
                if (binding.editZbdw.getText().toString().isEmpty()) {
                    UtilToast.show("请填写主办单位");
                    return;
                }
                if (binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                    return;
                }
                if (binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                    return;
                }
                // The form is rejected with the start-after-end toast whenever
                // MyUtils.compare_date returns false for the two texts as entered.
                if (! MyUtils.compare_date(binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString())){
                    UtilToast.show("开始时间不能大于结束时间");
                    return;
                }
                if (choostTgqy == null) {
                    UtilToast.show("请选择推广区域");
                    return;
                }

                // An empty location view blocks submit. initReportInfo fills it from the report,
                // or from BizLocationManager's province when the report has none.
                if (TextUtils.isEmpty(tv_location.getText().toString())){
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                }
                if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                    return;
                }
                if (edit_liuliang.getText().toString().isEmpty()){
                    UtilToast.show("请输入流量采集");
                    return;
                }
                if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                    return;
                }
                if (cjzpImages.isEmpty()){
                    UtilToast.show("请上传场景照片");
                    return;
                }
                if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                    return;
                }

                // The cached draft is cleared as soon as the form passes validation, before the
                // result of the request is known.
                BaseApplication.BasePreferences.setRw_28("");
                // Attachments are optional, so an empty string is sent when there is no attachment
                // photo.
                String attach = "";
                if (!pzscImages.isEmpty()){
                    attach = getPicStrByList(pzscImages);
                }
                // The institutions go as the JSON array from getYiyuanStr, and the region goes as
                // separate province and city codes and names. The report id is 0 for a new report,
                // and the supplement text falls back to an empty string.
                mPresenter.reportSjhypx(SjhypxActivity.this,"28",chooseCp.id,chooseCp.title,
                        binding.tvZczt.getText().toString(),binding.editZbdw.getText().toString(),
                        binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString(),binding.tvHtbh.getText().toString(),
                        "","",reportsInfo == null?0:reportsInfo.id,
                        true, binding.editFy.getText().toString(),getPicStrByList(cjzpImages),attach,tv_location.getText().toString(),edit_xmzj.getText().toString(),
                        getYiyuanStr(),oneCode,oneName,twoCode,twoName,!TextUtils.isEmpty(edit_bcjg.getText().toString())?edit_bcjg.getText().toString():"",edit_liuliang.getText().toString());
            }
        });
    }

    // Outside view-only mode, the current form is saved as a draft after the base back handling,
    // and then the activity is finished.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook) setData();
        finish();
    }

    // Copies filled-in fields into a new ReportsInfo, leaving empty ones unset, and stores it as
    // JSON in the Rw_28 preference. Start and end times, theme, task number and cost are not
    // copied, so showData can't restore them. The draft's id is the passed report's id, or 0.
    private void setData() {
        ReportsInfo reportsInfo = new ReportsInfo();
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;
        if (chooseCp != null){
            reportsInfo.product_id = chooseCp.id;
            reportsInfo.product_name = chooseCp.title;
        }
        // Only checked hospitals become orgin entries. When hoslist is non-empty but nothing is
        // checked, an empty orgin list is still stored.
        if (hoslist != null && hoslist.size() > 0){
            reportsInfo.orgin = new ArrayList<>();
            for (PartnerItem item : hoslist){
                if (item.isCheck){
                    ReportsInfo.OrginInfo orginInfo = new ReportsInfo.OrginInfo();
                    orginInfo.id = item.id;
                    orginInfo.hospital_name = item.title;
                    reportsInfo.orgin.add(orginInfo);
                }
            }
        }
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())){
            reportsInfo.supplement = edit_bcjg.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editZbdw.getText().toString())){
            reportsInfo.speaker = binding.editZbdw.getText().toString();
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())){
            reportsInfo.col_num = edit_liuliang.getText().toString();
        }
        // The region is saved only when a province code exists; the city fields are copied as they
        // are, which may be null.
        if (!TextUtils.isEmpty(oneCode)){
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            reportsInfo.region = region;
        }
        // getPicStrByList is called twice here, once to test for content and once to store the
        // result.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))){
            reportsInfo.imgs = getPicStrByList(cjzpImages);
        }
        String attach = "";
        if (!pzscImages.isEmpty()){
            attach = getPicStrByList(pzscImages);
        }
        if (!TextUtils.isEmpty(attach)){
            reportsInfo.attachs = attach;
        }
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())){
            reportsInfo.task_summary = edit_xmzj.getText().toString();
        }
        BaseApplication.BasePreferences.setRw_28(new Gson().toJson(reportsInfo));
    }

    // Restores a draft from the Rw_28 preference into the form, replacing the product,
    // institutions, area and photo lists where the draft holds them.
    private void showData() {
        String cache = BaseApplication.BasePreferences.getRw_28();
        if (!TextUtils.isEmpty(cache)){
            ReportsInfo reportsInfo = new Gson().fromJson(cache,ReportsInfo.class);
            // A draft with a nonzero id restores only into the same report. For example, a draft
            // with id 5 is skipped when report 7 is opened or when no report is passed (current id
            // 0), while a draft with id 0 is applied to any report.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;
            if (!TextUtils.isEmpty(reportsInfo.product_id)){
                chooseCp = new YxsMedicineItem();
                chooseCp.id = reportsInfo.product_id;
                chooseCp.title = reportsInfo.product_name;
                binding.tvDycp.setText(reportsInfo.product_name);
            }
            edit_bcjg.setText(reportsInfo.supplement);
            edit_liuliang.setText(reportsInfo.col_num);

            // Institutions are reset before restoring. After the loop, chooseTgjg is the last
            // orgin entry and the label lists every name with a trailing comma, e.g. "A,B,"; the
            // label is blank when orgin is null or empty.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String hospital = "";
            if (reportsInfo.orgin != null && reportsInfo.orgin.size() > 0){
                for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin){
                    PartnerItem item = new PartnerItem();
                    chooseTgjg =  new PartnerItem();
                    chooseTgjg.id = orginInfo.id;
                    item.id = orginInfo.id;
                    item.title = orginInfo.hospital_name;
                    item.isCheck = true;
                    chooseTgjg.title = orginInfo.hospital_name;
                    hospital += orginInfo.hospital_name +",";
                    hoslist.add(item);
                }
            }
            if (!hospital.isEmpty()){
                binding.tvTgjg.setText(hospital);
            }else {
                binding.tvTgjg.setText("");
            }

            binding.editZbdw.setText(TextUtils.isEmpty(reportsInfo.speaker)?"":reportsInfo.speaker);
            // The area label joins the province and city names with no separator, e.g. oneName "X"
            // and twoName "Y" show as "XY". Missing names become empty strings.
            if (reportsInfo.region != null){
                oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
                oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
                twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
                twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvTgqy.setText(choostTgqy.title);
            }

            edit_xmzj.setText(!TextUtils.isEmpty(reportsInfo.task_summary)?reportsInfo.task_summary:"");
            // Stored photo strings are comma-separated paths. Each piece becomes one LocalMedia,
            // and the new list replaces the adapter's list; attachments below are handled the same
            // way.
            if (!TextUtils.isEmpty(reportsInfo.imgs)){
                String[] imgss = reportsInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < imgss.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imgss[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            if (!TextUtils.isEmpty(reportsInfo.attachs)){
                String[] imgss = reportsInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < imgss.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imgss[i]);
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }

        }
    }

    // Loads a server report into the form and the selection fields. It mirrors showData but also
    // fills title, times, company name, task number, cost, report name, location and the
    // downloadable file. Times pass through Common.dateTimeFromTimeStr before they are displayed.
    private void initReportInfo(ReportsInfo reportsInfo) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(reportsInfo.product_name);
        binding.tvZczt.setText(reportsInfo.title);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        tv_qymc.setText(reportsInfo.company_name);
        edit_liuliang.setText(reportsInfo.col_num);
        edit_bcjg.setText(reportsInfo.supplement);
        binding.tvHtbh.setText(reportsInfo.task_no);
        binding.editZbdw.setText(reportsInfo.speaker);
        binding.editFy.setText(reportsInfo.cost);
        title_factory1_tx.setText(reportsInfo.report_name);
        // An empty report location falls back to the province from BizLocationManager, so the
        // submit check on tv_location can still pass.
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location)? BizLocationManager.getInstance().getProvince():reportsInfo.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one)?View.GONE:View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(reportsInfo.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary)?"":reportsInfo.task_summary);

        if (!TextUtils.isEmpty(reportsInfo.imgs)){
            String[] imgss = reportsInfo.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgss.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgss[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages","cjzpImages == "+imgss[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(reportsInfo.attachs)){
            String[] imgss = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < imgss.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgss[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages","pzscImages == "+imgss[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        hoslist = new ArrayList<>();
        String hospital = "";
        // Each orgin entry becomes a checked PartnerItem in hoslist so that getYiyuanStr sends it
        // again; chooseTgjg ends as the last entry.
        for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin){
            PartnerItem item = new PartnerItem();
            chooseTgjg =  new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            item.id = orginInfo.id;
            item.title = orginInfo.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            hospital += orginInfo.hospital_name +",";
            hoslist.add(item);
        }
        if (!hospital.isEmpty()){
            binding.tvTgjg.setText(hospital);
        }else {
            binding.tvTgjg.setText("");
        }

        if (reportsInfo.region != null){
            oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
            oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
            twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
            twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvTgqy.setText(choostTgqy.title);
        }
    }


    private void initRefreshLayout() {

    }

    // Builds a JSON array holding the id and title of each checked hoslist item. For example,
    // checked A and unchecked B give one object for A. An item whose put throws JSONException is
    // left out, and with no checked item the result is "[]".
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", item.id);
                    jsonObject.put("title", item.title);
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }

    // Handles presenter replies by type. ReportOtherPost.Info means the submit succeeded and
    // closes the screen, GetRenzInfoPost.Info stores the authentication data, and
    // AddPicturesPost.Info appends the returned picture paths. Other types are ignored.
    @Override
    public void initSuccess(Object o) {
        if (o instanceof ReportOtherPost.Info){
            UtilToast.show("提交成功");
            finish();
        }else if (o instanceof GetRenzInfoPost.Info){
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) o;
            dataBean = info.data;
        }else if (o instanceof AddPicturesPost.Info){

            AddPicturesPost.Info info = (AddPicturesPost.Info) o;
            if (uploadPicType == 0){
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // BaseApplication.isHaveHttp is applied to each returned path before it is
                    // stored.
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }else {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves all selections unchanged, because only RESULT_OK results are
        // read.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // A result without a list keeps the previous product.
                    if (data.getSerializableExtra("list") != null) {
                            cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                            // The last checked product wins. chooseCp is reset first, so if
                            // nothing is checked no product is selected.
                            chooseCp = null;
                            for (SortDataItem sortDataItem : cplist){
                                if (sortDataItem.item.isCheck){
                                    chooseCp = sortDataItem.item;
                                }
                            }
                            if (chooseCp != null){
                                binding.tvDycp.setText(chooseCp.title);
                            }else {
                                binding.tvDycp.setText("");
                            }
                        }
                    break;
                case REQUEST_CODE_YIYUAN:
                    //医院
                    String hospital = "";
                    List<PartnerItem> yiyuanList = new ArrayList<>();
                    // hoslist is replaced by the whole returned list, unchecked entries included;
                    // getYiyuanStr and setData filter on isCheck later.
                    if (data.getSerializableExtra("list") != null) {
                        yiyuanList = (List<PartnerItem>) data.getSerializableExtra("list");
                        hoslist = yiyuanList;
                        chooseTgjg = null;
                        for (PartnerItem item : yiyuanList){
                            if (item.isCheck){
                                // The last checked hospital is kept, and with none checked
                                // chooseTgjg stays null.
                                chooseTgjg = item;
                                hospital += item.title+",";
                            }
                        }
                        if (!hospital.isEmpty()){
                            binding.tvTgjg.setText(hospital);
                        }else {
                            binding.tvTgjg.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // A result without addr clears the area but leaves the province and city codes
                    // at their earlier values. With addr, the label shows addr itself rather than
                    // the joined names.
                    if (data.getStringExtra("addr") != null){
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = addr;
                        choostTgqy.isCheck = true;
                        binding.tvTgqy.setText(addr);
                    }else {
                        choostTgqy = null;
                        binding.tvTgqy.setText("");
                    }

                    break;
                case REQUEST_CODE_FWS:
                    // A result without the selectFws extra keeps the previous pick; the same holds
                    // for selectFwqy below.
                    if (data.getSerializableExtra("selectFws") != null){
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_FWQY:
                    if (data.getSerializableExtra("selectFwqy") != null){
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
                case 901://场景照片
                    // Each picked image is decoded to a Bitmap and uploaded. Every upload callback
                    // switches to the UI thread and appends the returned URL, so photos appear in
                    // the order the callbacks run.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<Bitmap> bitmapList = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        String imgPath = selectList.get(i).getPath();
                        Bitmap bitmap = getBitmapByPath(imgPath);
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, bitmap, url -> runOnUiThread(() -> {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(url);
                            cjzpImages.add(localMedia);
                            cjzpAdapter.setList(cjzpImages);
                            cjzpAdapter.notifyDataSetChanged();
                        }));

                    }
                    break;
                case 902://附件图片
                    // Same flow as the scene photos, but the URLs go into the attachment list.
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    List<Bitmap> bitmapList2 = new ArrayList<>();
                    for (int i = 0; i < selectList2.size(); i++) {
                        String imgPath = selectList2.get(i).getPath();
                        Bitmap bitmap = getBitmapByPath(imgPath);
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, bitmap, url -> runOnUiThread(() -> {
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

    @Override
    public void initFail(String code) {

    }

}
