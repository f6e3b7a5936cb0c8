/*
 * Drives a report form where the user picks a promoted product, institutions, source region,
 * service provider and service enterprise, types text fields, attaches scene photos and
 * attachments, and submits everything through CommonPresenter.reportBlsjygz with report type "15".
 * An existing report can arrive as the "info" extra and is copied into the widgets by
 * initReportInfo, while the "isOnlyLook" extra turns the screen into a read-only view. In edit
 * mode, leaving with back serialises the current choices as JSON into
 * BaseApplication.BasePreferences.setRw_15, and showData restores that draft on the next open.
 * Picker screens return through onActivityResult, and server responses return through initSuccess.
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
import com.jalrovan.jxtechnology.databinding.ActivityBlsjygzBinding;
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
public class BlsjygzActivity extends BaseMvpActivity implements CommonView<Object> {

    /**
     * Created in init from activity_blsjygz; the other init steps read widgets through it, so it
     * is assigned first.
     */
    public  ActivityBlsjygzBinding binding;

    /**
     * Request codes for the picker screens, matched in onActivityResult; 901 and 902 are the
     * scene-photo and attachment image selections.
     */
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QIYE = 111;
    /**
     * Last product list returned by SelectProductActivity; the chosen product is copied into
     * chooseCp.
     */
    private List<SortDataItem> cplist = new ArrayList<>();
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    public static final int REQUEST_CODE_KESHI = 555;
    /*推广机构*/
    private List<PartnerItem> hoslist = new ArrayList<>();
    /**
     * Set by initSuccess after getRzInfo returns; its tgqy areas feed SelectAreaActivity, so the
     * region picker does nothing until this is non-null.
     */
    private GetRenzInfoPost.DataBean dataBean;
    /**
     * Selected product; commit requires it and sends its id and title.
     */
    private YxsMedicineItem chooseCp;
    private List<String> chooseTgmd = new ArrayList<>();
    /**
     * Selected source region, used by commit only as a non-null check; its title is the
     * concatenated province and city names.
     */
    private YxsMedicineItem choostTgqy;
    /**
     * Last checked institution; commit only tests it for null, while the full checked set lives in
     * hoslist and is sent through getYiyuanStr.
     */
    private PartnerItem chooseTgjg;
    /**
     * True when the screen only displays a report: commit is hidden, every picker click returns
     * early and no draft is saved on back.
     */
    private boolean isOnlyLook;
    /**
     * Province code and name, then city code and name, of the source region; filled by the region
     * picker, the incoming report or the draft, and sent with the report.
     */
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    /**
     * Scene photos and attachments; each LocalMedia path holds an uploaded image URL rather than a
     * local file once added here.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    //上传图片的类型(0=场景照片，其他=附件)
    private int uploadPicType = 0;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_74CAB8));
    }
    /**
     * Runs in a fixed order: the widgets are bound and the picture lists set up before initData
     * and showData, which push restored images into cjzpAdapter and pzscAdapter.
     */
    @Override
    public void init() {


        binding=DataBindingUtil.setContentView(this,R.layout.activity_blsjygz);
        isOnlyLook=getIntent().getBooleanExtra("isOnlyLook",false);

        initRefreshLayout();

        initCjzpWidget(recyclerView_cjzp,cjzpImages,isOnlyLook);

        initPzscWidget(recyclerView_pzsc,pzscImages,isOnlyLook);

        initData();

        // The draft is applied only when editing, and after initData, so draft values overwrite
        // those copied from the incoming report.
        if(!isOnlyLook){
            showData();
        }
    }




    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    /**
     * Report passed in the "info" extra; its id is reused on submit and in the draft, with 0
     * meaning a new report.
     */
    private ReportsInfo reportsInfo;
    /**
     * Kept from the service provider and service enterprise pickers; in this class only their name
     * fields are displayed.
     */
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    /**
     * Copies any incoming report into the form, requests the certification info that fills
     * dataBean, and wires each picker and the commit button.
     */
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo)getIntent().getSerializableExtra("info");
            // Re-reads the read-only flag already read in init, so the value is the same here.
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

            initReportInfo(reportsInfo);
        }

        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // The reply arrives asynchronously in initSuccess as GetRenzInfoPost.Info.
        mPresenter.getRzInfo(this,true);

        // One Intent is shared by every picker click below, so extras put on it for one picker,
        // such as "type", "flag" or "list", are still present when a later picker is opened with
        // it.
        Intent intent=new Intent();

        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());

        binding.tvTgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(BlsjygzActivity.this, SelectProductActivity.class);
                intent.putExtra("type","dx")
                        .putExtra("flag",3);
                BlsjygzActivity.this.startActivityForResult(intent,REQUEST_CODE_CHANPIN);
            }
        });
        //推广机构

        binding.tvGljg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(BlsjygzActivity.this, HospitalListActivity.class);
                intent.putExtra("type","xx");
                BlsjygzActivity.this.startActivityForResult(intent,REQUEST_CODE_YIYUAN);
            }
        });
        //服务商标识
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(BlsjygzActivity.this, ChooseFwsActivity.class);
                BlsjygzActivity.this.startActivityForResult(intent,REQUEST_CODE_FWS);
            }
        });
        //服务企业标识
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(BlsjygzActivity.this, ChooseFwqybsActivity.class);
                BlsjygzActivity.this.startActivityForResult(intent,REQUEST_CODE_FWQY);
            }
        });
        //来源区域
        binding.tvLyqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                // Without dataBean there is no area list to offer, so the click is ignored until
                // getRzInfo has answered.
                if(dataBean==null){
                    return;
                }
                intent.setClass(BlsjygzActivity.this, SelectAreaActivity.class);
                intent.putExtra("list",(Serializable) SortAreaItem.getArea(dataBean.tgqy));
                BlsjygzActivity.this.startActivityForResult(intent,REQUEST_CODE_QUYU);
            }
        });
        // Checks the required fields in a fixed order and shows only the first missing one, so the
        // toasts appear one at a time as the user fixes each field.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }

                if(chooseCp==null){
                    UtilToast.show("请选择推广产品");

                }else if(chooseTgjg==null){
                    UtilToast.show("请选择推广机构");

                }else if(binding.editQzbl.getText().toString().isEmpty()){
                    UtilToast.show("请输入确诊病症");

                }else if(choostTgqy==null){
                    UtilToast.show("请选择来源区域");
                }else if (TextUtils.isEmpty(tv_location.getText().toString())){
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                }
                else if(binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");

                }else if(edit_liuliang.getText().toString().isEmpty()){
                    UtilToast.show("请输入流量采集");

                }else if(binding.editFy.getText().toString().isEmpty() ) {
                    UtilToast.show("请输入费用");

                }else if(cjzpImages.isEmpty()){
                    UtilToast.show("请上传场景照片");
                }
                else if(edit_xmzj.getText().toString().isEmpty()){
                    UtilToast.show("请输入项目总结");
                }
                else {
                    // The saved draft is cleared before the request is sent, so a later open
                    // starts empty even if the upload fails.
                    BaseApplication.BasePreferences.setRw_15("");
                    // Attachments are optional, so an empty list sends an empty string, while
                    // scene photos were already required above.
                    String pzsc_pics="";
                    if(!pzscImages.isEmpty()){
                        pzsc_pics=getPicStrByList(pzscImages);
                    }

                    // The positional arguments mix fixed blanks and form values; their order must
                    // match reportBlsjygz, and the report id is 0 for a new report.
                    mPresenter.reportBlsjygz(BlsjygzActivity.this,
                            "15",
                            chooseCp.id,
                            chooseCp.title,
                            binding.editQzbl.getText().toString(),
                            "",
                            oneCode,
                            oneName,
                            twoCode,
                            twoName,
                            "",
                            binding.tvHtbh.getText().toString(),
                            "",
                            "",
                            reportsInfo==null?0:reportsInfo.id,
                            true,
                            binding.editFy.getText().toString(),
                            getPicStrByList(cjzpImages),
                            pzsc_pics,
                            tv_location.getText().toString(),
                            edit_xmzj.getText().toString(),
                            getYiyuanStr(),
                            TextUtils.isEmpty(edit_bcjg.getText().toString())?"":edit_bcjg.getText().toString(),
                            edit_liuliang.getText().toString()
                            );

                }
            }
        });
    }

    /**
     * The draft is written after the default back handling and only in edit mode; finish then
     * closes the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }

        finish();
    }

    /**
     * Builds a ReportsInfo holding only the fields the user has filled, so empty fields stay null
     * in the JSON. Cost, diagnosis and task number are not written here, so showData cannot bring
     * them back.
     */
    private void setData() {
        ReportsInfo info = new ReportsInfo();
        info.id = reportsInfo == null ? 0 : reportsInfo.id;
        //产品ID
        if (chooseCp != null) {
            info.product_id = chooseCp.id;
            info.product_name = chooseCp.title;
        }

        //关联机构
        if (hoslist != null && hoslist.size() > 0) {
            info.orgin = new ArrayList<>();
            for (PartnerItem item : hoslist) {
                if (item.isCheck) {
                    ReportsInfo.OrginInfo orgin = new ReportsInfo.OrginInfo();
                    orgin.id = item.id;
                    orgin.hospital_name = item.title;
                    info.orgin.add(orgin);
                }
            }
        }

        //补充机构
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            info.supplement = edit_bcjg.getText().toString();
        }

        //来源区域
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            info.region = region;
        }

        //流量采集
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())) {
            info.col_num = edit_liuliang.getText().toString();
        }

        //场景照片
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            info.imgs = getPicStrByList(cjzpImages);
        }

        //附件
        String pzPics = "";
        if (!pzscImages.isEmpty()) {
            pzPics = getPicStrByList(pzscImages);
        }
        if (!TextUtils.isEmpty(pzPics)) {
            info.attachs = pzPics;
        }

        //项目总结
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) {
            info.task_summary = edit_xmzj.getText().toString();
        }

        // Overwrites any earlier draft; submitting clears this key again.
        BaseApplication.BasePreferences.setRw_15(new Gson().toJson(info));
    }

    /**
     * Restores the draft saved by setData into the form fields and picture lists.
     */
    private void showData() {
        String json;
        if (!TextUtils.isEmpty((json = BaseApplication.BasePreferences.getRw_15()))) {
            ReportsInfo reportsInfo = new Gson().fromJson(json, ReportsInfo.class);
            // A draft tied to another report is ignored: a draft with id 12 is applied when report
            // 12 is open, skipped when report 7 is open, and a draft with id 0 is applied to any
            // screen.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;

            //推广产品和id
            if (!TextUtils.isEmpty(reportsInfo.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = reportsInfo.product_id;
                chooseCp.title = reportsInfo.product_name;
                binding.tvTgcp.setText(reportsInfo.product_name);
            }

            //关联机构
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String str = "";
            if (reportsInfo.orgin != null && reportsInfo.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin) {
                    PartnerItem item = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = orginInfo.id;
                    item.id = orginInfo.id;
                    item.title = orginInfo.hospital_name;
                    item.isCheck = true;
                    chooseTgjg.title = orginInfo.hospital_name;
                    // Each name is followed by a comma, so two institutions A and B show as
                    // "A,B,".
                    str += orginInfo.hospital_name + ",";
                    hoslist.add(item);
                }
            }

            if (!str.isEmpty()) {
                binding.tvGljg.setText(str);
            } else {
                binding.tvGljg.setText("");
            }

            //补充机构
            edit_bcjg.setText(reportsInfo.supplement);

            //来源区域
            if (reportsInfo.region != null) {
                // Null region parts become empty strings so the concatenated label never contains
                // "null"; province "X" and city "Y" give the label "XY".
                oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
                oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
                twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
                twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvLyqy.setText(choostTgqy.title);
            }

            //流量采集
            edit_liuliang.setText(reportsInfo.col_num);

            //项目总结
            edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);

            //场景照片
            if (!TextUtils.isEmpty(reportsInfo.imgs)) {
                // Image paths are stored comma-joined; splitting rebuilds one LocalMedia per URL
                // and replaces the list before refreshing the adapter.
                String[] cjzpArr = reportsInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < cjzpArr.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(cjzpArr[i]);
                    cjzpImages.add(localMedia);
                }

                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            //附件
            if (!TextUtils.isEmpty(reportsInfo.attachs)) {
                String[] pzscArr = reportsInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < pzscArr.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(pzscArr[i]);
                    pzscImages.add(localMedia);
                }

                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies every field of an existing report into the form and rebuilds the selections, so
     * validation can pass without reopening the pickers.
     */
    private void initReportInfo(ReportsInfo info) {
        //各个数据
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvTgcp.setText(info.product_name);
        binding.editFy.setText(info.cost);
        binding.editQzbl.setText(info.title);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        // Start and end times are converted for display by Common.dateTimeFromTimeStr.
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
            binding.tvLyqy.setText(choostTgqy.title);
        }

        title_factory1_tx.setText(info.report_name);

        // An empty stored location falls back to the province reported by BizLocationManager,
        // which the commit check requires to be non-empty.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);

        // The download row is shown only when the report carries a first attachment, and tapping
        // it downloads that file.
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

        // Rebuilds the scene-photo list from the comma-joined URLs; an empty string keeps the list
        // set up in init.
        if (!TextUtils.isEmpty(info.imgs)){
            String[] cjzpImgs = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < cjzpImgs.length; i++){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(cjzpImgs[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages","cjzpImages == "+cjzpImgs[i]);

            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(info.attachs)){
            String[] pzscImgs = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < pzscImgs.length; i++){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(pzscImgs[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages","pzscImages == "+pzscImgs[i]);

            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        //推广机构
        hoslist = new ArrayList<>();
        String str = "";
        for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            item.id = orginInfo.id;
            item.title = orginInfo.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            str += orginInfo.hospital_name+",";
            hoslist.add(item);
        }
        if (!str.isEmpty()) {
            binding.tvGljg.setText(str);
        } else {
            binding.tvGljg.setText("");
        }

    }

    /**
     * Serialises the checked institutions as a JSON array of id and title objects; with nothing
     * checked it returns "[]".
     */
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", item.id);
                    object.put("title", item.title);
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }
    /**
     * Handles presenter replies by their type: a report reply closes the screen, a certification
     * reply fills dataBean, and a picture reply adds URLs to one of the image lists.
     */
    @Override
    public void initSuccess(Object bean) {
        if(bean instanceof ReportXslctgbfPost.Info){
            UtilToast.show("提交成功");
            finish();

        }
        else if(bean instanceof GetRenzInfoPost.Info){
            dataBean=((GetRenzInfoPost.Info) bean).data;
        }
        else if(bean instanceof AddPicturesPost.Info){
            AddPicturesPost.Info info = (AddPicturesPost.Info)bean;

            // uploadPicType chooses the target list: 0 adds to the scene photos and any other
            // value adds to the attachments.
            if (uploadPicType == 0){
                for (int i = 0; i < info.data.size(); i++){
                    LocalMedia localMedia = new LocalMedia();
                    // Each returned path goes through BaseApplication.isHaveHttp before it is
                    // stored.
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }else {
                for (int i = 0; i < info.data.size(); i++){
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
    protected int getContentView() {
        return R.layout.activity_blsjygz;
    }
    /**
     * Only RESULT_OK results are applied; a cancelled picker leaves every selection as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    /*推广产品*/
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        // The last checked product wins. If none is checked, chooseCp and the label
                        // are cleared.
                        chooseCp = null;
                        for (SortDataItem bean : cplist) {
                            if (bean.item.isCheck) {
                                chooseCp = bean.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvTgcp.setText(chooseCp.title);
                        } else {
                            binding.tvTgcp.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_YIYUAN:
                    // All checked institutions are listed in the label with trailing commas, while
                    // chooseTgjg ends as the last checked one, or null when none is checked.
                    if (data.getSerializableExtra("list") != null) {
                        String str = "";
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        chooseTgjg = null;
                        for (PartnerItem bean : hoslist) {
                            if (bean.isCheck) {
                                chooseTgjg = bean;
                                str += bean.title+",";
                            }
                        }
                        if (!str.isEmpty()) {
                            binding.tvGljg.setText(str);
                        } else {
                            binding.tvGljg.setText("");
                        }
                    }
                    break;

                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the region label and choostTgqy, which makes
                    // commit ask for the region again, while the stored codes and names keep their
                    // old values.
                    if (data.getStringExtra("addr") != null) {
                        String addStr = data.getStringExtra("addr");

                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");

                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = addStr;
                        choostTgqy.isCheck = true;
                        binding.tvLyqy.setText(addStr);
                    } else {
                        choostTgqy = null;
                        binding.tvLyqy.setText("");
                    }
                    break;
                case REQUEST_CODE_FWS:
                    if (data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_FWQY:
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
                // Each picked image is converted to a bitmap and uploaded on its own; its URL is
                // appended to the scene photos on the UI thread when that upload's callback runs.
                case 901:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    List<String> paths = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++){
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList.get(i).getPath()), imgUrl -> runOnUiThread(() -> {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgUrl);
                            cjzpImages.add(localMedia);
                            cjzpAdapter.setList(cjzpImages);
                            cjzpAdapter.notifyDataSetChanged();
                        }));
                    }
                    break;
                // Same per-image upload as case 901, but the URLs go to the attachment list.
                case 902:
                    List<LocalMedia> selectImg = PictureSelector.obtainMultipleResult(data);

                    for (int i = 0; i < selectImg.size(); i++){
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectImg.get(i).getPath()), imgUrl -> runOnUiThread(() -> {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imgUrl);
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
