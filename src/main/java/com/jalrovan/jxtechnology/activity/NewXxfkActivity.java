/*
 * Edits or displays a single report, filling the form from a serialized ReportsInfo passed as the
 * "info" extra. The province and city region can come from that report, from a draft kept in the
 * Rw_46 preference, or from SelectAreaActivity. The four code and name fields plus choostTgqy
 * carry the region between these sources. Unless isOnlyLook is set, leaving by back saves the
 * region as a draft, and the next opening restores it when its id matches. Commit checks the form,
 * clears the draft and posts through the presenter. The screen closes when initSuccess receives
 * NewBlsjPost.Info.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.BizLocationManager;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.SortAreaItem;
import com.jalrovan.jxtechnology.bean.SortDataItem;
import com.jalrovan.jxtechnology.bean.YxsMedicineItem;
import com.jalrovan.jxtechnology.conn.AddPicturesPost;
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.NewBlsjPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityNewBlsjBinding;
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

/**
 * Every presenter result arrives in initSuccess as an Object and is told apart by its class;
 * initFail takes no action.
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class NewXxfkActivity extends BaseMvpActivity implements CommonView<Object> {


    /**
     * Presenter for the certification lookup and the report post; neither returns directly, and
     * their results come back through initSuccess.
     */
    @PresenterVariable
    private CommonPresenter mPresenter;
    public ActivityNewBlsjBinding binding;
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    /**
     * Passed to SelectAreaActivity; it is the only one of these named codes that onActivityResult
     * has a case for.
     */
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    private List<SortDataItem> cplist = new ArrayList<>();
    private List<String> chooseTgmd = new ArrayList<>();

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    /**
     * A non-null value means a region is chosen, and commit refuses to send without one; its title
     * is the text shown in tvCsqj.
     */
    private YxsMedicineItem choostTgqy;//城市区域

    /**
     * Stays null until getRzInfo succeeds, and until then taps on the region picker are ignored
     * because its tgqy list supplies the areas.
     */
    private GetRenzInfoPost.DataBean dataBean;


    private ReportsInfo reportsInfo;

    @BoundView(R.id.tv_location)
    TextView tv_location;

    /**
     * When true, the commit button is hidden, the pickers ignore taps and no draft is read or
     * written.
     */
    private boolean isOnlyLook;//是否仅为查看。

    /**
     * Province code; empty or null means no region, so setData then stores no region.
     */
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    @Override
    protected int getContentView() {
        return R.layout.activity_new_blsj;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(NewXxfkActivity.this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_blsj);
        isOnlyLook=getIntent().getBooleanExtra("isOnlyLook",false);
        initRefreshLayout();
        initData();
        // Runs after initData, so a matching draft region replaces the region that initReportInfo
        // took from the intent report.
        if(!isOnlyLook){
            showData();
        }
    }


    /**
     * Leaving by back, including the title-bar back button, saves the current region as a draft
     * via setData, except in read-only mode.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(!isOnlyLook) setData();
        finish();
    }


    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook= getIntent().getBooleanExtra("isOnlyLook",false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook? View.GONE: View.VISIBLE);

        // Asynchronous; dataBean is only filled once initSuccess receives GetRenzInfoPost.Info.
        mPresenter.getRzInfo(this, true);    //获取认证信息
        // One Intent is shared by every listener below; each tap changes its target class, and
        // extras added by earlier taps stay on it.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> {
            onBackPressed();
        });
        binding.tvFwsbs.setOnClickListener(v -> {
            if(isOnlyLook) return;
            intent.setClass(NewXxfkActivity.this, ChooseFwsActivity.class);
            startActivityForResult(intent, REQUEST_CODE_FWS);
        });
        binding.tvFwqybs.setOnClickListener(v -> {
            if(isOnlyLook) return;
            intent.setClass(NewXxfkActivity.this, ChooseFwqybsActivity.class);
            startActivityForResult(intent, REQUEST_CODE_FWQY);
        });
        binding.tvCsqj.setOnClickListener(v -> {
            if(isOnlyLook || dataBean == null) return;
            intent.setClass(NewXxfkActivity.this, SelectAreaActivity.class);
            // The area list is built from the certification data and handed over as a Serializable
            // extra.
            intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
            startActivityForResult(intent, REQUEST_CODE_QUYU);
        });


        binding.btnCommit.setOnClickListener(v -> {
            if(isOnlyLook) return;
            // Checks run in order, and the first empty or invalid field shows a toast and stops
            // the commit.
            if (choostTgqy == null) {
                UtilToast.show("请选择城市区域");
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
            // The two time strings go to MyUtils.compare_date, and a false result blocks the
            // commit.
            if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                UtilToast.show("开始时间不能大于结束时间");
                return;
            }
            if (binding.tvHtbh.getText().toString().isEmpty()) {
                UtilToast.show("请输入任务编号");
                return;
            }

            if (binding.editFy.getText().toString().isEmpty()) {
                UtilToast.show("请输入费用");
                return;
            }
            // The draft is cleared before the post is sent, so it is gone whatever the post's
            // outcome.
            BaseApplication.BasePreferences.setRw_46("");


            // The report id is sent as "0" when there is no intent report, otherwise as the
            // existing id, so the same call serves both new and existing reports.
            mPresenter.NewBlsjPost(this, BaseApplication.BasePreferences.getUserID(), reportsInfo.report_type_id, binding.tvBt.getText().toString(), oneCode, oneName, twoCode, twoName,
                    tv_location.getText().toString(), (reportsInfo == null ? "0" : reportsInfo.id + ""), reportsInfo.num);
        });

        binding.btnLookItem.setOnClickListener(v->{
            intent.setClass(NewXxfkActivity.this, SwbfRwjlListActivity.class);
            intent.putExtra("reports_id", reportsInfo.id+"");
            intent.putExtra("report_type_id",reportsInfo.report_type_id);
            // Opens the task record list for this report with type 5, passing the report id as a
            // string.
            intent.putExtra("type",5);
            startActivity(intent);
        });

    }


    /**
     * The draft holds only the id and the region. For example, report 12 with no province code
     * chosen is stored as id 12 with no region, so showData later restores nothing.
     */
    private void setData() {
        ReportsInfo info = new ReportsInfo();
        info.id = reportsInfo == null ? 0 : reportsInfo.id;
        if(!TextUtils.isEmpty(oneCode)){
            ReportsInfo.Region region=new ReportsInfo.Region();
            region.pro_code=oneCode;
            region.pro_name=oneName;
            region.city_code=twoCode;
            region.city_name=twoName;
            info.region=region;
        }
        BaseApplication.BasePreferences.setRw_46(new Gson().toJson(info));
    }


    /**
     * A draft applies if its id is 0 or equals the current report id (0 when there is none). For
     * example, a draft with id 12 is ignored when report 15 is open.
     */
    private void showData() {
        ReportsInfo info;
        String json=BaseApplication.BasePreferences.getRw_46();
        if(!TextUtils.isEmpty(json)){
           Gson gson=new Gson();
           info=gson.fromJson(json,ReportsInfo.class);
           if (info.id != 0 && info.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;
        }else{
            return;
        }
        if(info.region!=null){
            // Null parts become empty strings, so the title built just below is simply province
            // name followed by city name.
            oneCode=info.region.pro_code==null?"":info.region.pro_code;
            oneName=info.region.pro_name==null?"":info.region.pro_name;
            twoCode=info.region.city_code==null?"":info.region.city_code;
            twoName=info.region.city_name==null?"":info.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvCsqj.setText(choostTgqy.title);
        }
    }


    private void initReportInfo(ReportsInfo reportInfo) {
        binding.editFy.setText(reportInfo.cost);
        title_factory1_tx.setText(reportInfo.report_name);
        // An empty report location falls back to the province reported by BizLocationManager.
        tv_location.setText(TextUtils.isEmpty(reportInfo.location)? BizLocationManager.getInstance().getProvince():reportInfo.location);
        // Stored begin and end times are turned into display text by Common.dateTimeFromTimeStr.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportInfo.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportInfo.end_time));

        binding.tvBt.setText(reportInfo.title);

        binding.tvFwqy.setText(reportInfo.company_name);
        binding.tvHtbh.setText(reportInfo.task_no);

        // Same region restore as in showData, so both sources leave identical field state.
        if(reportInfo.region!=null){
            oneCode=reportInfo.region.pro_code==null?"":reportInfo.region.pro_code;
            oneName=reportInfo.region.pro_name==null?"":reportInfo.region.pro_name;
            twoCode=reportInfo.region.city_code==null?"":reportInfo.region.city_code;
            twoName=reportInfo.region.city_name==null?"":reportInfo.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvCsqj.setText(choostTgqy.title);
        }

    }


    private void initRefreshLayout() {

    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof NewBlsjPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {//获取认证信息
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {//上传图片
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
        }
    }

    @Override
    public void initFail(String code) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return no result, so the current region stays as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the chosen region and empties its text, so
                    // commit will ask for a region again.
                    if (data.getStringExtra("addr") != null) {
                        String name = data.getStringExtra("addr");
                        oneCode=data.getStringExtra("oneCode");
                        oneName=data.getStringExtra("oneName");
                        twoCode=data.getStringExtra("twoCode");
                        twoName=data.getStringExtra("twoName");
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = name;
                        choostTgqy.isCheck = true;
                        binding.tvCsqj.setText(name);
                    } else {
                        choostTgqy = null;
                        binding.tvCsqj.setText("");
                    }
                    break;

                // Each picked image is decoded from its path and uploaded on its own through
                // getTstTokenUploadPic.
                case 901://上传所选图片
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList.get(i).getPath()), result ->
                                runOnUiThread(() -> {
                                }));
                    }
                    break;
                case 902://上传所选图片
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList2.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList2.get(i).getPath()), result ->
                                runOnUiThread(() -> {
                                }));
                    }
                    break;

            }
        }
    }
}
