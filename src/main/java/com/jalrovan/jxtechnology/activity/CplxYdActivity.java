/*
 * Drives a report form of type "32". It fills its fields from a report passed in the "info" extra
 * or from a draft kept in preferences, and lets the user pick the product, area, hospitals and
 * images through child screens. It then submits everything through the common presenter. Picker
 * results arrive in onActivityResult and presenter results in initSuccess, and both update shared
 * fields such as chooseCp, hoslist, the region codes and the two image lists. Pressing back saves
 * a draft through setData, and submitting clears that draft before the request is sent.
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
import com.jalrovan.jxtechnology.conn.ReportCplxYdPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityCplxydBinding;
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

@CreatePresenter(presenter = CommonPresenter.class)
public class CplxYdActivity extends BaseMvpActivity implements CommonView<Object> {

    /**
     * Every network call here goes through this presenter, and initSuccess dispatches on the type
     * of each result.
     */
    @PresenterVariable
    private CommonPresenter mPresenter;

    public ActivityCplxydBinding binding;
    /**
     * Request codes for the child screens started in initData; onActivityResult routes picker
     * results by these values.
     */
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    /**
     * Holds the last list returned by the product picker; only its checked item is kept, in
     * chooseCp.
     */
    private List<SortDataItem> cplist = new ArrayList<>();//所选产品
    /**
     * Hospital list with isCheck flags; its checked entries are sent by getYiyuanStr and saved by
     * setData. The whole list is replaced by the picker result, the loaded report or the draft.
     */
    private List<PartnerItem> hoslist =new ArrayList<>();//医院
    private List<String> chooseTgmd = new ArrayList<>();
    /**
     * Selected product. Its id and title go into the submit call, so the commit handler refuses to
     * send while it is null.
     */
    private YxsMedicineItem chooseCp;
    /**
     * Holds the last checked hospital and is only tested for null by the commit check; the
     * hospitals actually sent come from hoslist.
     */
    private PartnerItem chooseTgjg;
    /**
     * Marks a chosen area and carries its display title; the codes and names sent come from
     * oneCode, oneName, twoCode and twoName.
     */
    private YxsMedicineItem choostTgqy;
    private List<LocalMedia> cjzpImages = new ArrayList<>();//场景照片
    private List<LocalMedia> pzscImages = new ArrayList<>();//凭证上传
    private int uploadPicType = 0;//图片上传类型 0-场景照片上传 1-凭证上传
    /**
     * Province and city code and name of the chosen area; setData saves a region only when oneCode
     * is non-empty.
     */
    private String oneCode,twoCode,oneName,twoName;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    /**
     * Both beans come from the service pickers and are only shown on screen; neither is part of
     * the submit call.
     */
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    /**
     * View-only mode from the intent. When true, every click handler returns early, the commit
     * button is hidden, and no draft is loaded or saved.
     */
    private boolean isOnlyLook;
    /**
     * Report passed in through "info", or null for a new report. Its id, or 0 when null, is the id
     * sent on submit and the key a draft must match.
     */
    private ReportsInfo reportsInfo;
    /**
     * Authentication data stored when getRzInfo answers. Its tgqy field feeds the area picker,
     * which cannot open until the data has arrived.
     */
    private GetRenzInfoPost.DataBean dataBean;
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_74CAB8));
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_cplxyd;
    }

    @Override
    public void init() {
        // The binding must exist before initData and showData, because both write to its views.
        binding= DataBindingUtil.setContentView(this, getContentView());
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // Runs before initData and showData, which push image lists into cjzpAdapter and
        // pzscAdapter.
        initCjzpWidget(recyclerView_cjzp,cjzpImages,isOnlyLook);
        initPzscWidget(recyclerView_pzsc,pzscImages,isOnlyLook);
        initRefreshLayout();
        // Order matters: the intent report is applied first and the draft second. For a matching
        // id, the draft values therefore overwrite the report's values.
        initData();
        if(!isOnlyLook){
            showData();
        }
    }

    @Override
    public void onBackPressed() {
        // The draft is still written after super.onBackPressed, because the method carries on to
        // setData before finish.
        super.onBackPressed();
        if(!isOnlyLook){
            setData();
        }
        finish();
    }

    @Override
    public void initSuccess(Object datas) {
        // One presenter reports every call here, so the result type decides which branch runs.
        if(datas instanceof ReportCplxYdPost.Info){
            // Leaving through finish skips onBackPressed, so no new draft is written after a
            // successful submit.
            UtilToast.show("提交成功");
            finish();
        }else if(datas instanceof GetRenzInfoPost.Info){
            //获取认证信息
            dataBean =((GetRenzInfoPost.Info) datas).data;
        }else if(datas instanceof AddPicturesPost.Info){
            AddPicturesPost.Info info = (AddPicturesPost.Info)datas;
            // uploadPicType chooses which list receives the uploaded paths. Each path passes
            // through BaseApplication.isHaveHttp and is appended, so earlier images stay.
            if(uploadPicType == 0){
                for(int i = 0;i<info.data.size();i++){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }else{
                for(int i = 0;i<info.data.size();i++){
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
    public void initFail(String msg) {

    }
    /**
     * Loads the intent report, hides the commit button in view-only mode, requests auth info, and
     * wires the pickers and the commit check. A single Intent instance is shared by every handler
     * and retargeted with setClass before each launch.
     */
    private void initData(){
        if(getIntent().hasExtra("info")){
            reportsInfo=(ReportsInfo)getIntent().getSerializableExtra("info");
            // Reads isOnlyLook again with the same key and default as in init.
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook? View.GONE:View.VISIBLE);
        //获取认证信息
        mPresenter.getRzInfo(this,true);
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(CplxYdActivity.this,SelectProductActivity.class);
                intent.putExtra("type", "dx").putExtra("flag",3);
                startActivityForResult(intent,REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvDyqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                // If auth info has not arrived yet, the tap only re-requests it. The user must tap
                // again after initSuccess has stored dataBean.
                if(dataBean == null){
                    mPresenter.getRzInfo(CplxYdActivity.this,true);
                    return;
                }
                intent.setClass(CplxYdActivity.this, SelectAreaActivity.class);
                // The areas offered to the user come from dataBean.tgqy, converted by
                // SortAreaItem.getArea.
                intent.putExtra("list",(Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(CplxYdActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(CplxYdActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });
        binding.tvCjjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                intent.setClass(CplxYdActivity.this, HospitalListActivity.class);
                intent.putExtra("type","xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnlyLook){
                    return;
                }
                // The checks run in this order and stop at the first failure, showing one toast.
                // Description, supplement and proof images are optional and are not checked.
                if(binding.tvHtbh.getText().toString().isEmpty()){
                    UtilToast.show("请输入任务编号");
                }else if(chooseCp ==null){
                    UtilToast.show("请选择产品");
                }else if(chooseTgjg ==null){
                    UtilToast.show("请选择采集机构");
                }else if(choostTgqy ==null){
                    UtilToast.show("请选择采集区域");
                }else if(TextUtils.isEmpty(tv_location.getText().toString())){
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                }else if(binding.editYd.getText().toString().isEmpty()){
                    UtilToast.show("请输入药店");
                }else if(binding.editNum.getText().toString().isEmpty()){
                    UtilToast.show("请输入数量");
                }else if(binding.editSinglePrice.getText().toString().isEmpty()){
                    UtilToast.show("请输入单价");
                }else if(binding.editAllPrice.getText().toString().isEmpty()){
                    UtilToast.show("请输入金额");
                }else if(binding.tvStartTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择开始时间");
                }else if(binding.tvEndTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择结束时间");
                }else if(!MyUtils.compare_date(binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString())){
                    UtilToast.show("开始时间不能大于结束时间");
                }else if(binding.editPssymc.getText().toString().isEmpty()){
                    UtilToast.show("请输入配送商业名称");
                }else if(edit_liuliang.getText().toString().isEmpty()){
                    UtilToast.show("请输入流量采集");
                }else if(binding.editFy.getText().toString().isEmpty()){
                    UtilToast.show("请输入费用");
                }else if(cjzpImages.isEmpty()){
                    UtilToast.show("请上传场景照片");
                }else if(edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                }else{
                    //清除缓存数据
                    BaseApplication.BasePreferences.setRw_32("");
                    // Proof images are optional, so an empty list is sent as an empty string.
                    String pzImageNames = pzscImages.isEmpty()?"":getPicStrByList(pzscImages);
                    // Sends report type "32" with id 0 for a new report or the loaded report's id
                    // otherwise. The region parts come from the area picker or restored data, the
                    // hospitals are the JSON from getYiyuanStr, and the images are strings from
                    // getPicStrByList.
                    mPresenter.reportCplxYd(CplxYdActivity.this,"32",binding.tvHtbh.getText().toString(),chooseCp.id,chooseCp.title,oneCode,oneName,twoCode,twoName,
                            binding.editYd.getText().toString(),binding.editNum.getText().toString(),binding.editSinglePrice.getText().toString(),
                            binding.editAllPrice.getText().toString(),binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString(),
                            binding.editPssymc.getText().toString(),binding.editDes.getText().toString().isEmpty()?"":binding.editDes.getText().toString(),
                            "","",true,reportsInfo==null? 0 :reportsInfo.id,
                            binding.editFy.getText().toString(),getPicStrByList(cjzpImages),
                            pzImageNames,tv_location.getText().toString(),edit_xmzj.getText().toString(),getYiyuanStr(), TextUtils.isEmpty(edit_bcjg.getText().toString()) ?"":edit_bcjg.getText().toString(),
                            edit_liuliang.getText().toString());
                }
            }
        });
    }
    /**
     * Saves the current form as a JSON draft in preference Rw_32 for showData to restore. Only
     * non-empty fields are written, so blank inputs stay null in the JSON. Task number, dates, fee
     * and location are not part of the draft.
     */
    private void setData(){
        ReportsInfo reportsInfo = new ReportsInfo();
        // The draft carries the report id, or 0 for a new report, so showData can tell which
        // report it belongs to.
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;
        if(chooseCp!=null){
            reportsInfo.product_id = chooseCp.id;
            reportsInfo.product_name = chooseCp.title;
        }
        if(hoslist!=null){
            if (hoslist.size() > 0) {
                // Only checked hospitals are kept. A list with none checked yields an empty orgin
                // array rather than null.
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
        }
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            reportsInfo.supplement = edit_bcjg.getText().toString();
        }
        // The region is saved as one unit, and only when a province code exists.
        if(!TextUtils.isEmpty(oneCode)){
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code =oneCode;
            region.pro_name =oneName;
            region.city_code =twoCode;
            region.city_name =twoName;
            reportsInfo.region = region;
        }
        if(!TextUtils.isEmpty(binding.editYd.getText().toString())) {
            reportsInfo.title = binding.editYd.getText().toString();
        }
        if(!TextUtils.isEmpty(binding.editNum.getText().toString())) {
            reportsInfo.num  = binding.editNum.getText().toString();
        }
        if(!TextUtils.isEmpty(binding.editSinglePrice.getText().toString())) {
            reportsInfo.unit_prices = binding.editSinglePrice.getText().toString();
        }
        if(!TextUtils.isEmpty(binding.editAllPrice.getText().toString())) {
            reportsInfo.amount = binding.editAllPrice.getText().toString();
        }
        if(!TextUtils.isEmpty(binding.editPssymc.getText().toString())) {
            reportsInfo.speaker = binding.editPssymc.getText().toString();
        }
        if(!TextUtils.isEmpty(binding.editDes.getText().toString())) {
            reportsInfo.desc = binding.editDes.getText().toString();
        }
        if(!TextUtils.isEmpty(edit_liuliang.getText().toString())) {
            reportsInfo.col_num = edit_liuliang.getText().toString();
        }
        // Scene images are stored as one string from getPicStrByList; showData splits that string
        // back on commas.
        if(!TextUtils.isEmpty(getPicStrByList(cjzpImages))){
            reportsInfo.imgs = getPicStrByList(cjzpImages);
        }
        String pzscString = pzscImages.isEmpty()?"":getPicStrByList(pzscImages);
        if (!TextUtils.isEmpty(pzscString)) {
            reportsInfo.attachs = pzscString;
        }
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) {
            reportsInfo.task_summary = edit_xmzj.getText().toString();
        }
        BaseApplication.BasePreferences.setRw_32(new Gson().toJson(reportsInfo));
    }

    /**
     * Restores the draft from preferences when it belongs to this screen, overwriting what
     * initReportInfo set. Unlike initReportInfo, it checks orgin for null. It also leaves the
     * product, region and image fields untouched when the draft has none.
     */
    private void showData() {
        String json = BaseApplication.BasePreferences.getRw_32();
        if(!TextUtils.isEmpty(json)){
            ReportsInfo reportsInfo = new Gson().fromJson(json, ReportsInfo.class);
            // A draft applies when its id is 0 or equals the current report id, which is 0 when
            // there is no report. Example: a draft with id 7 applies to loaded report 7, but the
            // same draft is ignored on a new report (id 0). A draft with id 0 applies to any
            // report.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;
            if(!TextUtils.isEmpty(reportsInfo.product_id)){
                chooseCp = new YxsMedicineItem();
                chooseCp.id= reportsInfo.product_id;
                chooseCp.title = reportsInfo.product_name;
                binding.tvDycp.setText(reportsInfo.product_name);
            }
            String names = "";
            // Hospitals are rebuilt from the draft as checked items. chooseTgjg ends as the last
            // one, or stays null if the draft has none.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            if(reportsInfo.orgin!=null && reportsInfo.orgin.size()>0){
                for(ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin){
                    PartnerItem partnerItem = new PartnerItem();
                    chooseTgjg =new PartnerItem();
                    chooseTgjg.id = orginInfo.id;
                    partnerItem.id = orginInfo.id;
                    partnerItem.title = orginInfo.hospital_name;
                    partnerItem.isCheck = true;
                    chooseTgjg.title = orginInfo.hospital_name;
                    // Names are joined with a trailing comma; hospitals A and B give "A,B,".
                    names += orginInfo.hospital_name+ ",";
                    hoslist.add(partnerItem);
                }
            }
            if(!names.isEmpty()){
                binding.tvCjjg.setText(names);
            }else{
                binding.tvCjjg.setText("");
            }
            if(!TextUtils.isEmpty(reportsInfo.supplement)) {
                edit_bcjg.setText(reportsInfo.supplement);
            }
            if(reportsInfo.region!=null){
                oneCode = reportsInfo.region.pro_code ==null ? "":reportsInfo.region.pro_code;
                oneName = reportsInfo.region.pro_name ==null ? "":reportsInfo.region.pro_name;
                twoCode = reportsInfo.region.city_code ==null ? "":reportsInfo.region.city_code;
                twoName = reportsInfo.region.city_name ==null ? "":reportsInfo.region.city_name;
                choostTgqy =new YxsMedicineItem();
                // The display title joins the province and city names with no separator.
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvDyqy.setText(choostTgqy.title);
            }
            // These fields are set even when the draft value is null, which clears whatever the
            // loaded report put there.
            binding.editYd.setText(reportsInfo.title);
            binding.editNum.setText(reportsInfo.num);
            binding.editSinglePrice.setText(reportsInfo.unit_prices);
            binding.editAllPrice.setText(reportsInfo.amount);
            binding.editPssymc.setText(reportsInfo.speaker);
            binding.editDes.setText(TextUtils.isEmpty(reportsInfo.desc) ? "": reportsInfo.desc);
            edit_liuliang.setText(reportsInfo.col_num);
            edit_xmzj.setText(!TextUtils.isEmpty(reportsInfo.task_summary) ? reportsInfo.task_summary:"");
            if(!TextUtils.isEmpty(reportsInfo.imgs)) {
                // The comma-joined string from setData is split back into one LocalMedia per path.
                // The list object is replaced, so the adapter is handed the new list.
                String imgs[] = reportsInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < imgs.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imgs[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            if(!TextUtils.isEmpty(reportsInfo.attachs)) {
                String pzscImgs[] = reportsInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < pzscImgs.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(pzscImgs[i]);
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the hospitals parameter: a JSON array holding one object with id and title for each
     * checked hospital, e.g. [{"id":…,"title":"A"}]. With none checked it returns "[]".
     */
    private String getYiyuanStr() {
        JSONArray jsonArray = new JSONArray();
        for(PartnerItem item : hoslist){
            if(item.isCheck){
                JSONObject object = new JSONObject();
                try {
                    object.put("id",item.id);
                    object.put("title",item.title);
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
        // -1 is Activity.RESULT_OK, so a cancelled or failed picker changes nothing.
        if (resultCode != -1) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHANPIN:
                // The product picker returns its whole list, and the selection is read from the
                // isCheck flags.
                List<SortDataItem> slectList = (List<SortDataItem>) data.getSerializableExtra("list");
                if (slectList != null) {
                    cplist = slectList;
                    // If several products are checked, the last one wins. If none is checked,
                    // chooseCp is null.
                    this.chooseCp = null;
                    for(SortDataItem i:cplist){
                        if(i.item.isCheck){
                            this.chooseCp =  i.item;
                        }
                    }
                    if(chooseCp!=null){
                        binding.tvDycp.setText(chooseCp.title);
                    }else{
                        binding.tvDycp.setText("");
                    }

                }
                break;
            case REQUEST_CODE_YIYUAN:
                // The hospital picker also returns its whole list. That list replaces hoslist, so
                // unchecked entries are kept but not sent.
                List<PartnerItem> slectList1 = (List<PartnerItem>) data.getSerializableExtra("list");
                if (slectList1 != null) {
                    hoslist = slectList1;
                    String names = "";
                    // Reset first, so that a result with nothing checked clears the selection and
                    // blocks submit.
                    this.chooseTgjg = null;
                    for(PartnerItem item : hoslist){
                        if(item.isCheck){
                            this.chooseTgjg =  item;
                            names+= item.title+",";
                        }
                    }
                    if(!names.isEmpty()){
                        binding.tvCjjg.setText(names);
                    }else{
                        binding.tvCjjg.setText("");
                    }

                }
                break;
            case REQUEST_CODE_QUYU:
                // A missing addr means the area was cleared. The displayed text is cleared too,
                // and submit is blocked until an area is chosen again.
                if (data.getStringExtra("addr") != null) {
                    String addr = data.getStringExtra("addr");
                    oneCode = data.getStringExtra("oneCode");
                    oneName = data.getStringExtra("oneName");
                    twoCode = data.getStringExtra("twoCode");
                    twoName = data.getStringExtra("twoName");
                    choostTgqy = new YxsMedicineItem();
                    choostTgqy.title = addr;
                    choostTgqy.isCheck = true;
                    binding.tvDyqy.setText(addr);
                } else {
                    choostTgqy = null;
                    binding.tvDyqy.setText("");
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
            // Scene photos from the picture selector. Each picked file is turned into a bitmap and
            // uploaded separately. Each upload callback appends the returned URL on the UI thread,
            // so the grid grows by one image per finished upload.
            case 901: {//场景照片选择
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                for(int i = 0;i<localMedias.size();i++){
                    getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(localMedias.get(i).getPath()), imgUrl-> runOnUiThread(() -> {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imgUrl);
                        cjzpImages.add(localMedia);
                        cjzpAdapter.setList(cjzpImages);
                        cjzpAdapter.notifyDataSetChanged();
                    }));
                }
            }
            break;
            // Works like 901 but appends to the proof images.
            case 902: {//凭证照片选择
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                for(int i = 0;i<localMedias.size();i++){
                    getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE,getBitmapByPath(localMedias.get(i).getPath()),imgUrl->runOnUiThread(()->{
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(imgUrl);
                        pzscImages.add(localMedia);
                        pzscAdapter.setList(pzscImages);
                        pzscAdapter.notifyDataSetChanged();
                    }));
                }
            }
            break;
        }
    }
    /**
     * Fills the form fields from a passed-in report, including those the draft never stores: task
     * number, dates, fee, location and company name. It expects orgin to be non-null, because the
     * loop at its end reads it without a check.
     */
    private void initReportInfo(ReportsInfo reportsInfo) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(reportsInfo.product_name);

        binding.editYd.setText(reportsInfo.title);
        binding.editNum.setText(reportsInfo.num);
        binding.editSinglePrice.setText(reportsInfo.unit_prices);
        binding.editAllPrice.setText(reportsInfo.amount);
        tv_qymc.setText(reportsInfo.company_name);
        edit_liuliang.setText(reportsInfo.col_num);
        edit_bcjg.setText(reportsInfo.supplement);
        // begin_time and end_time are converted for display by Common.dateTimeFromTimeStr.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        binding.editPssymc.setText(reportsInfo.speaker);
        binding.editDes.setText(TextUtils.isEmpty(reportsInfo.desc) ? "": reportsInfo.desc);
        binding.tvHtbh.setText(reportsInfo.task_no);

        if(reportsInfo.region!=null){
            oneCode = reportsInfo.region.pro_code ==null ? "":reportsInfo.region.pro_code;
            oneName = reportsInfo.region.pro_name ==null ? "":reportsInfo.region.pro_name;
            twoCode = reportsInfo.region.city_code ==null ? "":reportsInfo.region.city_code;
            twoName = reportsInfo.region.city_name ==null ? "":reportsInfo.region.city_name;
            choostTgqy =new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvDyqy.setText(choostTgqy.title);
        }
        binding.editFy.setText(reportsInfo.cost);
        title_factory1_tx.setText(reportsInfo.report_name);
        // Without a stored location, the province from BizLocationManager is shown, which also
        // satisfies the location check on commit.
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one) ? View.GONE: View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(reportsInfo.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);
        if(!TextUtils.isEmpty(reportsInfo.imgs)) {
            String imgs[] = reportsInfo.imgs.split(",");
            // Replacing the list object means the adapter must be given the new list, which
            // setList does.
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgs[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + imgs[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        if(!TextUtils.isEmpty(reportsInfo.attachs)) {
            String pzscImgs[] = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < pzscImgs.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(pzscImgs[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + pzscImgs[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        // As in showData, chooseTgjg ends as the last hospital and the joined names carry a
        // trailing comma.
        String names = "";
        hoslist = new ArrayList<>();
        for(ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin){
            PartnerItem partnerItem = new PartnerItem();
            chooseTgjg =new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            partnerItem.id = orginInfo.id;
            partnerItem.title = orginInfo.hospital_name;
            partnerItem.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            names += orginInfo.hospital_name+ ",";
            hoslist.add(partnerItem);
        }
        if(!names.isEmpty()){
            binding.tvCjjg.setText(names);
        }else{
            binding.tvCjjg.setText("");
        }
    }

    private void initRefreshLayout() {
    }
}
