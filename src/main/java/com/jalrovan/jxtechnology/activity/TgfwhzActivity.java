/*
 * Runs a form for entering, editing or only viewing a report that is submitted as type "26"
 * through the common presenter. An existing report arrives as the "info" extra and fills the
 * fields through initReportInfo. In edit mode, showData then lays a draft from the rw_26
 * preference over those fields, and pressing back writes the current choices to that draft again
 * through setData. Picker screens return their selections through onActivityResult, uploaded
 * photos are added to two image lists, and presenter results come back through initSuccess. The
 * commit button checks the required fields in a fixed order, clears the draft and sends everything
 * in one call, while the isOnlyLook extra makes every picker and the commit do nothing.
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
import com.jalrovan.jxtechnology.databinding.ActivityTgfwhzBinding;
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
public class TgfwhzActivity extends BaseMvpActivity implements CommonView<Object> {
    // Views bound by @BoundView: title_factory1_tx shows the report name, and tv_location holds
    // the location text, which must be non-empty for a submit to go through.
    private @BoundView(R.id.title_factory1_tx) TextView title_factory1_tx;
    @BoundView(R.id.tv_qymc)TextView tv_qymc;
    @BoundView(R.id.edit_liuliang)EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)EditText edit_bcjg;
    @BoundView(R.id.layout_down_file)LinearLayout layout_down_file;
    @BoundView(R.id.edit_xmzj)EditText edit_xmzj;
    @BoundView(R.id.recyclerView_cjzp)RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)RecyclerView recyclerView_pzsc;
    @BoundView(R.id.tv_location)TextView tv_location;
    // Injected presenter used for the calls in this class: getRzInfo fetches the data behind the
    // region picker, and reportTgfwhz sends the report.
    @PresenterVariable
    private CommonPresenter mPresenter;

    // Set in initSuccess when a GetRenzInfoPost.Info arrives. Its tgqy field feeds the region
    // picker, which refuses to open while this is null.
    private GetRenzInfoPost.DataBean dataBean;//认证信息
    // Set in init by DataBindingUtil.setContentView. Views that are not @BoundView fields are
    // reached through it.
    public ActivityTgfwhzBinding binding;

    //用来放县市区
    private String oneCode;
    // Region parts from the picker or from a restore. oneCode and oneName are saved as
    // region.pro_code and pro_name, twoCode and twoName as city_code and city_name, and all four
    // are sent on submit. The restore paths turn null parts into empty strings.
    private String oneName;
    private String twoCode;
    private String twoName;

    // Whole list returned by the product picker; only its checked item is kept, in chooseCp.
    private List<SortDataItem> cplist = new ArrayList<>();//涉及产品
    // Selected product. Submit is refused while this is null, and its id and title are what get
    // sent.
    private YxsMedicineItem chooseCp;
    // Only marks that a region was chosen: submit checks it for null, and its title is the region
    // label on screen.
    private YxsMedicineItem choostTgqy;
    // Last checked institution. Non-null means at least one is checked, which submit requires; the
    // institutions actually sent are built from hoslist.
    private PartnerItem chooseTgjg;
    // Institution list as last returned by the picker or rebuilt from a report or draft. Only
    // entries with isCheck set are saved or submitted.
    private List<PartnerItem> hoslist = new ArrayList<>();//院所
    private List<String> chooseTgmd = new ArrayList<>();//推广门店
    // Scene photos. At least one is required to submit. Uploads append to this list, and restores
    // replace it.
    private List<LocalMedia> cjzpImages = new ArrayList<>();//场景照片
    // Voucher images, optional. An empty list is sent as an empty string.
    private List<LocalMedia> pzscImages = new ArrayList<>();//凭证上传

    // Request codes passed to startActivityForResult and matched in onActivityResult. Picture
    // picker results arrive there under 901 and 902 instead.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    // Report opened for editing or viewing. Its id is sent on submit (0 when there is none) and
    // decides which saved draft may be restored.
    private ReportsInfo reportsInfo;
    private GetFwsInfoPost.FwsBean fwsBean;//服务商基本信息
    private GetFwqyInfoPost.FwqyBean fwqyBean;//服务企业基本信息
    // Read from the isOnlyLook extra. When true, the pickers and commit return early, commit is
    // hidden, and the draft is neither restored nor saved.
    private boolean isOnlyLook;//是否仅是查看
    // Decides where AddPicturesPost results go in initSuccess: 0 sends them to scene photos, any
    // other value to vouchers.
    private int uploadPicType = 0;//上传图片类型


    @Override
    protected int getContentView() {
        return R.layout.activity_tgfwhz;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(TgfwhzActivity.this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // The binding has to exist before initData, because initData and its listeners reach views
        // through it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_tgfwhz);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // The image widgets are set up before initData and showData, which push restored images
        // into cjzpAdapter and pzscAdapter.
        initCjzpWidget(recyclerView_cjzp,cjzpImages,isOnlyLook);
        initPzscWidget(recyclerView_pzsc,pzscImages,isOnlyLook);
        initRefreshLayout();
        initData();
        // showData runs after initData, so a matching draft overwrites the fields that the opened
        // report filled in.
        if (!isOnlyLook){
            showData();
        }
    }

    private void initRefreshLayout() {
    }

    private void initData() {
        // An "info" extra means an existing report. It is loaded into the fields before the
        // listeners are attached.
        if (getIntent().hasExtra("info")){
            reportsInfo = (ReportsInfo)getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        // Commit is hidden in view-only mode, and its listener also checks the flag.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // Requested at start. The result sets dataBean, which the region picker needs.
        mPresenter.getRzInfo(this,true);
        // One Intent is shared by all pickers, so extras put for one picker stay on it when
        // another opens later. For example, flag 3 from the product picker is still present when
        // the institution picker is started.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());
        binding.tvSjcpmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                // Opens the product picker with type "dx" and flag 3. The product list comes back
                // under REQUEST_CODE_CHANPIN.
                intent.setClass(TgfwhzActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent,REQUEST_CODE_CHANPIN);
            }
        });

        binding.tvTgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                // Type "xx" overwrites the product picker's type on the shared Intent. The
                // institution list comes back under REQUEST_CODE_YIYUAN.
                intent.setClass(TgfwhzActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent,REQUEST_CODE_YIYUAN);
            }
        });

        binding.tvTgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                // Without the getRzInfo data the picker has nothing to show. The data is requested
                // again, and the user has to tap once more after it arrives.
                if (dataBean == null){
                    mPresenter.getRzInfo(TgfwhzActivity.this,true);
                    return;
                }
                intent.setClass(TgfwhzActivity.this, SelectAreaActivity.class);
                // The area list is built from dataBean.tgqy and passed as a Serializable extra.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent,REQUEST_CODE_QUYU);
            }
        });


        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                // The chosen service provider comes back as the "selectFws" extra. The service
                // company picker below returns "selectFwqy" the same way.
                intent.setClass(TgfwhzActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent,REQUEST_CODE_FWS);
            }
        });


        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                intent.setClass(TgfwhzActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent,REQUEST_CODE_FWQY);
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook){
                    return;
                }
                // The checks run in this order, and only the first failure is shown: product,
                // institution, start time, end time, the order of the two times via
                // MyUtils.compare_date, task number, region, location, traffic count, cost, at
                // least one scene photo, summary. Supplement and voucher images are optional.
                if (chooseCp == null){
                    UtilToast.show("请选择涉及产品");
                }else if (chooseTgjg == null){
                    UtilToast.show("请选择推广机构");
                }else if (binding.tvStartTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择开始时间");
                }else if (binding.tvEndTime.getText().toString().isEmpty()){
                    UtilToast.show("请选择结束时间");
                }else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())){
                    UtilToast.show("开始时间不能大于结束时间");
                }else if (binding.tvHtbh.getText().toString().isEmpty()){
                    UtilToast.show("请输入任务编号");
                }else if (choostTgqy == null){
                    UtilToast.show("请选择推广区域");
                }else if (TextUtils.isEmpty(tv_location.getText().toString())){
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                }else if (edit_liuliang.getText().toString().isEmpty()){
                    UtilToast.show("请输入流量采集");
                }else if (binding.editFy.getText().toString().isEmpty()){
                    UtilToast.show("请输入费用");
                }else if (cjzpImages.isEmpty()){
                    UtilToast.show("请上传场景照片");
                }else if (edit_xmzj.getText().toString().isEmpty()){
                    UtilToast.show("请输入项目总结");
                }else{
                    // The draft is cleared once validation passes, before the request goes out. On
                    // success, initSuccess calls finish directly and so bypasses onBackPressed, so
                    // no new draft is written.
                    BaseApplication.BasePreferences.setRw_26("");
                    String attachs = pzscImages.isEmpty()?"":getPicStrByList(pzscImages);//凭证上传
                    // Sends report type "26". The id is the opened report's id, or 0 for a new
                    // one. Institutions go as JSON from getYiyuanStr, images as strings from
                    // getPicStrByList, and an empty supplement as "".
                    mPresenter.reportTgfwhz(TgfwhzActivity.this,"26",chooseCp.id,chooseCp.title,oneCode
                            ,oneName,twoCode,twoName,binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString()
                            ,binding.tvHtbh.getText().toString(),"","",reportsInfo == null ? 0:reportsInfo.id,true
                            ,binding.editFy.getText().toString(),getPicStrByList(cjzpImages),attachs
                            ,tv_location.getText().toString(),edit_xmzj.getText().toString()
                            ,getYiyuanStr(),TextUtils.isEmpty(edit_bcjg.getText().toString()) ?""
                                : edit_bcjg.getText().toString(),edit_liuliang.getText().toString());
                }
            }
        });
    }

    // Builds a JSON array with one {id, title} object per checked entry of hoslist. For example,
    // one checked entry out of three gives a one-element array, and none checked gives "[]". An
    // entry whose put throws is left out, because array.put comes after both puts.
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck){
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The draft is written only in edit mode, so viewing a report never overwrites it.
        if (!isOnlyLook){
            setData();
        }
        finish();
    }

    private void setData() {
        // Builds a fresh ReportsInfo holding only the fields the user filled, turns it into JSON
        // with Gson and stores it as the rw_26 preference. The id ties the draft to the opened
        // report, or is 0 for a new one.
        ReportsInfo reportsInfo = new ReportsInfo();
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;

        if (chooseCp != null){
            //推广产品
            reportsInfo.product_id = chooseCp.id;
            reportsInfo.product_name = chooseCp.title;
        }

        // Only checked institutions are stored, as OrginInfo id and hospital_name.
        if (hoslist != null && hoslist.size() > 0){
            reportsInfo.orgin = new ArrayList<>();
            //推广机构
            for (PartnerItem info : hoslist) {
                if (info.isCheck){
                    ReportsInfo.OrginInfo orginInfo = new ReportsInfo.OrginInfo();
                    orginInfo.id = info.id;
                    orginInfo.hospital_name = info.title;
                    reportsInfo.orgin.add(orginInfo);
                }
            }
        }

        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())){
            //补充介绍
            reportsInfo.supplement = edit_bcjg.getText().toString();
        }

        // The region is saved only when oneCode is non-empty. The city parts go along as they are.
        if (!TextUtils.isEmpty(oneCode)){
            //所属区域
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            reportsInfo.region = region;
        }

        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())){
            //流量采集
            reportsInfo.col_num = edit_liuliang.getText().toString();
        }

        // The image string stored here is split on commas when showData reads it back.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))){
            //场景照片
            reportsInfo.imgs = getPicStrByList(cjzpImages);
        }

        String attachs = pzscImages.isEmpty()?"":getPicStrByList(pzscImages);//凭证上传
        if (!TextUtils.isEmpty(attachs)){
            //凭证上传
            reportsInfo.attachs = attachs;
        }

        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())){
            reportsInfo.task_summary = edit_xmzj.getText().toString();
        }

        // Start and end time, task number, cost and location are not part of the draft. A restored
        // draft leaves them as initReportInfo set them, or empty.
        BaseApplication.BasePreferences.setRw_26(new Gson().toJson(reportsInfo));
    }

    private void showData() {
        String rw_26 = BaseApplication.BasePreferences.getRw_26();
        if (!TextUtils.isEmpty(rw_26) ) {
            ReportsInfo reportsInfo = new Gson().fromJson(rw_26,ReportsInfo.class);
            // A draft is applied only if its id is 0 or equals the opened report's id. For
            // example, a draft saved for report 5 is skipped when report 7 opens, while a draft
            // from a new report (id 0) is applied whatever report is opened.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;

            // The product is restored only when an id was saved; otherwise the value from
            // initReportInfo, if any, stays.
            if (!TextUtils.isEmpty(reportsInfo.product_id)){
                chooseCp = new YxsMedicineItem();
                chooseCp.id = reportsInfo.product_id;
                chooseCp.title = reportsInfo.product_name;
                binding.tvSjcpmc.setText(reportsInfo.product_name);
            }

            String yiyuan = "";
            // Rebuilt entries are checked. chooseTgjg ends up as the last institution in the
            // draft.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            if (reportsInfo.orgin != null && reportsInfo.orgin.size() > 0){
                for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin) {
                    PartnerItem partnerItem = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = orginInfo.id;
                    partnerItem.id = orginInfo.id;
                    partnerItem.title = orginInfo.hospital_name;
                    partnerItem.isCheck = true;
                    chooseTgjg.title = orginInfo.hospital_name;
                    yiyuan += orginInfo.hospital_name + ",";
                    hoslist.add(partnerItem);
                }
            }
            // The label is the names joined with a trailing comma, e.g. "A,B,". An empty draft
            // list clears the label and leaves chooseTgjg null, so submit then asks for an
            // institution.
            if (!yiyuan.isEmpty()){
                //推广机构
                binding.tvTgjg.setText(yiyuan);
            }else {
                binding.tvTgjg.setText("");
            }

            //补充介绍
            edit_bcjg.setText(reportsInfo.supplement);

            // Missing region parts become empty strings. The label is the two names joined with no
            // separator, e.g. names "X" and "Y" give "XY".
            if (reportsInfo.region != null){
                //覆盖区域
                oneCode = reportsInfo.region.pro_code == null ? "":reportsInfo.region.pro_code;
                oneName = reportsInfo.region.pro_name == null ? "":reportsInfo.region.pro_name;
                twoCode = reportsInfo.region.city_code == null ? "":reportsInfo.region.city_code;
                twoName = reportsInfo.region.city_name == null ? "":reportsInfo.region.city_name;

                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvTgqy.setText(choostTgqy.title);
            }

            //流量采集
            edit_liuliang.setText(reportsInfo.col_num);


            //项目总结
            edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);

            // Each image string is split on commas and each part becomes one LocalMedia path. The
            // lists are replaced, not appended to, and the adapters are given the new lists.
            if (!TextUtils.isEmpty(reportsInfo.imgs)){
                //场景照片
                String[] images = reportsInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0;i < images.length;i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(images[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            if (!TextUtils.isEmpty(reportsInfo.attachs)){
                //凭证上传
                String[] paths = reportsInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0;i < paths.length;i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(paths[i]);
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }

        }
    }

    private void initReportInfo(ReportsInfo info) {
        // Fills the fields from a server report. The product is marked checked, and both times go
        // through Common.dateTimeFromTimeStr before display.
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvSjcpmc.setText(info.product_name);
        // The company name is set only here; neither the draft nor the submit carries it.
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.tvHtbh.setText(info.task_no);

        if (info.region != null){
            //覆盖区域
            oneCode = info.region.pro_code == null ? "":info.region.pro_code;
            oneName = info.region.pro_name == null ? "":info.region.pro_name;
            twoCode = info.region.city_code == null ? "":info.region.city_code;
            twoName = info.region.city_name == null ? "":info.region.city_name;

            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvTgqy.setText(choostTgqy.title);
        }

        //费用
        binding.editFy.setText(info.cost);
        title_factory1_tx.setText(info.report_name);
        // Uses the report's location, or falls back to the province from BizLocationManager when
        // the report has none. An empty location therefore passes the submit check only if that
        // province is non-empty.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //下载附件
                toDownFile(info.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

        // Same comma split as in showData. Each path is also logged under the tag cjzpImages,
        // voucher paths included.
        if (!TextUtils.isEmpty(info.imgs)){
            //场景照片
            String[] images = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0;i < images.length;i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(images[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages","cjzpImages == "+images[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(info.attachs)){
            //凭证上传
            String[] paths = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0;i < paths.length;i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(paths[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages","pzscImages == "+paths[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        String yiyuan = "";
        // Every institution from the report is marked checked. chooseTgjg ends up as the last one,
        // and the label joins the names with a trailing comma.
        hoslist = new ArrayList<>();
        if (info.orgin != null && info.orgin.size() > 0){
            for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
                PartnerItem partnerItem = new PartnerItem();
                chooseTgjg = new PartnerItem();
                chooseTgjg.id = orginInfo.id;
                partnerItem.id = orginInfo.id;
                partnerItem.title = orginInfo.hospital_name;
                partnerItem.isCheck = true;
                chooseTgjg.title = orginInfo.hospital_name;
                yiyuan += orginInfo.hospital_name + ",";
                hoslist.add(partnerItem);
            }
        }
        if (!yiyuan.isEmpty()){
            binding.tvTgjg.setText(yiyuan);
        }else {
            binding.tvTgjg.setText("");
        }
    }



    @Override
    public void initSuccess(Object bean) {
        // Results are told apart by type. A ReportOtherPost.Info is treated as a successful
        // submission and closes the screen, GetRenzInfoPost.Info supplies dataBean, and
        // AddPicturesPost.Info carries uploaded picture paths.
        if (bean instanceof ReportOtherPost.Info){
            UtilToast.show("提交成功");
            finish();
        }else if (bean instanceof GetRenzInfoPost.Info){
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            dataBean = info.data;
        }else if (bean instanceof AddPicturesPost.Info){
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            int c = 0;
            // Each returned entry goes through BaseApplication.isHaveHttp and is appended to the
            // list chosen by uploadPicType. The adapter then gets the whole list again.
            if (uploadPicType == 0) {
                while (c < info.data.size()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(c)));
                    cjzpImages.add(localMedia);
                    c++;
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                while (c < info.data.size()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(c)));
                    pzscImages.add(localMedia);
                    c++;
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    // A failed call changes no state, and nothing here reacts to the code.
    @Override
    public void initFail(String code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves every selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // The result is applied only when the "list" extra is present; a result
                    // without it keeps the previous product.
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        // The last checked product wins. If none is checked, chooseCp and the label
                        // are cleared.
                        chooseCp = null;
                        for (SortDataItem sourceDataItem : cplist) {
                            if (sourceDataItem.item.isCheck) {
                                chooseCp = sourceDataItem.item;
                            }
                        }
                        if (chooseCp != null){
                            binding.tvSjcpmc.setText(chooseCp.title);
                        }else {
                            binding.tvSjcpmc.setText("");
                        }
                    }
                    break;

                case REQUEST_CODE_QUYU:
                    // An "addr" extra replaces the region codes, names and label. A result without
                    // it clears choostTgqy and the label, but the four region fields keep their
                    // old values.
                    if (data.getStringExtra("addr") != null) {
                        String stringExtra = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");

                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = stringExtra;
                        choostTgqy.isCheck = true;
                        binding.tvTgqy.setText(stringExtra);
                    }else{
                        choostTgqy = null;
                        binding.tvTgqy.setText("");
                    }
                    break;

                case REQUEST_CODE_YIYUAN:
                    if (data.getSerializableExtra("list") != null) {
                        String yiyuan = "";
                        // hoslist is replaced by the picker's whole list, checked or not. The last
                        // checked entry becomes chooseTgjg. If none is checked, chooseTgjg is
                        // cleared.
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck){
                                chooseTgjg = item;
                                yiyuan += item.title + ",";
                            }
                        }
                        if (!yiyuan.isEmpty()){
                            binding.tvTgjg.setText(yiyuan);
                        }else {
                            binding.tvTgjg.setText("");
                        }
                    }
                    break;

                //选择服务商
                case REQUEST_CODE_FWS:{
                    if (data.getSerializableExtra("selectFws") != null) {
                        // The chosen service provider is stored and its name shown on the picker
                        // row.
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                }break;

                //选择服务企业
                case REQUEST_CODE_FWQY:{
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                }break;

                //场景照片
                case 901:
                    // Scene photo picker result. Each selected file is read into a Bitmap by
                    // getBitmapByPath and uploaded with getTstTokenUploadPic under
                    // AliYunUpdatePic.JXREPORTSIMG_TYPE.
                    List<LocalMedia> selectCp = PictureSelector.obtainMultipleResult(data);
                    List<Bitmap> list = new ArrayList<>();
                    for (int i = 0; i < selectCp.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE,getBitmapByPath(selectCp.get(i).getPath()), path -> {
                            // The callback's path is applied on the UI thread, so the list and
                            // adapter are only touched there. Each finished upload appends one
                            // image and gives the adapter the whole list.
                            runOnUiThread(() -> {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(path);
                                cjzpImages.add(localMedia);
                                cjzpAdapter.setList(cjzpImages);
                                cjzpAdapter.notifyDataSetChanged();
                            });
                        });
                    }
                    break;
                //凭证上传
                case 902:
                    // Voucher images use the same upload for each file as 901, with the same
                    // upload type, and are added to pzscImages.
                    List<LocalMedia> selects = PictureSelector.obtainMultipleResult(data);
                    List<Bitmap> list1 = new ArrayList<>();
                    for (int i = 0; i < selects.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE,getBitmapByPath(selects.get(i).getPath()), path -> {
                            runOnUiThread(() -> {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(path);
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
