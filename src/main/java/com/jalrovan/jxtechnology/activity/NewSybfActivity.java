/*
 * Drives a report form: it shows a report passed in as the "info" extra and lets the user fill or
 * change product, purpose tags, area and dates, then submits them through the presenter. In edit
 * mode, a draft of the choices is kept in preferences, one slot per report type. init loads the
 * passed report first and then lays any matching draft over it. Picker screens return their
 * choices through onActivityResult. Presenter replies arrive in initSuccess, which stores the
 * GetRenzInfoPost data the area picker needs, closes the screen after a submit, and adds uploaded
 * pictures to a list.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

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
import com.jalrovan.jxtechnology.conn.NewSwbfPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityNewSwbfBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.AliYunUpdatePic;
import com.jalrovan.jxtechnology.utils.MyUtils;
import com.jalrovan.jxtechnology.view.picktime.DatePickDialog;
import com.jalrovan.jxtechnology.view.picktime.OnSureLisener;
import com.jalrovan.jxtechnology.view.picktime.bean.DateType;
import com.jalrovan.jxtechnology.view.wheelview.Common;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@CreatePresenter(presenter = {CommonPresenter.class})
public class NewSybfActivity extends BaseMvpActivity implements CommonView<Object> {

    public ActivityNewSwbfBinding binding;
    // The first-level and second-level region codes and names. setData stores them as Region pro_*
    // and city_* fields, and the submit call sends them. They are set by the area picker, by the
    // passed report or by a draft.
    private String oneCode, oneName, twoCode, twoName;

    @PresenterVariable
    private CommonPresenter mPresenter;

    // The report passed in as "info". Its report_type_id picks the draft slot in setData, showData
    // and the submit handler, and its id ties drafts to this report.
    private ReportsInfo reportsInfo;
    // Stays null until initSuccess receives a GetRenzInfoPost.Info. Its tgqy list supplies the
    // areas offered by the area picker.
    private GetRenzInfoPost.DataBean dataBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    private GetFwsInfoPost.FwsBean fwsBean;
    // Read-only mode, taken from the "isOnlyLook" extra with a default of false. Every editing
    // handler returns at once while it is true, the submit button is hidden, and no draft is read
    // or written.
    private boolean isOnlyLook;
    // Read only in initSuccess: a value of 0 sends AddPicturesPost results into cjzpImages.
    private int uploadPicType = 0;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.tv_tgcp)
    TextView tv_tgcp;

    @BoundView(R.id.tv_kqfw)
    TextView tv_kqfw;

    @BoundView(R.id.tv_ppxc)
    TextView tv_ppxc;

    @BoundView(R.id.tv_yxgt)
    TextView tv_yxgt;

    @BoundView(R.id.tv_xxsj)
    TextView tv_xxsj;

    @BoundView(R.id.tv_qtflcfw)
    TextView tv_qtflcfw;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    @BoundView(R.id.tv_htbh)
    TextView tv_htbh;

    @BoundView(R.id.tv_end_time)
    TextView tv_end_time;

    @BoundView(R.id.tv_start_time)
    TextView tv_start_time;

    @BoundView(R.id.btn_commit)
    Button btn_commit;

    @BoundView(R.id.tv_csqj)
    TextView tv_csqj;

    @BoundView(R.id.tv_location)
    TextView tv_location;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base status bar setup, so this tint is the one that stays.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // The data-binding content view is set first, because the handlers wired in initData use
        // binding.
        binding = (ActivityNewSwbfBinding) DataBindingUtil.setContentView(this, R.layout.activity_new_swbf);

        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initRefreshLayout();
        initData();
        // Draft restoring comes after initData for two reasons: showData reads
        // reportsInfo.report_type_id, and draft values should replace those initReportInfo copied
        // from the passed report.
        if (!isOnlyLook) {
            showData();
        }
    }

    private void initData() {
        // Without the "info" extra, reportsInfo stays null and no fields are filled in.
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        // In read-only mode the submit button is GONE, so it takes no space in the layout.
        btn_commit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // The reply comes back asynchronously in initSuccess and sets dataBean. Until then the
        // area picker tap does nothing.
        mPresenter.getRzInfo(this, true);
        // One Intent object is reused by every handler below. Each sets its target class and
        // extras before starting, and extras put earlier stay on the object.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());

        // Opens the product picker with type "dx" and flag 3. The checked item comes back under
        // REQUEST_CODE_CHANPIN.
        binding.tvTgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(NewSybfActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        // The five tag views all go through setTgjg. The text shown on each view is the value
        // added to or removed from chooseTgmd.
        tv_kqfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_kqfw);
            }
        });

        tv_ppxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_ppxc);
            }
        });

        tv_yxgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_yxgt);
            }
        });

        tv_xxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_xxsj);
            }
        });

        tv_qtflcfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_qtflcfw);
            }
        });


        tv_csqj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(NewSybfActivity.this, SelectAreaActivity.class);
                // dataBean is set only once getRzInfo has succeeded. Before that, this tap
                // does nothing.
                if (dataBean == null) return;
                // The area list is built from dataBean.tgqy by SortAreaItem.getArea. The choice
                // comes back under REQUEST_CODE_QUYU.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                // A year/month/day picker limited by setYearLimt(5). On confirm it writes the date
                // as yyyy-MM-dd, the text the submit handler later compares.
                DatePickDialog dialog = new DatePickDialog(NewSybfActivity.this, 1);
                dialog.setYearLimt(5);
                dialog.setTitle("选择时间");
                dialog.setType(DateType.TYPE_YMD);
                dialog.setMessageFormat("yyyy-MM-dd");
                dialog.setOnChangeLisener(null);
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date, int dateType) {
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        tv_start_time.setText(sf.format(date));
                    }
                });
                dialog.show();
            }
        });

        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                // Same picker as for the start time, but it writes into tv_end_time.
                DatePickDialog dialog = new DatePickDialog(NewSybfActivity.this, 1);
                dialog.setYearLimt(5);
                dialog.setTitle("选择时间");
                dialog.setType(DateType.TYPE_YMD);
                dialog.setMessageFormat("yyyy-MM-dd");
                dialog.setOnChangeLisener(null);
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date, int dateType) {
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                        tv_end_time.setText(sf.format(date));
                    }
                });
                dialog.show();
            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                // The checks run in a fixed order: product, at least one tag, area, location,
                // start, end, start not after end, task number, cost. The first one that fails
                // shows its toast and stops the submission.
                if (chooseCp == null) {
                    UtilToast.show("请选择推广产品");
                    return;
                }

                if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择推广目的");
                    return;
                }

                if (choostTgqy == null) {
                    UtilToast.show("请选择城市区域");
                    return;
                }

                // The location text comes from initReportInfo: the report's location, or else the
                // BizLocationManager province. Empty means neither gave a value.
                if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                }

                if (tv_start_time.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                    return;
                }

                if (tv_end_time.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                    return;
                }
                // A false result from MyUtils.compare_date on the two date texts stops the
                // submission with the start-after-end toast.
                if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                    return;
                }

                if (tv_htbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                    return;
                }

                if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                    return;
                }

                // Clears this report type's draft before sending. After a successful submit,
                // initSuccess calls finish() directly, not onBackPressed, so the cleared draft is
                // not written again.
                if (reportsInfo.report_type_id.equals("34")) {
                    BaseApplication.BasePreferences.setRw_34("");
                } else if (reportsInfo.report_type_id.equals("37")) {
                    BaseApplication.BasePreferences.setRw_37("");
                } else if (reportsInfo.report_type_id.equals("38")) {
                    BaseApplication.BasePreferences.setRw_38("");
                }

                // The purpose tags are sent as one comma-joined string from getStrs. The id is
                // sent as a string, or "0" when reportsInfo is null.
                mPresenter.NewSwbfPost(NewSybfActivity.this, BaseApplication.BasePreferences.getUserID(), reportsInfo.report_type_id, chooseCp.id,
                        chooseCp.title, getStrs(chooseTgmd), oneCode, oneName, twoCode, twoName,
                        tv_location.getText().toString(), reportsInfo == null ? "0" : reportsInfo.id + "",reportsInfo.num);
            }
        });

        // Opens the record list for this report with type 0. It is not guarded by isOnlyLook, so
        // it also works in read-only mode.
        binding.btnLookItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(NewSybfActivity.this, SwbfRwjlListActivity.class);
                intent.putExtra("reports_id", reportsInfo.id + "");
                intent.putExtra("report_type_id", reportsInfo.report_type_id);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
    }

    // Leaving by back saves the current choices as the draft for this type, except in
    // read-only mode.
    @Override
    public void onBackPressed() {
        // The base back handling runs first, then the draft is saved, then finish() closes the
        // screen.
        super.onBackPressed();
        if (!isOnlyLook) setData();
        finish();
    }

    /**
     * 保存数据
     */
    private void setData() {
        // Builds a fresh ReportsInfo holding only the id, product, tags and region. That is
        // exactly what showData reads back.
        ReportsInfo reportsInfo = new ReportsInfo();
        // The id is 0 when no report was passed. showData uses this id to refuse a draft that
        // belongs to another report.
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;
        if (chooseCp != null) {
            reportsInfo.product_id = chooseCp.id;
            reportsInfo.product_name = chooseCp.title;
        }

        // For example, chooseTgmd ["A","B"] is stored as attend_obj "A,B".
        if (chooseTgmd.size() > 0) {
            if (!TextUtils.isEmpty(getStrs(chooseTgmd))) {
                reportsInfo.attend_obj = getStrs(chooseTgmd);
            }
        }

        // The region is saved only when a first-level code is set. Otherwise the draft has no
        // region.
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            reportsInfo.region = region;
        }


        // The Gson JSON goes to the preference slot for report type "34", "37" or "38". For any
        // other type id, nothing is saved.
        if (this.reportsInfo.report_type_id.equals("34")) {
            BaseApplication.BasePreferences.setRw_34(new Gson().toJson(reportsInfo));
        } else if (this.reportsInfo.report_type_id.equals("37")) {
            BaseApplication.BasePreferences.setRw_37(new Gson().toJson(reportsInfo));
        } else if (this.reportsInfo.report_type_id.equals("38")) {
            BaseApplication.BasePreferences.setRw_38(new Gson().toJson(reportsInfo));
        }
    }


    // Reads the draft slot for the current report type. Any type other than "37" or "38" reads the
    // "34" slot.
    private void showData() {
        String json = "";
        if (this.reportsInfo.report_type_id.equals("34")) {
            json = BaseApplication.BasePreferences.getRw_34();
        } else if (this.reportsInfo.report_type_id.equals("37")) {
            json = BaseApplication.BasePreferences.getRw_37();
        } else if (this.reportsInfo.report_type_id.equals("38")) {
            json = BaseApplication.BasePreferences.getRw_38();
        } else {
            json = BaseApplication.BasePreferences.getRw_34();
        }

        // An empty slot means there is no draft, so the values from initReportInfo stay.
        if (TextUtils.isEmpty(json)) return;

        ReportsInfo reportsInfo = new Gson().fromJson(json, ReportsInfo.class);
        // A draft applies when its id is 0 or equals the current report's id. For example, a draft
        // with id 12 on report 15 is ignored, while a draft with id 0 applies to any report.
        if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;

        // Rebuilds the product selection from the stored id and name and marks it checked, as if
        // it had come from the picker.
        if (!TextUtils.isEmpty(reportsInfo.product_id)) {
            chooseCp = new YxsMedicineItem();
            chooseCp.id = reportsInfo.product_id;
            chooseCp.title = reportsInfo.product_name;
            chooseCp.isCheck = true;
            binding.tvTgcp.setText(reportsInfo.product_name);
        }

        if (!TextUtils.isEmpty(reportsInfo.attend_obj)) {
            setMd(reportsInfo.attend_obj);
        }

        // Null region parts become "". The shown area title is the first-level name followed by
        // the second-level name.
        if (reportsInfo.region != null) {
            this.oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
            this.oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
            this.twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
            this.twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvCsqj.setText(choostTgqy.title);
        }
    }


    private void initReportInfo(ReportsInfo reportsInfo) {
        // The product selection is always rebuilt from the report, even when product_id is empty.
        // That means the submit check for a chosen product passes for any passed report.
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        tv_tgcp.setText(reportsInfo.product_name);

        binding.editFy.setText(reportsInfo.cost);

        tv_qymc.setText(reportsInfo.company_name);
        title_factory1_tx.setText(reportsInfo.report_name);
        // Falls back to the province from BizLocationManager when the report has no location.
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ? BizLocationManager.getInstance().getProvince() : reportsInfo.location);

        // A passed report keeps its tags in objective, while a draft keeps them in attend_obj.
        // Both are comma-joined strings.
        setMd(reportsInfo.objective);
        // The stored begin and end times are turned into display text by
        // Common.dateTimeFromTimeStr.
        tv_start_time.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        tv_end_time.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        tv_htbh.setText(reportsInfo.task_no);
        if (reportsInfo.region != null) {
            this.oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
            this.oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
            this.twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
            this.twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvCsqj.setText(choostTgqy.title);
        }
    }

    private void setMd(String data) {
        // Empty input keeps the current chooseTgmd and leaves the tag views as they are.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Replaces the whole selection with the split values. For example, "A,B" becomes
        // ["A","B"].
        chooseTgmd = new ArrayList<>();
        String[] strings = data.split(",");
        for (int i = 0; i < strings.length; i++) {
            chooseTgmd.add(strings[i]);
        }

        // A view is highlighted when its text appears anywhere in the joined string, checked with
        // String.contains. The colours match the selected state in setTgjg.
        tv_kqfw.setTextColor(data.contains(tv_kqfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_kqfw.setBackgroundColor(data.contains(tv_kqfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_ppxc.setTextColor(data.contains(tv_ppxc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_ppxc.setBackgroundColor(data.contains(tv_ppxc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_yxgt.setTextColor(data.contains(tv_yxgt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_yxgt.setBackgroundColor(data.contains(tv_yxgt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_xxsj.setTextColor(data.contains(tv_xxsj.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_xxsj.setBackgroundColor(data.contains(tv_xxsj.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_qtflcfw.setTextColor(data.contains(tv_qtflcfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_qtflcfw.setBackgroundColor(data.contains(tv_qtflcfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

    }

    private String getStrs(List<String> list) {
        // Appends each entry with a trailing comma, then cuts off the last character: ["A","B"]
        // becomes "A,B," and then "A,B". Both callers check that the list is not empty first.
        String nowStr = "";
        for (String str : list) {
            nowStr += str + ",";
        }
        return nowStr.substring(0, nowStr.length() - 1);
    }

    private void setTgjg(TextView view) {
        // Toggles the tag named by the view's text. Selected is white text on app_color,
        // unselected is app_666666 text on app_f6f6f6, the same pairs setMd uses.
        if (isOnlyLook) return;
        if (chooseTgmd.contains(view.getText().toString())) {
            chooseTgmd.remove(view.getText().toString());
            view.setTextColor(getResources().getColor(R.color.app_666666));
            view.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        } else {
            chooseTgmd.add(view.getText().toString());
            view.setTextColor(getResources().getColor(R.color.white));
            view.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }


    // Only REQUEST_CODE_CHANPIN and REQUEST_CODE_QUYU are started by handlers in this class. The
    // other codes appear only as cases in onActivityResult.
    public static final int REQUEST_CODE_CHANPIN = 222;//产品
    public static final int REQUEST_CODE_FWQY = 888;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_YIYUAN = 666;
    // Picture lists filled with uploaded URLs: cjzpImages from request 901 and AddPicturesPost
    // replies, pzscImages from request 902.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();

    private List<SortDataItem> cplist = new ArrayList<>();

    // The current selections, which the submit checks read. A null chooseCp or choostTgqy, or an
    // empty chooseTgmd, counts as not chosen.
    private YxsMedicineItem chooseCp;
    private List<String> chooseTgmd = new ArrayList<>();
    private YxsMedicineItem choostTgqy;

    private PartnerItem chooseTgjg;

    public static final int REQUEST_CODE_QUYU = 333;//推广区域

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled picker leaves every selection as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_YIYUAN:
                    break;
                case REQUEST_CODE_KESHI:
                    break;
                case REQUEST_CODE_CHANPIN:
                    // The "list" extra is cast without a check to a list of SortDataItem. A null
                    // list leaves the previous product choice untouched.
                    List<SortDataItem> lists = (List<SortDataItem>) data.getSerializableExtra("list");
                    if (lists != null) {
                        cplist = lists;
                        // If several items come back checked, the last one wins. If none is
                        // checked, chooseCp is null.
                        chooseCp = null;
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (chooseCp != null) {
                            tv_tgcp.setText(chooseCp.title);
                        } else {
                            tv_tgcp.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU://推广区域
                    // A result without "addr" clears the area, so the submit check will ask for it
                    // again.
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
                case REQUEST_CODE_FWS:
                    if (data.getSerializableExtra("selectFws") != null) {
                        //服务商
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                    }
                    break;

                case REQUEST_CODE_FWQY:
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        //服务区域
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                    }
                    break;
                case 901:
                    // Each picked file is loaded as a bitmap and uploaded on its own. Each
                    // returned URL is added to cjzpImages on the UI thread, in the order the
                    // callbacks arrive, and the adapter is refreshed each time.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> imgUrls = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        int
                                finalI = i;
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList.get(finalI).getPath()), url -> runOnUiThread(() -> {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(url);
                            cjzpImages.add(localMedia);
                            cjzpAdapter.setList(cjzpImages);
                            cjzpAdapter.notifyDataSetChanged();
                        }));
                    }
                    break;
                case 902:
                    // Same upload flow as request 901, but the URLs go into pzscImages and
                    // pzscAdapter.
                    List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
                    List<String> imgUrls1 = new ArrayList<>();
                    for (int i = 0; i < selectList1.size(); i++) {
                        int
                                finalI = i;
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList1.get(finalI).getPath()), url -> runOnUiThread(() -> {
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

    private void initRefreshLayout() {

    }

    @Override
    protected int getContentView() {
        // The same layout that init sets through DataBindingUtil.
        return R.layout.activity_new_swbf;
    }

    @Override
    public void initSuccess(Object bean) {
        // The reply type decides the branch. A successful submit shows a toast and closes the
        // screen without saving a draft.
        if (bean instanceof NewSwbfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            // From now on the area picker tap can open SelectAreaActivity.
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Each returned path passes through BaseApplication.isHaveHttp before it is
                    // stored. The adapter is refreshed once, after all items are added.
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
        }
    }

    // Failures are ignored here, so after a failed GetRenzInfoPost request dataBean stays null and
    // the area tap stays inert.
    @Override
    public void initFail(String errorCode) {

    }

}
