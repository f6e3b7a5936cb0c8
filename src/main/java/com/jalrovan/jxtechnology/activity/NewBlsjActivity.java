/*
 * Shows a report form filled from a ReportsInfo passed in the "info" extra. Unless opened with
 * "isOnlyLook", it lets the user pick a city region and submit the report through CommonPresenter.
 * The chosen region is held in oneCode, oneName, twoCode, twoName and choostTgqy. It can come from
 * the passed report, from a draft saved in preferences, or from SelectAreaActivity's result, each
 * overwriting the one before. init runs initData before showData, so a saved draft for the same
 * report wins over the report's own region. Pressing back saves the region as a draft, submitting
 * clears it, and region picking needs the getRzInfo data that initSuccess stores in dataBean.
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
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.NewBlsjPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityNewXxfkBinding;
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

@CreatePresenter(presenter = CommonPresenter.class)
public class NewBlsjActivity extends BaseMvpActivity implements CommonView<Object> {
    /**
     * onActivityResult handles REQUEST_CODE_QUYU plus the literal codes 901 and 902, which read
     * PictureSelector results.
     */
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    /**
     * Read-only mode: when true, the region picker and submit do nothing, the submit button is
     * hidden, and no draft is loaded or saved.
     */
    private boolean isOnlyLook;
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    public ActivityNewXxfkBinding binding;

    private List<SortDataItem> cplist = new ArrayList<>();
    private List<String> chooseTgmd = new ArrayList<>();
    /**
     * Chosen region; non-null means a region is set, which submission requires. Its title is the
     * displayed text, the province name followed by the city name.
     */
    private YxsMedicineItem choostTgqy;
    /**
     * Province and city codes and names of the chosen region, sent with the submission and stored
     * in the draft.
     */
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    /**
     * Report from the "info" extra; when absent, drafts are saved and matched under id 0.
     */
    private ReportsInfo reportsInfo;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    /**
     * Data from the getRzInfo response; its tgqy field supplies the areas the region picker
     * offers.
     */
    private GetRenzInfoPost.DataBean dataBean;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_xxfk);
        // Read here so the showData check in init sees it; initData reads it again when an "info"
        // extra is present.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initRefreshLayout();
        initData();
        if (!isOnlyLook) {
            showData();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Saves the current region as a draft for the next time the screen opens, except in
        // read-only mode.
        if (!isOnlyLook) {
            setData();
        }
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_xxfk;
    }

    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Loads the data the region picker needs; the response sets dataBean in initSuccess.
        mPresenter.getRzInfo(this, true);
        // One Intent serves both the region picker and the record-list button. Each listener calls
        // setClass before use, but extras put by one stay on the Intent for the other.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(view -> onBackPressed());

        binding.tvCsqj.setOnClickListener(view -> {
            if (isOnlyLook) {
                return;
            }
            // If the area data has not arrived yet, the tap only requests it again, and the user
            // must tap once more after it loads.
            if (dataBean == null) {
                mPresenter.getRzInfo(this, true);
                return;
            }
            intent.setClass(NewBlsjActivity.this, SelectAreaActivity.class);
            intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
            startActivityForResult(intent, REQUEST_CODE_QUYU);
        });

        binding.btnCommit.setOnClickListener(view -> {
            if (isOnlyLook) {
                return;
            }
            if (choostTgqy == null) {
                UtilToast.show("请选择城市区域");
                return;
            }

            // tv_location is filled only by initReportInfo, from the report's location or the
            // province from BizLocationManager, so an empty field means no location was available.
            if (TextUtils.isEmpty(tv_location.getText().toString())) {
                UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                return;
            }

            // Submitting clears the saved draft so it is not restored on the next visit.
            BaseApplication.BasePreferences.setRw_45("");
            // The second-to-last argument is "0" when there is no report, otherwise the report id
            // as a string.
            mPresenter.NewBlsjPost(NewBlsjActivity.this, BaseApplication.BasePreferences.getUserID(), reportsInfo.report_type_id, binding.tvBt.getText().toString(),
                    oneCode, oneName, twoCode, twoName, tv_location.getText().toString(),
                    reportsInfo == null ? "0" : reportsInfo.id + "", reportsInfo.num);
        });

        // Opens SwbfRwjlListActivity for this report's records, passing its id, its report type
        // and type 4.
        binding.btnLookItem.setOnClickListener(view -> {
            intent.setClass(this, SwbfRwjlListActivity.class);
            intent.putExtra("reports_id", reportsInfo.id + "");
            intent.putExtra("report_type_id", reportsInfo.report_type_id);
            intent.putExtra("type", 4);
            startActivity(intent);
        });

    }

    /**
     * Saves a draft as JSON in preferences through setRw_45. It holds the report id (0 without a
     * report) and, only when a province code is set, the chosen region.
     */
    private void setData() {
        ReportsInfo infos = new ReportsInfo();
        infos.id = reportsInfo == null ? 0 : reportsInfo.id;

        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            infos.region = region;
        }
        BaseApplication.BasePreferences.setRw_45(new Gson().toJson(infos));
    }

    private void showData() {
        String json = BaseApplication.BasePreferences.getRw_45();
        if (!TextUtils.isEmpty(json)) {
            ReportsInfo infos = new Gson().fromJson(json, ReportsInfo.class);
            // A draft with a nonzero id from another report is ignored, while a draft with id 0
            // applies to any report. For example, a draft with id 7 is restored for report 7 and
            // skipped for report 9.
            if (infos.id != 0 && infos.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;
            if (infos.region != null) {
                // Null fields become empty strings so the title concatenation below never shows
                // "null".
                oneCode = infos.region.pro_code == null ? "" : infos.region.pro_code;
                oneName = infos.region.pro_name == null ? "" : infos.region.pro_name;
                twoCode = infos.region.city_code == null ? "" : infos.region.city_code;
                twoName = infos.region.city_name == null ? "" : infos.region.city_name;
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvCsqj.setText(choostTgqy.title);
            }

        }
    }

    private void initReportInfo(ReportsInfo infos) {
        binding.editFy.setText(infos.cost);
        title_factory1_tx.setText(infos.report_name);
        // Falls back to the province from BizLocationManager when the report carries no location.
        tv_location.setText(TextUtils.isEmpty(infos.location) ? BizLocationManager.getInstance().getProvince() : infos.location);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(infos.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(infos.end_time));
        binding.tvBt.setText(infos.title);
        binding.tvFwqy.setText(infos.company_name);
        binding.tvHtbh.setText(infos.task_no);

        if (infos.region != null) {
            oneCode = infos.region.pro_code == null ? "" : infos.region.pro_code;
            oneName = infos.region.pro_name == null ? "" : infos.region.pro_name;
            twoCode = infos.region.city_code == null ? "" : infos.region.city_code;
            twoName = infos.region.city_name == null ? "" : infos.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvCsqj.setText(choostTgqy.title);
        }

    }

    @Override
    public void initSuccess(Object bean) {
        // NewBlsjPost.Info means the submission succeeded and closes the screen;
        // GetRenzInfoPost.Info carries the area data for the region picker.
        if (bean instanceof NewBlsjPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info cpInfo = (GetRenzInfoPost.Info) bean;
            dataBean = cpInfo.data;
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous selection stays in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the selection, which blocks submission until
                    // a region is picked again.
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
                    } else {

                        choostTgqy = null;
                        binding.tvCsqj.setText("");
                    }

                    break;
                case 901: {
                    // Each selected picture is read as a bitmap from its local path and passed to
                    // getTstTokenUploadPic with the reports image type.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> ossUrllist = new ArrayList<>();
                    //结果回调
                    for (int i = 0; i < selectList.size(); i++) {

                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList.get(i).getPath()), ossUrl -> runOnUiThread(() -> {

                        }));

                    }

                    break;
                }

                case 902:

                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    List<String> ossUrllist2 = new ArrayList<>();
                    //结果回调
                    for (int i = 0; i < selectList2.size(); i++) {

                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList2.get(i).getPath()), ossUrl -> runOnUiThread(() -> {

                        }));

                    }


                    break;
            }

        }
    }

    private void initRefreshLayout() {


    }

}
