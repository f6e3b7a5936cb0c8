/*
 * Runs a promotion report form: the user picks a product, institutions, purposes, a region and
 * service options, fills in dates, numbers and a summary, and attaches scene and voucher photos.
 * Picker screens are started with the request codes below, and their results come back through
 * onActivityResult into the selection fields. A report passed as "info" fills the form first, then
 * a local draft saved by setData on back press may be laid over it. Commit checks the fields in a
 * fixed order and sends them through the presenter. Replies arrive in initSuccess, which closes
 * the screen, stores the area data or appends uploaded photo paths.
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
import com.jalrovan.jxtechnology.databinding.ActivityJclctgbfBinding;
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
public class JclctgbfActivity extends BaseMvpActivity implements CommonView<Object> {

    // Request codes passed to startActivityForResult by the click handlers below and matched again
    // in onActivityResult to route each picker's result.
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    // Set as the first step of init; most form views are reached through it, while the fields
    // marked @BoundView are read directly.
    public ActivityJclctgbfBinding binding;
    /*------------ 顶部 ↓ ------------*/
    @BoundView(value = R.id.tv_qymc)
    TextView tv_qymc;
    // Shows the report_name of a report passed in as "info"; it is not changed otherwise.
    @BoundView(value = R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(value = R.id.tv_location)
    TextView tv_location;
    @BoundView(value = R.id.layout_down_file)
    LinearLayout layout_down_file;//顶部附件模块

    /*------------ 顶部 ↓ ------------*/

    /*------------ 产品信息 ↓ ------------*/
    private List<SortDataItem> cplist = new ArrayList<>();
    // Null until a product is chosen, restored or loaded. Commit refuses to send while it is null,
    // and its id and title go into the submission and the draft.
    private YxsMedicineItem chooseCp;//选中的推广的产品
    @BoundView(value = R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(value = R.id.edit_bcjg)
    EditText edit_bcjg;
    /*------------ 产品信息 ↓ ------------*/

    /*------------ 推广机构 ↓ ------------*/
    private List<PartnerItem> hoslist = new ArrayList<>();
    // Only the last checked institution is kept here, and commit only tests it for null. The full
    // selection is the checked items of hoslist, which getYiyuanStr and setData read.
    private PartnerItem chooseTgjg;
    /*------------ 推广机构 ↓ ------------*/

    /*------------ 推广目的 ↓ ------------*/
    private List<String> chooseTgmd = new ArrayList<>();
    /*------------ 推广目的 ↓ ------------*/

    /*------------ 推广区域 ↓ ------------*/
    private YxsMedicineItem choostTgqy;
    // Province and city codes and names come from the area picker, a draft or a passed report.
    // They go unchanged into the submission, and setData writes a region only when oneCode is
    // non-empty.
    private String oneCode; //初始化省级编号
    private String oneName;
    private String twoCode; //初始化市级编号
    private String twoName;
    /*------------ 推广区域 ↓ ------------*/

    /*------------ 全程管护服务 ↓ ------------*/
    private GetFwsInfoPost.FwsBean fwsBean; //全程管护服务-服务商
    // Set from the ChooseFwqybsActivity result; its name is shown in tvFwqybs.
    private GetFwqyInfoPost.FwqyBean fwqyBean;//全程管护服务-服务区域
    /*------------ 全程管护服务 ↓ ------------*/

    /*------------ 其他内容 ↓ ------------*/
    @BoundView(value = R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(value = R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;//场景照片
    @BoundView(value = R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;//凭证上传
    // Each LocalMedia path holds an uploaded URL or a path restored from a report or draft.
    // getPicStrByList joins the paths for submission and draft. Commit requires at least one scene
    // photo, while voucher photos are optional.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    /*------------ 其他内容 ↓ ------------*/
    private int uploadPicType = 0; //记录要传的图片的内容，0--场景照片，1--凭证上传
    // Filled only when the getRzInfo reply arrives in initSuccess; the area picker builds its list
    // from dataBean.tgqy.
    private GetRenzInfoPost.DataBean dataBean;

    // The report passed as "info", or null for a new report. Its id is sent with the submission (0
    // when null) and is matched against the draft id in showData.
    private ReportsInfo reportsInfo;
    // Sends the rz info request and the report submission; its replies come back to this screen
    // through initSuccess.
    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base status bar setup, so this color replaces whatever the base class
        // applied.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_jclctgbf;
    }

    // Read-only mode from the "isOnlyLook" extra. Every picker, purpose toggle and the commit
    // button return early while it is true, the button is hidden, no draft is restored and back
    // press saves no draft.
    private boolean isOnlyLook;

    @Override
    public void init() {
        // Must come first, because every later step reads views through binding.
        binding = DataBindingUtil.setContentView(this, getContentView());
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook",false);
        // The photo widgets are set up before initData and showData, since both of those call
        // setList on cjzpAdapter and pzscAdapter when they restore images.
        initCjzpWidget(recyclerView_cjzp, cjzpImages,isOnlyLook);//初始化场景照片
        initPzscWidget(recyclerView_pzsc, pzscImages,isOnlyLook);//初始化凭证上传
        initRefreshLayout();
        initData();
        // The draft is applied after initData, so its values overwrite those loaded from "info".
        // Example: if the passed report has id 42, a draft with id 42 or 0 is restored over it,
        // while a draft with id 7 is skipped.
        if (!isOnlyLook)
            showData();
    }



    // 初始化传入的报告数据与点击事件
    private void initData() {
        // A report is loaded only when the "info" extra exists. isOnlyLook is read again here from
        // the same extra, so its value does not change.
        if (getIntent().hasExtra("info")){
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook",false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // The reply is stored in dataBean by initSuccess. Until it arrives, taps on the region
        // field do nothing.
        mPresenter.getRzInfo(this,true);
        // One Intent is shared by all pickers. setClass retargets it on each tap, but extras put
        // by an earlier picker stay on it unless a later one overwrites the same key. For example,
        // "flag" remains after the product picker has been opened.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(view -> onBackPressed());
        //产品选择
        binding.tvTgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook)
                    return;
                intent.setClass(JclctgbfActivity.this, SelectProductActivity.class);
                // The product picker gets type "dx" and flag 3. Its "list" result is read under
                // REQUEST_CODE_CHANPIN.
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        //推广机构选择
        binding.tvTgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                intent.setClass(JclctgbfActivity.this, HospitalListActivity.class);
                // The institution picker gets type "xx". Its checked "list" replaces hoslist when
                // it returns under REQUEST_CODE_YIYUAN.
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        //推广目的
        //产品宣传
        binding.tvCpxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each purpose view passes itself to setTgmd. The view's visible text is the value
                // stored in chooseTgmd and later sent comma-joined.
                setTgmd(binding.tvCpxc);
            }
        });
        binding.tvDyft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvDyft);
            }
        });
        //品牌宣传
        binding.tvPpxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvPpxc);
            }
        });
        //口腔服务
        binding.tvKqfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvKqfw);
            }
        });
        binding.tvXxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvXxsj);
            }
        });
        //推广其他
        binding.tvQt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvQt);
            }
        });

        //推广区域
        binding.tvTgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook)
                    return;
                intent.setClass(JclctgbfActivity.this, SelectAreaActivity.class);
                // dataBean is set only in initSuccess, when the getRzInfo request started above
                // succeeds. Until then the tap is ignored; afterwards dataBean.tgqy is read from
                // it.
                if (dataBean == null)
                    return;
                // The area list is built from dataBean.tgqy through SortAreaItem.getArea and
                // passed as a Serializable extra.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        //服务商
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)
                    return;
                intent.setClass(JclctgbfActivity.this, ChooseFwsActivity.class);
                // The chosen provider comes back as the "selectFws" extra under REQUEST_CODE_FWS.
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        //服务区域
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)
                    return;
                intent.setClass(JclctgbfActivity.this, ChooseFwqybsActivity.class);
                // The chosen service area comes back as the "selectFwqy" extra under
                // REQUEST_CODE_FWQY.
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)
                    return;
                // Checks run top to bottom, and the first failing one shows its toast and stops.
                // Only when all pass is the draft cleared and the report sent.
                if (chooseCp == null) {
                    UtilToast.show("请选择推广产品");

                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择推广机构");

                } else if (binding.editTgks.getText().toString().isEmpty()) {
                    UtilToast.show("请输入推广科室");

                } else if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择推广目的");

                } else if (choostTgqy == null) {
                    UtilToast.show("请选择推广区域");

                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    // An empty location text blocks submission; the message asks the user to
                    // enable location permission and submit again.
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");

                } else if (binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                } else if (binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                } else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString())){
                    UtilToast.show("开始时间不能大于结束时间");
                }else if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");

                }else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");

                }else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");

                } else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");

                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");

                } else {
                    // 清空本地草稿
                    BaseApplication.BasePreferences.setRw_10("");
                    //线上提交
                    String pzscStr = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
                    // Institutions go as a JSON array from getYiyuanStr and purposes as a
                    // comma-joined string from getStrs. The id is the passed report's id, or 0 for
                    // a new one. An empty supplement field is sent as an empty string.
                    mPresenter.reportXslctgbf(JclctgbfActivity.this,BaseApplication.BasePreferences.getUserID(),"10",
                            chooseCp.id,chooseCp.title,getYiyuanStr(),binding.editTgks.getText().toString(),getStrs(chooseTgmd),
                            oneCode,oneName,twoCode,twoName,binding.tvStartTime.getText().toString(),
                            binding.tvEndTime.getText().toString(),binding.tvHtbh.getText().toString(),
                            "","",true, reportsInfo == null ? 0 : reportsInfo.id, binding.editFy.getText().toString(),
                            getPicStrByList(cjzpImages),pzscStr,tv_location.getText().toString(),edit_xmzj.getText().toString(),
                            !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "",
                            edit_liuliang.getText().toString());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The base handler runs first, then the draft is saved unless the screen is read-only, and
        // finish is called explicitly.
        super.onBackPressed();
        if (!isOnlyLook)
            setData();
        finish();
    }

    /**
     * 将页面已填写的内容保存为本地草稿
     */
    private void setData(){
        ReportsInfo reportsInfo = new ReportsInfo();
        // The id is kept so showData can tell whether this draft belongs to the report being
        // opened.
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;
        if (chooseCp != null){
            reportsInfo.product_id = chooseCp.id;
            reportsInfo.product_name = chooseCp.title;
        }
        if (hoslist != null && hoslist.size() > 0){
            reportsInfo.orgin = new ArrayList<>();
            for (PartnerItem item : hoslist){
                // Only checked institutions are stored, each as an id plus hospital_name.
                if (item.isCheck){
                    ReportsInfo.OrginInfo orginInfo = new ReportsInfo.OrginInfo();
                    orginInfo.id = item.id;
                    orginInfo.hospital_name = item.title;
                    reportsInfo.orgin.add(orginInfo);
                }
            }
        }
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString()))
            reportsInfo.supplement = edit_bcjg.getText().toString();
        if (!TextUtils.isEmpty(binding.editTgks.getText().toString()))
            reportsInfo.target = binding.editTgks.getText().toString();
        // The size check keeps getStrs away from an empty list, which it cannot handle.
        if (chooseTgmd.size() > 0 && !TextUtils.isEmpty(getStrs(chooseTgmd)))
            reportsInfo.attend_obj = getStrs(chooseTgmd);
        if (!TextUtils.isEmpty(oneCode)){
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            reportsInfo.region = region;
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString()))
            reportsInfo.col_num = edit_liuliang.getText().toString();
        // The join is computed twice: once for the check and once for the value.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages)))
            reportsInfo.imgs = getPicStrByList(cjzpImages);
        String pzscStr = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
        if (!TextUtils.isEmpty(pzscStr))
            reportsInfo.attachs = pzscStr;
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString()))
            reportsInfo.task_summary = edit_xmzj.getText().toString();

        Gson gson = new Gson();
        String str = gson.toJson(reportsInfo);
        BaseApplication.BasePreferences.setRw_10(str);

    }

    /**
     * 在页面内手动将本地数据填入内容
     */
    private void showData(){
        String info_10 = BaseApplication.BasePreferences.getRw_10();
        if (!TextUtils.isEmpty(info_10)){
            Gson gson = new Gson();
            ReportsInfo reportsInfo = gson.fromJson(info_10,ReportsInfo.class);
            // Example: a draft with id 0 is always applied; a draft with id 5 is applied only when
            // the passed report also has id 5.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;
            if (!TextUtils.isEmpty(reportsInfo.product_id)){
                chooseCp = new YxsMedicineItem();
                chooseCp.id = reportsInfo.product_id;
                chooseCp.title = reportsInfo.product_name;
                binding.tvTgcp.setText(reportsInfo.product_name);
            }
            // The institution list and selection are reset even when the draft has none, so an
            // empty draft clears institutions loaded from "info".
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String title = "";
            if (reportsInfo.orgin != null && reportsInfo.orgin.size() > 0){
                for (ReportsInfo.OrginInfo i : reportsInfo.orgin){
                    PartnerItem j = new PartnerItem();
                    // A new chooseTgjg is made on each pass, so it ends as the last institution in
                    // the draft. Example: drafts holding A then B leave chooseTgjg as B and show
                    // "A,B," with a trailing comma.
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = i.id;
                    j.id = i.id;
                    j.title = i.hospital_name;
                    j.isCheck = true;
                    chooseTgjg.title = i.hospital_name;
                    title += i.hospital_name + ",";
                    hoslist.add(j);
                }
            }
            if (!title.isEmpty()){
                binding.tvTgjg.setText(title);
            }else {
                binding.tvTgjg.setText("");
            }
            edit_bcjg.setText(reportsInfo.supplement);
            if (!TextUtils.isEmpty(reportsInfo.attend_obj)){
                setMd(reportsInfo.attend_obj);
            }
            binding.editTgks.setText(reportsInfo.target);

            if (reportsInfo.region != null){
                // Null parts become empty strings, so the concatenated title never contains the
                // text "null".
                oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
                oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
                twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
                twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
                choostTgqy = new YxsMedicineItem();
                // Province and city names are joined with no separator. Example: "P" and "C"
                // display as "PC".
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvTgqy.setText(choostTgqy.title);
            }
            edit_liuliang.setText(reportsInfo.col_num);
            edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);
            //场景照片
            if (!TextUtils.isEmpty(reportsInfo.imgs)){
                // Paths are stored comma-joined. Example: "u1,u2" becomes two LocalMedia entries,
                // replacing the current list before the adapter refreshes.
                String[] imgStr = reportsInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i<imgStr.length; i++){
                    com.luck.picture.lib.entity.LocalMedia localMedia = new com.luck.picture.lib.entity.LocalMedia();
                    localMedia.setPath(imgStr[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            //凭证上传
            if (!TextUtils.isEmpty(reportsInfo.attachs)){
                String[] attachs = reportsInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i<attachs.length; i++){
                    com.luck.picture.lib.entity.LocalMedia localMedia = new com.luck.picture.lib.entity.LocalMedia();
                    localMedia.setPath(attachs[i]);
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    // Fills every view from a report passed as "info". It reads the report's orgin list without a
    // null check and takes the purposes from its objective field, whereas the draft uses
    // attend_obj.
    private void initReportInfo(ReportsInfo reportsInfo) {
        //初始化商品信息
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        binding.tvTgcp.setText(reportsInfo.product_name);
        //初始化费用
        binding.editFy.setText(reportsInfo.cost);
        //初始化企业名称
        tv_qymc.setText(reportsInfo.company_name);
        //初始化流量采集
        edit_liuliang.setText(reportsInfo.col_num);
        //初始化补充内容
        edit_bcjg.setText(reportsInfo.supplement);
        //初始化推广机构
        hoslist = new ArrayList<>();
        String title = "";
        for (ReportsInfo.OrginInfo i : reportsInfo.orgin){
            PartnerItem j = new PartnerItem();
            // As in showData, chooseTgjg ends as the last institution in the report, and the text
            // gets a trailing comma.
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = i.id;
            j.id = i.id;
            j.title = i.hospital_name;
            j.isCheck = true;
            chooseTgjg.title = i.hospital_name;
            title += i.hospital_name + ",";
            hoslist.add(j);
        }
        if (!title.isEmpty()){
            binding.tvTgjg.setText(title);
        }else {
            binding.tvTgjg.setText("");
        }
        //初始化报告名称
        title_factory1_tx.setText(reportsInfo.report_name);
        //初始化定位
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo.location);
        //初始化下载地址
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(reportsInfo.attach_one);
            }
        });
        //初始化项目总结
        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary);
        //场景照片
        if (!TextUtils.isEmpty(reportsInfo.imgs)){
            String[] imgStr = reportsInfo.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i<imgStr.length; i++){
                com.luck.picture.lib.entity.LocalMedia localMedia = new com.luck.picture.lib.entity.LocalMedia();
                localMedia.setPath(imgStr[i]);
                cjzpImages.add(localMedia);
                // Logs each restored scene photo path; the voucher loop below logs under the same
                // tag.
                Log.d("cjzpImages","cjzpImages == "+imgStr[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        //凭证上传
        if (!TextUtils.isEmpty(reportsInfo.attachs)){
            String[] attachs = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i<attachs.length; i++){
                com.luck.picture.lib.entity.LocalMedia localMedia = new com.luck.picture.lib.entity.LocalMedia();
                localMedia.setPath(attachs[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages","pzscImages == "+attachs[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        //初始化推广科室
        binding.editTgks.setText(reportsInfo.target);
        //初始化推广目的
        setMd(reportsInfo.objective);
        //初始化开始时间
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        //初始化结束时间
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        //初始化任务编号
        binding.tvHtbh.setText(reportsInfo.task_no);
        //省市区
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

    // Replaces chooseTgmd with the comma-split values, then colors each purpose view. A view is
    // selected when the joined string contains its text, which is a substring test rather than an
    // exact item match. An empty input returns early and leaves the current selection and colors
    // unchanged.
    private void setMd(String strs) {
        if (TextUtils.isEmpty(strs))
            return;
        chooseTgmd = new ArrayList<>();
        String[] strings = strs.split(",");
        for (int i = 0; i<strings.length; i++){
            chooseTgmd.add(strings[i]);
        }
        // Selected views get white text on app_color, the same look setTgmd gives on selection;
        // unselected views get app_666666 on app_f6f6f6.
        binding.tvCpxc.setTextColor(strs.contains(binding.tvCpxc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvCpxc.setBackgroundColor(strs.contains(binding.tvCpxc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvDyft.setTextColor(strs.contains(binding.tvDyft.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvDyft.setBackgroundColor(strs.contains(binding.tvDyft.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvPpxc.setTextColor(strs.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvPpxc.setBackgroundColor(strs.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvKqfw.setTextColor(strs.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvKqfw.setBackgroundColor(strs.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvXxsj.setTextColor(strs.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvXxsj.setBackgroundColor(strs.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvQt.setTextColor(strs.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQt.setBackgroundColor(strs.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

    }

    /**
     * 医院字段，把集合中选中的信息拼凑成字符串
     */
    private String getYiyuanStr() {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject;
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", item.id);
                    jsonObject.put("title", item.title);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }


    private void initRefreshLayout() {

    }


    // The list must not be empty: the last character is cut off after joining. Example: ["A","B"]
    // gives "A,B," and then "A,B". For an empty list, substring(0, -1) throws, so callers check
    // the size first.
    private String getStrs(List<String> list) {
        String strs = "";
        for (String str : list) {
            strs = strs + str + ",";
        }
        return strs.substring(0, strs.length() - 1);
    }

    // Toggles the view's text in chooseTgmd and switches its colors to match, so the list and the
    // highlighted views stay in step. Read-only mode ignores the tap.
    private void setTgmd(TextView textView) {
        if (isOnlyLook)
            return;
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


    @Override
    public void initFail(String msg) {

    }

    // Routes each presenter reply by its runtime type; any other type is ignored.
    @Override
    public void initSuccess(Object o) {
        if (o instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            // The screen closes through finish and not onBackPressed, so no draft is saved after a
            // successful submission.
            finish();
        } else if (o instanceof GetRenzInfoPost.Info){
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) o;
            // Stored for the area picker, which returns early until this is set.
            dataBean = info.data;
        } else if (o instanceof AddPicturesPost.Info){
            AddPicturesPost.Info info = (AddPicturesPost.Info) o;
            if (uploadPicType == 0){
                for (int i = 0; i < info.data.size(); i++){
                    com.luck.picture.lib.entity.LocalMedia localMedia = new com.luck.picture.lib.entity.LocalMedia();
                    // Each returned path is passed through BaseApplication.isHaveHttp before being
                    // appended, and uploadPicType decides which list and adapter get it.
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < info.data.size(); i++){
                    com.luck.picture.lib.entity.LocalMedia localMedia = new com.luck.picture.lib.entity.LocalMedia();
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
        // Results without RESULT_OK are ignored, so cancelling a picker keeps the previous
        // selection.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the region selection and its text, which
                    // makes commit ask for a region again.
                    if (data.getStringExtra("addr") != null) {
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = addr;
                        choostTgqy.isCheck = true;
                        binding.tvTgqy.setText(addr);
                    } else {
                        choostTgqy = null;
                        binding.tvTgqy.setText("");
                    }
                    break;
                case REQUEST_CODE_CHANPIN:
                    if (data.getSerializableExtra("list") != null) {
                        // The product list replaces cplist. Example: with items A unchecked and B
                        // checked, chooseCp becomes B; with none checked the text is cleared.
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        chooseCp = null;
                        for (SortDataItem i : cplist) {
                            // chooseCp is reset before the loop. It ends as the last checked
                            // item, and if none is checked it stays null.
                            if (i.item.isCheck) {
                                chooseCp = i.item;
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
                    if (data.getSerializableExtra("list") != null) {
                        // hoslist is replaced by the returned list. chooseTgjg ends as the last
                        // checked item, and the text lists all checked titles with a trailing
                        // comma.
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        chooseTgjg = null;
                        String title = "";
                        for (PartnerItem i : hoslist) {
                            if (i.isCheck) {
                                chooseTgjg = i;
                                title += i.title + ",";
                            }
                        }
                        if (!title.isEmpty()) {
                            binding.tvTgjg.setText(title);
                        } else {
                            binding.tvTgjg.setText("");
                        }
                    }
                    break;

                case REQUEST_CODE_FWS:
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

                // Scene photos picked under 901 are each converted to a bitmap and uploaded with
                // getTstTokenUploadPic. Each upload's callback appends its URL to cjzpImages when
                // it runs.
                case 901: // 场景照片
                    List<com.luck.picture.lib.entity.LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < result.size(); i++){
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(result.get(i).getPath()),
                                url -> runOnUiThread(() -> {
                                    com.luck.picture.lib.entity.LocalMedia localMedia = new com.luck.picture.lib.entity.LocalMedia();
                                    localMedia.setPath(url);
                                    cjzpImages.add(localMedia);
                                    cjzpAdapter.setList(cjzpImages);
                                    cjzpAdapter.notifyDataSetChanged();
                                }));
                    }
                    break;
                // Same flow as 901, but the uploaded URLs are appended to the voucher list and
                // pzscAdapter.
                case 902: // 凭证上传
                    List<com.luck.picture.lib.entity.LocalMedia> result2 = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < result2.size(); i++){
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(result2.get(i).getPath()),
                                url -> runOnUiThread(() -> {
                                    com.luck.picture.lib.entity.LocalMedia localMedia = new com.luck.picture.lib.entity.LocalMedia();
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

}
