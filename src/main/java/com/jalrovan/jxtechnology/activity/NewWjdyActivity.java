/*
 * A survey task form screen. It takes a ReportsInfo from the launching intent and fills the form
 * from it, and it may lay a locally saved draft over that data. The user picks a product, a survey
 * area and one or more target groups through child screens and toggle labels, then submits through
 * the shared CommonPresenter. Results come back in onActivityResult and initSuccess, which update
 * the chooseCp, chooseTgmd, choostTgqy and province/city fields that submit and draft saving read.
 * The draft is saved as JSON in preferences under a key chosen by report_type_id, is written on
 * back press and is restored in init unless the screen is read-only.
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
import com.jalrovan.jxtechnology.databinding.ActivityNewWjdyBinding;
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
 * The presenter is created from the annotation and injected into the field marked with
 * PresenterVariable. Its async results come back through initSuccess and initFail.
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class NewWjdyActivity extends BaseMvpActivity implements CommonView<Object> {
    @PresenterVariable
    private CommonPresenter mPresenter;
    /**
     * Assigned in init before initData or showData run, because both of them read it.
     */
    public ActivityNewWjdyBinding binding;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;       //企业名称
    @BoundView(R.id.tv_location)
    TextView tv_location;       //公司地址
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to route
     * each child screen's result.
     */
    public final static int REQUEST_CODE_QIYE = 111;
    public final static int REQUEST_CODE_QUYU = 333;
    public final static int REQUEST_CODE_KESHI = 555;
    public final static int REQUEST_CODE_YIYUAN = 666;
    public final static int REQUEST_CODE_FWS = 777;
    public final static int REQUEST_CODE_FWQY = 888;
    public final static int REQUEST_CODE_CHANPIN = 222;

    /**
     * The report being edited or viewed, deserialized from the "info" extra; submit, draft saving
     * and draft loading all read its id and report_type_id.
     */
    private ReportsInfo reportsInfo;
    /**
     * The chosen survey product. Submit refuses while it is null, and it is rebuilt from the
     * report, the draft or the product picker's result.
     */
    private YxsMedicineItem chooseCp;
    /**
     * The full list last returned by the product picker.
     */
    private List<SortDataItem> cplist = new ArrayList<>();

    /**
     * Read-only mode: every editing click returns early, the commit button is hidden, and no draft
     * is loaded or saved.
     */
    private boolean isOnlyLook = false;

    /**
     * Filled only from the getRzInfo response; its tgqy field supplies the area choices for the
     * area picker.
     */
    private GetRenzInfoPost.DataBean dataBean;

    /**
     * Non-null means an area is chosen; its title is the display text for the area.
     */
    private YxsMedicineItem choostTgqy;     //调研区域

    @Override
    protected int getContentView() {
        return R.layout.activity_new_wjdy;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // Replaces the content view with the data-binding layout so that binding is ready for the
        // calls below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_wjdy);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initRefreshLayout();
        initData();
        // showData runs after initData, so for the fields a draft holds (product, target groups,
        // region), a matching draft overrides the values from the report.
        if (!isOnlyLook) {
            showData();
        }
    }

    @Override
    public void onBackPressed() {
        // Runs after the base back handling, so the form's current choices are saved as a draft
        // even when the user leaves without submitting, except in read-only mode; finish() then
        // closes the screen.
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }
        finish();
    }

    /**
     * Loads the passed report into the form, then wires every click handler; the area click needs
     * dataBean, which arrives later through initSuccess.
     */
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Async; the result reaches initSuccess, which stores dataBean.
        mPresenter.getRzInfo(this, true);
        // One Intent is reused by every click below, so extras put by one click stay on it for
        // later launches.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {      //调研产品选择
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(NewWjdyActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvDyqy.setOnClickListener(new View.OnClickListener() {      //调研区域
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // dataBean is set only when the getRzInfo result reaches initSuccess. Until then
                // this click does nothing.
                if (dataBean == null) {
                    return;
                }
                intent.setClass(NewWjdyActivity.this, SelectAreaActivity.class);
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        // The six target-group labels share setTgmd, which toggles each label's own text in
        // chooseTgmd.
        binding.tvYhry.setOnClickListener(new View.OnClickListener() {      //用户人员
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvYhry);
            }
        });

        binding.tvHz.setOnClickListener(new View.OnClickListener() {      //患者
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvHz);
            }
        });
        binding.tvZdjg.setOnClickListener(new View.OnClickListener() {      //诊断机构
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvZdjg);
            }
        });

        binding.tvSyqd.setOnClickListener(new View.OnClickListener() {      //使用渠道
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvSyqd);
            }
        });
        binding.tvXfz.setOnClickListener(new View.OnClickListener() {      //消费者
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvXfz);
            }
        });
        binding.tvQt.setOnClickListener(new View.OnClickListener() {      //其他
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvQt);
            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(NewWjdyActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(NewWjdyActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                if (chooseCp == null) {
                    UtilToast.show("请选择调研产品");
                } else if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择调研对象");
                } else if (choostTgqy == null) {
                    UtilToast.show("请选择调研区域");
                } else if (binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                } else if (binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                } else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                } else if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                } else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                } else {


                    // The saved draft for this report type is cleared before posting, so a
                    // successful submit leaves no draft to restore.
                    if (reportsInfo.report_type_id.equals("36")) {
                        BaseApplication.BasePreferences.setRw_36("");
                    } else if (reportsInfo.report_type_id.equals("42")) {
                        BaseApplication.BasePreferences.setRw_42("");
                    } else if (reportsInfo.report_type_id.equals("43")) {
                        BaseApplication.BasePreferences.setRw_43("");
                    }
                    //调研提交
                    mPresenter.NewHyjlPost(NewWjdyActivity.this, BaseApplication.BasePreferences.getUserID(), reportsInfo.report_type_id, chooseCp.id, chooseCp.title, getStrs(chooseTgmd), oneCode, oneName, twoCode, twoName, tv_location.getText().toString(), reportsInfo == null ? "0" : "" + reportsInfo.id, reportsInfo.num);
                }
            }
        });
        binding.btnLookItem.setOnClickListener(new View.OnClickListener() {     //调研文件
            @Override
            public void onClick(View v) {
                // Also works in read-only mode, since there is no isOnlyLook check; it passes the
                // report id, its type, type 2 and the survey file URL.
                intent.setClass(NewWjdyActivity.this, SwbfRwjlListActivity.class);
                intent.putExtra("reports_id", "" + reportsInfo.id);
                intent.putExtra("report_type_id", reportsInfo.report_type_id);
                intent.putExtra("type", 2);
                intent.putExtra("downFile", reportsInfo.survey_url);
                startActivity(intent);
            }
        });


    }

    /**
     * Builds a partial ReportsInfo holding only the choices made so far (id, product, target
     * groups, region), serializes it with Gson and stores it under the preference key for the
     * report type.
     */
    private void setData() {
        ReportsInfo info = new ReportsInfo();
        // A draft with id 0 has no report; showData applies such a draft to any report.
        info.id = reportsInfo == null ? 0 : reportsInfo.id;

        if (chooseCp != null) {
            info.product_id = chooseCp.id;
            info.product_name = chooseCp.title;
        }

        // getStrs needs a non-empty list because it drops the last character, so the size is
        // checked first.
        if (chooseTgmd.size() > 0) {

            if (!TextUtils.isEmpty(getStrs(chooseTgmd))) {
                info.attend_obj = getStrs(chooseTgmd);
            }
        }

        // The region is saved only once a province code exists; the city values go with it as they
        // are.
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            info.region = region;
        }
        // Report types other than these three get no draft saved.
        if (reportsInfo.report_type_id.equals("36")) {
            BaseApplication.BasePreferences.setRw_36(new Gson().toJson(info));
        } else if (reportsInfo.report_type_id.equals("42")) {
            BaseApplication.BasePreferences.setRw_42(new Gson().toJson(info));
        } else if (reportsInfo.report_type_id.equals("43")) {
            BaseApplication.BasePreferences.setRw_43(new Gson().toJson(info));
        }
    }

    /**
     * Restores a draft saved by setData: it rebuilds chooseCp, the target groups and the region,
     * and updates their labels.
     */
    private void showData() {
        String json = "";
        if (reportsInfo.report_type_id.equals("36")) {
            json = BaseApplication.BasePreferences.getRw_36();
        } else if (reportsInfo.report_type_id.equals("42")) {
            json = BaseApplication.BasePreferences.getRw_42();
        } else if (reportsInfo.report_type_id.equals("43")) {
            json = BaseApplication.BasePreferences.getRw_43();
        } else {
            json = BaseApplication.BasePreferences.getRw_36();
        }

        if (!TextUtils.isEmpty(json)) {
            ReportsInfo info = new Gson().fromJson(json, ReportsInfo.class);
            // Skips a draft that belongs to another report. For example, a draft with id 5 opened
            // on report 7 is ignored, while a draft with id 0 or 7 is applied.
            if (info.id != 0 && info.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;

            if (!TextUtils.isEmpty(info.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = info.product_id;
                chooseCp.title = info.product_name;
                chooseCp.isCheck = true;

                binding.tvDycp.setText(info.product_name);
            }
            if (!TextUtils.isEmpty(info.attend_obj)) {
                setDx(info.attend_obj);
            }

            if (info.region != null) {
                // Null parts become "", so the title built below never contains "null".
                oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
                oneName = info.region.pro_name == null ? "" : info.region.pro_name;
                twoCode = info.region.city_code == null ? "" : info.region.city_code;
                twoName = info.region.city_name == null ? "" : info.region.city_name;

                choostTgqy = new YxsMedicineItem();
                // The display text joins the province and city names with nothing between them.
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;

                binding.tvDyqy.setText(choostTgqy.title);

            }

        }

    }

    /**
     * Copies the server report into the form fields and state; the cost, dates and task number
     * come only from here, since drafts do not hold them.
     */
    private void initReportInfo(ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;

        binding.tvDycp.setText(info.product_name);
        binding.editFy.setText(info.cost);

        tv_qymc.setText(info.company_name);
        title_factory1_tx.setText(info.report_name);
        // An empty report location falls back to the current province from BizLocationManager.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);
        setDx(info.attend_obj);

        // The raw begin and end values are converted to display date-time text by
        // Common.dateTimeFromTimeStr; submit validation later compares these display strings.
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

            binding.tvDyqy.setText(choostTgqy.title);

        }
    }


    /**
     * Splits the comma list into a new chooseTgmd, then highlights each target-group label whose
     * text appears anywhere in the string. For example, "患者,其他" selects the patient and other
     * labels and resets the rest to grey.
     */
    private void setDx(String mds) {
        if (TextUtils.isEmpty(mds)) {
            return;
        }
        chooseTgmd = new ArrayList<>();
        String[] ss = mds.split(",");
        for (int i = 0; i < ss.length; i++) {
            chooseTgmd.add(ss[i]);
        }
        // The match is a substring test on the whole string, not an exact match on each element.
        binding.tvYhry.setTextColor(mds.contains(binding.tvYhry.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYhry.setBackgroundColor(mds.contains(binding.tvYhry.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvHz.setTextColor(mds.contains(binding.tvHz.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvHz.setBackgroundColor(mds.contains(binding.tvHz.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvZdjg.setTextColor(mds.contains(binding.tvZdjg.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvZdjg.setBackgroundColor(mds.contains(binding.tvZdjg.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvSyqd.setTextColor(mds.contains(binding.tvSyqd.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvSyqd.setBackgroundColor(mds.contains(binding.tvSyqd.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvXfz.setTextColor(mds.contains(binding.tvXfz.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvXfz.setBackgroundColor(mds.contains(binding.tvXfz.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvQt.setTextColor(mds.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQt.setBackgroundColor(mds.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }

    /**
     * Labels of the selected target groups, in the order they were tapped or read from a comma
     * list.
     */
    private List<String> chooseTgmd = new ArrayList<>();

    /**
     * Joins with commas and drops the trailing one, so ["患者","其他"] becomes "患者,其他,", then "患者,其他".
     * It needs at least one element.
     */
    private String getStrs(List<String> strings) {
        String str = "";
        for (String s : strings) {
            str += s + ",";
        }
        return str.substring(0, str.length() - 1);
    }


    /**
     * Toggles the label's text in chooseTgmd and sets the matching colors: white on app_color when
     * selected, 666666 on f6f6f6 when not.
     */
    private void setTgmd(TextView tv) {
        if (isOnlyLook) {
            return;
        }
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

    /**
     * Province code and name, then city code and name, for the survey area; submit and draft
     * saving send them, and the area picker or a loaded report or draft sets them.
     */
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    /**
     * Tells results apart by their class: a submit result shows a toast and closes the screen, and
     * a certification result stores dataBean.
     */
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof NewHyjlPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            dataBean = ((GetRenzInfoPost.Info) bean).data;

        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;

        }

    }


    @Override
    public void initFail(String code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens leave the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // When several items come back checked, the last one in the list wins; if none
                    // is checked, the product is cleared.
                    List<SortDataItem> list = (List<SortDataItem>) data.getSerializableExtra("list");
                    if (list != null) {
                        cplist = list;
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
                case REQUEST_CODE_QUYU:     //调研区域
                    // A result without "addr" clears the chosen area, and the province and city
                    // fields keep their old values.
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
                // Each image picked is decoded from its path into a bitmap and passed to
                // getTstTokenUploadPic with the JXREPORTSIMG_TYPE folder type.
                case 901:
                    List<LocalMedia> mSelectList = (List<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < mSelectList.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(mSelectList.get(i).getPath()), (url) -> runOnUiThread(() -> {
                        }));
                    }

                    break;
                case 902:
                    List<LocalMedia> mSelectList2 = (List<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < mSelectList2.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(mSelectList2.get(i).getPath()), (url) -> runOnUiThread(() -> {
                        }));
                    }
                    break;
            }
        }
    }

    private void initRefreshLayout() {


    }
}
