/*
 * Edits or views one analysis task record: the user picks a product, one or more purpose labels, a
 * province and city region, dates, a task number and a cost, then submits them through
 * CommonPresenter.NewHyjlPost. init binds the layout, initData loads any report passed in the
 * "info" extra and wires the click handlers, and showData then lays a draft from the Rw_44
 * preference over that report. Picker screens return their choices through onActivityResult, and
 * presenter replies arrive in initSuccess. When isOnlyLook is true, every editing handler does
 * nothing, the commit button is hidden and no draft is saved or restored.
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
import com.jalrovan.jxtechnology.conn.NewHyjlPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityNewJpfxBinding;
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
import java.util.Iterator;
import java.util.List;

@CreatePresenter(presenter = {CommonPresenter.class})
public class NewJpfxActivity extends BaseMvpActivity implements CommonView<Object> {
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    // Holds the full product list returned by the product picker, including unchecked entries;
    // only the checked entry becomes chooseCp.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Purpose labels currently selected, in the order they were tapped; this order is kept when
    // they are joined with commas for submit and for the draft.
    private List<String> chooseTgmd = new ArrayList<>();

    private boolean isOnlyLook;

    // Filled by the getRzInfo reply in initSuccess; the city area picker stays disabled until it
    // arrives, because its tgqy field supplies the selectable areas.
    private GetRenzInfoPost.DataBean dataBean;

    // chooseCp is the selected product and choostTgqy the selected region; submit refuses to run
    // while either is null.
    private YxsMedicineItem chooseCp,choostTgqy;

    // The report being viewed or edited, taken from the "info" extra; it stays null when the
    // screen opens without that extra.
    private ReportsInfo reportsInfo;

    // Request codes that tell onActivityResult which picker produced a result.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    // Province (one) and city (two) code and name of the chosen region, filled from the area
    // picker, a loaded report or the draft, and sent as separate fields on submit.
    private String oneCode,twoCode,oneName,twoName;

    public ActivityNewJpfxBinding binding;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.tv_location)
    TextView tv_location;

    @Override
    protected int getContentView() {
        return R.layout.activity_new_jpfx;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // The binding is created here, so every binding field is usable only after this line;
        // initData and showData both depend on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_jpfx);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initRefreshLayout();
        initData();
        // showData runs after initData so that draft values replace those loaded from the report,
        // but only when the draft belongs to the same report id.
        if(!isOnlyLook)showData();
    }

    // Saves the current picks as a draft in preferences (Rw_44) on back, except in read-only
    // mode. showData reads that draft on the next editable open.
    @Override
    public void onBackPressed() {
        // The draft is written after the base class handles back, and it reads the picks still
        // held in this activity's fields.
        super.onBackPressed();
        if(!isOnlyLook)setData();
        finish();
    }

    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Requests the account's area data; the reply sets dataBean, which the region click
        // handler needs.
        mPresenter.getRzInfo(this,true);
        // This one Intent is shared by all the click handlers below; each handler points it at its
        // own target with setClass, so extras added by earlier handlers stay on it.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());
        binding.tvXgcp.setOnClickListener(view -> {
            if (isOnlyLook) return;
            intent.setClass(this, SelectProductActivity.class);
            intent.putExtra("type", "dx")
                    .putExtra("flag", 3);
            startActivityForResult(intent, REQUEST_CODE_CHANPIN);
        });
        binding.tvKqfw.setOnClickListener(view -> {
            setTgmd(binding.tvKqfw);
        });
        binding.tvPpxc.setOnClickListener(view -> {
            setTgmd(binding.tvPpxc);
        });
        binding.tvYxgt.setOnClickListener(view -> {
            setTgmd(binding.tvYxgt);
        });
        binding.tvXxsj.setOnClickListener(view -> {
            setTgmd(binding.tvXxsj);
        });
        binding.tvQt.setOnClickListener(view -> {
            setTgmd(binding.tvQt);
        });
        binding.tvFwsbs.setOnClickListener(view -> {
            if (isOnlyLook) return;
            intent.setClass(this, ChooseFwsActivity.class);
            startActivityForResult(intent, REQUEST_CODE_FWS);
        });
        binding.tvFwqybs.setOnClickListener(view -> {
            if (isOnlyLook) return;
            intent.setClass(this, ChooseFwqybsActivity.class);
            startActivityForResult(intent, REQUEST_CODE_FWQY);
        });
        // The area list comes from dataBean.tgqy, so taps before the getRzInfo reply do nothing.
        binding.tvCsqj.setOnClickListener(view -> {
            if (isOnlyLook || dataBean == null) return;
            intent.setClass(this, SelectAreaActivity.class);
            intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
            startActivityForResult(intent, REQUEST_CODE_QUYU);
        });
        // Checks run in a fixed order, and the first missing or invalid field shows a toast and
        // stops the submit; the date check passes the two displayed date strings to
        // MyUtils.compare_date.
        binding.btnCommit.setOnClickListener(view -> {
            if (isOnlyLook) return;
            if (chooseCp == null) {
                UtilToast.show("请选择分析产品");
                return;
            }
            // This check also keeps getStrs below from running on an empty list.
            if (chooseTgmd.size() == 0) {
                UtilToast.show("请选择任务目的");
                return;
            }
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
            if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                UtilToast.show("开始时间不能大于结束时间");
                return;
            }
            if(binding.tvHtbh.getText().toString().isEmpty()){
                UtilToast.show("请输入任务编号");
                return;
            }
            if (binding.editFy.getText().toString().isEmpty()) {
                UtilToast.show("请输入费用");
                return;
            }

            // The draft is cleared before posting, so the next editable open does not restore
            // picks that are already submitted.
            BaseApplication.BasePreferences.setRw_44("");

            // The record id sent is "0" when no report was loaded, and otherwise the loaded
            // report's id as text; the purpose labels go as one comma-joined string.
            mPresenter.NewHyjlPost(this, BaseApplication.BasePreferences.getUserID(), reportsInfo.report_type_id,
                    chooseCp.id,
                    chooseCp.title,getStrs(chooseTgmd),
                    oneCode,oneName,
                    twoCode,twoName,
                    tv_location.getText().toString(),
                    reportsInfo == null ? "0" : ""+reportsInfo.id,reportsInfo.num);
        });
        // Opens the entry list for this report, passing its id, report type, type 3 and the survey
        // file URL.
        binding.btnLookItem.setOnClickListener(view -> {
            intent.setClass(NewJpfxActivity.this,SwbfRwjlListActivity.class);
            intent.putExtra("reports_id",""+reportsInfo.id);
            intent.putExtra("report_type_id",reportsInfo.report_type_id);
            intent.putExtra("type",3);
            intent.putExtra("downFile",reportsInfo.survey_url);
            startActivity(intent);
        });

    }

    // Builds a partial ReportsInfo holding only the id, product, purposes and region, serialises
    // it with Gson and stores it in Rw_44; dates, task number and cost are not part of the draft.
    private void setData(){
        ReportsInfo info = new ReportsInfo();
        // A draft id of 0 means the draft was made with no report loaded; showData uses this id to
        // match the draft to a screen.
        info.id = reportsInfo == null ? 0 : reportsInfo.id;
        if(chooseCp != null) {
            info.product_id = chooseCp.id;
            info.product_name = chooseCp.title;
        }
        // The size check comes first because getStrs needs at least one element.
        if(chooseTgmd.size() > 0  && !TextUtils.isEmpty(getStrs(chooseTgmd)))info.attend_obj = getStrs(chooseTgmd);
        // The region is stored only when a province code exists; the city fields go along as they
        // are, even if empty.
        if(!TextUtils.isEmpty(oneCode)){
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            info.region = region;
        }
        String data = new Gson().toJson(info);//转化为json数据
        BaseApplication.BasePreferences.setRw_44(data);
    }

    // Restores a draft saved by setData and fills in only the parts it holds: product, purposes
    // and region.
    private void showData(){
        String data = BaseApplication.BasePreferences.getRw_44();
        if(!TextUtils.isEmpty(data)) {
            ReportsInfo reportsInfo = new Gson().fromJson(data,ReportsInfo.class);
            // The draft is ignored when it carries a nonzero id that differs from the current
            // report's id, where no report counts as 0. For example, a draft with id 5 is skipped
            // on report 7 but used on report 5, and a draft with id 0 is used on any screen.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;
            if(!TextUtils.isEmpty(reportsInfo.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = reportsInfo.product_id;
                chooseCp.title = reportsInfo.product_name;
                chooseCp.isCheck = true;
                binding.tvXgcp.setText(reportsInfo.product_name);
            }
            if(!TextUtils.isEmpty(reportsInfo.attend_obj)) {
                setDx(reportsInfo.attend_obj);
            }
            if(reportsInfo.region != null){
                // Null region parts become empty strings, so the concatenated title below never
                // contains the text "null".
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
    }

    // Copies a loaded report into the form and the selection fields, so a report opened for
    // editing can be submitted without picking again.
    private void initReportInfo(ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvXgcp.setText(info.product_name);

        binding.editFy.setText(info.cost);
        tv_qymc.setText(info.company_name);
        title_factory1_tx.setText(info.report_name);
        // When the report has no location, the province from BizLocationManager is shown instead.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);
        setDx(info.attend_obj);
        // The begin and end times are converted for display with Common.dateTimeFromTimeStr before
        // they are shown.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.tvHtbh.setText(info.task_no);

        if(info.region != null){
            oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
            oneName = info.region.pro_name == null ? "" : info.region.pro_name;
            twoCode = info.region.city_code == null ? "" : info.region.city_code;
            twoName = info.region.city_name == null ? "" : info.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvCsqj.setText(choostTgqy.title);
        }

    }

    // Replaces the purpose selection with the comma-separated values in mds, then colours each of
    // the five labels. A label is highlighted when its text occurs anywhere in mds, so "A,B" marks
    // both A and B. Empty or null input leaves both the selection and the colours unchanged.
    private void setDx(String mds){
        if(TextUtils.isEmpty(mds))return;
        chooseTgmd = new ArrayList<>();
        String ss[] = mds.split(",");
        for(int i = 0;i < ss.length;i++){
            chooseTgmd.add(ss[i]);
        }
        binding.tvKqfw.setTextColor(mds.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvKqfw.setBackgroundColor(mds.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvPpxc.setTextColor(mds.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvPpxc.setBackgroundColor(mds.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvYxgt.setTextColor(mds.contains(binding.tvYxgt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYxgt.setBackgroundColor(mds.contains(binding.tvYxgt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvXxsj.setTextColor(mds.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvXxsj.setBackgroundColor(mds.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvQt.setTextColor(mds.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQt.setBackgroundColor(mds.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }

    // Joins the items with commas by adding a comma after each one and then cutting off the last
    // character, so ["A","B"] gives "A,B," and then "A,B". The list must not be empty, because on
    // an empty list substring would get an end index of -1.
    private String getStrs(List<String> strings){
        Iterator iterator = strings.iterator();
        String data = "";
        while(iterator.hasNext()){
            data = data + iterator.next() + ",";
        }
        return data.substring(0,data.length() - 1);
    }

    // Toggles one purpose label. Its text is removed from chooseTgmd and the label greyed if the
    // text is already there, otherwise the text is added and the label highlighted. The list and
    // the colours stay in step only if setDx and this method are the only writers.
    private void setTgmd(TextView tv){
        if(isOnlyLook)return;
        if (chooseTgmd.contains(tv.getText().toString())) {
            chooseTgmd.remove(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.app_666666));
            tv.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        } else {
            chooseTgmd.add(tv.getText().toString());
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }

    @Override
    public void initSuccess(Object bean) {
        if(bean instanceof NewHyjlPost.Info){
            UtilToast.show("提交成功");
            finish();
        }else if(bean instanceof GetRenzInfoPost.Info){
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        }else if(bean instanceof AddPicturesPost.Info){
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers change nothing, because every branch sits inside this result
        // check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN://产品
                    // A missing list keeps the previous product choice.
                    if(data.getSerializableExtra("list") == null)return;
                    cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                    // If several items are checked, the last checked one wins. If none is checked,
                    // chooseCp is null.
                    chooseCp = null;
                    for (SortDataItem item : cplist){
                        if (item.item.isCheck) {
                            chooseCp = item.item;
                        }
                    }
                    if(chooseCp != null)binding.tvXgcp.setText(chooseCp.title);
                    else binding.tvXgcp.setText("");
                    break;
                case REQUEST_CODE_QUYU://区域
                    // A result without "addr" clears the region choice, while the province and
                    // city code fields keep their old values.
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
                    }else{
                        choostTgqy = null;
                        binding.tvCsqj.setText("");
                    }
                    break;
                // Results from the picture selector, which returns the picked media through
                // PictureSelector.obtainMultipleResult.
                case 901:
                case 902:
                    // upload each picked picture; the result is not used
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < list.size(); i++) {
                        // Each path is turned into a bitmap and sent with the JXREPORTSIMG_TYPE
                        // upload type; the callback posts an empty action to the UI thread.
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(list.get(i).getPath()),
                                s -> runOnUiThread(() -> {}));
                    }
                    break;
            }
        }
    }

    private void initRefreshLayout() {
    }
}
