/*
 * Runs a report form screen: init binds the layout and sets up two picture lists, loads an
 * existing report passed in the "info" extra, and, unless the screen is view-only, restores a
 * locally saved draft over it. Pickers opened with startActivityForResult return the product,
 * institutions, region and service choices through onActivityResult, while tag-like TextViews
 * toggle entries in two string lists. The commit button checks fields in a fixed order and sends
 * everything through CommonPresenter.reportHyzc. Presenter replies come back to initSuccess, which
 * tells them apart by type. Leaving with back saves the current choices as JSON in preferences
 * through setData, and showData reads them back on the next open.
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
import com.jalrovan.jxtechnology.conn.ReportZxbgPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityHyzcBinding;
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

/**
 * Requests go through CommonPresenter via mPresenter, and its results come back through the
 * CommonView callbacks initSuccess and initFail.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class HyzcActivity extends BaseMvpActivity implements CommonView<Object> {
    // Request codes for startActivityForResult, which onActivityResult switches on; the QIYE and
    // KESHI cases do nothing there.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    // Set by DataBindingUtil in init; views are reached both through it and through the @BoundView
    // fields below.
    public ActivityHyzcBinding binding;
    // Last product list returned by the product picker; chooseCp is taken from the checked items
    // in it.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Institutions with an isCheck flag; only checked entries are sent by getYiyuanStr and saved
    // by setData. Each picker result, report load or draft restore replaces it rather than merging
    // into it.
    private List<PartnerItem> hoslist = new ArrayList<>();
    // Labels of the selected scope chips (tvYb to tvQtSjfw), toggled by setTgmd and replaced by
    // setMd; commit requires at least one.
    private List<String> chooseTgmd = new ArrayList<>();
    // Labels of the selected relevance chips (tvCp to tvQtYwxg), toggled by setYwxg(TextView) and
    // replaced by setYwxg(String); commit requires at least one.
    private List<String> chooseYwxg = new ArrayList<>();
    // Selected product; commit needs it non-null and sends its id and title.
    private YxsMedicineItem chooseCp;
    // Last checked institution; commit only tests it for null, while the full set sent comes from
    // hoslist.
    private PartnerItem chooseTgjg;
    // Region choice; only its title and isCheck are set, and the codes and names that commit sends
    // are kept in oneCode to twoName.
    private YxsMedicineItem choostTgqy;
    // Capture photos, joined by getPicStrByList for commit and draft; replaced when a report or
    // draft supplies a comma list, appended to by uploads.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    // Voucher images; they may be empty, in which case commit sends an empty string.
    private List<LocalMedia> pzscImages = new ArrayList<>();
    // Chooses which list initSuccess appends AddPicturesPost URLs to: 0 means the capture photos,
    // any other value the vouchers.
    private int uploadPicType = 0;
    @PresenterVariable
    private CommonPresenter mPresenter;
    // Filled by the getRzInfo reply in initSuccess; the region picker stays inert until then
    // because its area list comes from dataBean.tgqy.
    private GetRenzInfoPost.DataBean dataBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    private GetFwsInfoPost.FwsBean fwsBean;
    // View-only mode from the intent: it hides the commit button, makes every click handler return
    // early and skips both draft restore and draft save.
    private boolean isOnlyLook;
    // Report passed in as "info"; its id goes with the commit (0 when absent) and decides whether
    // a saved draft belongs to this screen.
    private ReportsInfo reportsInfo;
    // Province code and name, then city code and name, set by the region picker, a loaded report
    // or the draft; sent on commit and saved as the draft region when oneCode is non-empty.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    // Must be non-empty to commit; initReportInfo fills it from the report or, failing that, from
    // the province BizLocationManager reports.
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    // Keeps the base status bar setup, then tints the bar with color_74CAB8.
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));

    }

    // Returns the same layout that init also sets through DataBindingUtil.
    @Override
    protected int getContentView() {
        return R.layout.activity_hyzc;
    }

    // Order matters: isOnlyLook is read before the picture widgets are set up because they take
    // it, initData then loads any passed report, and showData runs last so draft values write over
    // the report's.
    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hyzc);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

        // Both picture widgets are set up before initData and showData fill cjzpAdapter and
        // pzscAdapter.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();
        initData();

        // Draft restore is skipped in view-only mode, so a saved draft never changes what a viewed
        // report shows.
        if (!isOnlyLook) {
            showData();
        }
    }

    private void initRefreshLayout() {
    }

    // Loads the passed report, sets the commit button's visibility, requests the account info that
    // fills dataBean, and wires every click handler.
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            // Reads the same extra that init already read.
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }

        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // The reply arrives in initSuccess as GetRenzInfoPost.Info and sets dataBean.
        mPresenter.getRzInfo(HyzcActivity.this, true);
        // One Intent is shared by all the pickers below; each click retargets it with setClass,
        // and extras put by an earlier click stay on it unless overwritten.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());
        binding.tvSjcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(HyzcActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvSjjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(HyzcActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        binding.tvCsqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                // Until the getRzInfo reply sets dataBean, taps here do nothing, because the area
                // list is built from dataBean.tgqy.
                if (dataBean == null) return;
                intent.setClass(HyzcActivity.this, SelectAreaActivity.class);
                intent.putExtra("code", true);
                // The area list is cast to Serializable so it can travel as an extra; the picker's
                // answer returns under REQUEST_CODE_QUYU.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook) return;

                intent.setClass(HyzcActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook) return;
                intent.setClass(HyzcActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });
        // The seven scope chips share setTgmd, which toggles the chip's own label in chooseTgmd.
        binding.tvYb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvYb);
            }
        });
        binding.tvZtb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvZtb);
            }
        });
        binding.tvJgzc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvJgzc);
            }
        });
        binding.tvLxzc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvLxzc);
            }
        });
        binding.tvYyzc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvYyzc);
            }
        });
        binding.tvHyxw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvHyxw);
            }
        });
        binding.tvQtSjfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvQtSjfw);
            }
        });
        // The four relevance chips do the same through setYwxg(TextView) and chooseYwxg.
        binding.tvCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setYwxg(binding.tvCp);
            }
        });
        binding.tvQy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setYwxg(binding.tvQy);
            }
        });
        binding.tvHy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setYwxg(binding.tvHy);
            }
        });
        binding.tvQtYwxg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setYwxg(binding.tvQtYwxg);
            }
        });
        //提交
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order and the first failing one shows a toast and stops. For
                // example, with a theme and an institution but no scope chip, only the scope
                // message appears.
                if (isOnlyLook) return;
                if (binding.editZczt.getText().toString().isEmpty()) {
                    UtilToast.show("请输入政策主题");
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择涉及机构");
                } else if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择涉及范围");
                } else if (chooseYwxg.size() == 0) {
                    UtilToast.show("请选择与我相关");
                } else if (chooseCp == null) {
                    UtilToast.show("请选择涉及产品");
                } else if (choostTgqy == null) {
                    UtilToast.show("请选择城市区域");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    // An empty location means no position was filled in; the toast asks the user
                    // to allow location access and submit again.
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                } else if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                } else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                } else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                } else {

                    // The saved draft is cleared before sending; a successful reply finishes the
                    // activity in initSuccess without passing through onBackPressed, so no new
                    // draft is written.
                    BaseApplication.BasePreferences.setRw_22("");
                    // Voucher images are optional and go as an empty string when none were added.
                    String pzsc = "";
                    if (!pzscImages.isEmpty()) {
                        pzsc = getPicStrByList(pzscImages);
                    }

                    // Both chip lists are non-empty by the checks above, which getStrs needs
                    // because it trims a trailing comma. The report id is 0 for a new report,
                    // institutions go as the JSON array from getYiyuanStr, and empty supplement
                    // text goes as an empty string.
                    mPresenter.reportHyzc(HyzcActivity.this, "22", binding.editZczt.getText().toString(), "", getStrs(chooseTgmd), getStrs(chooseYwxg), chooseCp.id, chooseCp.title, binding.tvHtbh.getText().toString(), "", "", reportsInfo == null ? 0 : reportsInfo.id, true,
                            binding.editFy.getText().toString(), oneCode, oneName, twoCode, twoName, getPicStrByList(cjzpImages), pzsc, tv_location.getText().toString(), edit_xmzj.getText().toString(), getYiyuanStr(),
                            TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),
                            edit_liuliang.getText().toString());

                }
            }
        });
    }

    // Both the system back key and the layout_back button end here; outside view-only mode the
    // current choices are saved as a draft before the screen closes.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }
        finish();
    }

    //暂存数据
    private void setData() {
        // Builds a ReportsInfo holding only the choices that are set, so fields left null are
        // skipped on restore. The theme, fee and task number are not copied, so a draft does not
        // bring them back.
        ReportsInfo info = new ReportsInfo();
        // The id ties the draft to the report being edited; showData compares it on restore.
        info.id = reportsInfo == null ? 0 : reportsInfo.id;

        if (chooseCp != null) {
            info.product_id = chooseCp.id;
            info.product_name = chooseCp.title;
        }
        // Only checked institutions are kept, as id and hospital_name pairs.
        if (hoslist != null && hoslist.size() > 0) {
            info.orgin = new ArrayList<>();
            for (PartnerItem hospitalDataBean : hoslist) {
                if (hospitalDataBean.isCheck) {
                    ReportsInfo.OrginInfo hospitalDataBean1 = new ReportsInfo.OrginInfo();
                    hospitalDataBean1.id = hospitalDataBean.id;
                    hospitalDataBean1.hospital_name = hospitalDataBean.title;
                    info.orgin.add(hospitalDataBean1);
                }
            }
        }
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString()))
            info.supplement = edit_bcjg.getText().toString();
        // getStrs is only called with a non-empty list, which the size check ensures.
        if (chooseTgmd.size() > 0 && !TextUtils.isEmpty(getStrs(chooseTgmd))) {
            info.attend_obj = getStrs(chooseTgmd);
        }
        if (chooseYwxg.size() > 0 && !TextUtils.isEmpty(getStrs(chooseYwxg))) {
            info.objective = getStrs(chooseYwxg);
        }
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;

            info.region = region;
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString()))
            info.col_num = edit_liuliang.getText().toString();
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages)))
            info.imgs = getPicStrByList(cjzpImages);
        String pzsc = "";
        if (!pzscImages.isEmpty()) {
            pzsc = getPicStrByList(pzscImages);
        }
        if (!TextUtils.isEmpty(pzsc)) {
            info.attachs = pzsc;
        }
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString()))
            info.task_summary = edit_xmzj.getText().toString();

        // The whole draft is stored as one JSON string through setRw_22, replacing any earlier
        // one.
        Gson gson = new Gson();

        BaseApplication.BasePreferences.setRw_22(gson.toJson(info));
    }

    // Restores the draft that setData saved, writing over what initReportInfo already filled.
    // Fields missing from the draft leave earlier values in place, except the institutions, which
    // are reset once a matching draft is found.
    private void showData() {
        String json = BaseApplication.BasePreferences.getRw_22();

        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            ReportsInfo noticeInfo = gson.fromJson(json, ReportsInfo.class);
            // A draft saved for another report is ignored: with a draft id of 5 and a report id of
            // 7 nothing is restored, while a draft id of 0 is applied to any screen, including one
            // opened with a report.
            if (noticeInfo.id != 0 && noticeInfo.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;

            if (!TextUtils.isEmpty(noticeInfo.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = noticeInfo.product_id;
                chooseCp.title = noticeInfo.product_name;
                binding.tvSjcp.setText(noticeInfo.product_name);
            }

            // hoslist and chooseTgjg are reset even when the draft has no institutions, so those
            // loaded from the report are dropped and the commit check then asks for an
            // institution.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String names = "";
            if (noticeInfo.orgin != null && noticeInfo.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo orginInfo : noticeInfo.orgin) {
                    PartnerItem hospitalDataBean = new PartnerItem();

                    // Each pass replaces chooseTgjg, so after the loop it holds the last
                    // institution; names gets a trailing comma, so A and B show as "A,B,".
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = orginInfo.id;

                    hospitalDataBean.id = orginInfo.id;
                    hospitalDataBean.title = orginInfo.hospital_name;
                    hospitalDataBean.isCheck = true;

                    chooseTgjg.title = orginInfo.hospital_name;
                    names += orginInfo.hospital_name + ",";
                    hoslist.add(hospitalDataBean);
                }
            }
            if (!names.isEmpty())
                binding.tvSjjg.setText(names);
            else
                binding.tvSjjg.setText("");

            // setMd and setYwxg return without change on an empty string, so chips selected from
            // the report stay selected.
            setMd(noticeInfo.attend_obj);
            setYwxg(noticeInfo.objective);

            edit_bcjg.setText(noticeInfo.supplement);

            if (noticeInfo.region != null) {
                // Null region parts become empty strings, and the shown title is the province name
                // followed by the city name with no separator.
                oneCode = noticeInfo.region.pro_code == null ? "" : noticeInfo.region.pro_code;
                oneName = noticeInfo.region.pro_name == null ? "" : noticeInfo.region.pro_name;
                twoCode = noticeInfo.region.city_code == null ? "" : noticeInfo.region.city_code;
                twoName = noticeInfo.region.city_name == null ? "" : noticeInfo.region.city_name;
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;

                binding.tvCsqy.setText(choostTgqy.title);
            }

            edit_liuliang.setText(noticeInfo.col_num);
            edit_xmzj.setText(TextUtils.isEmpty(noticeInfo.task_summary) ? "" : noticeInfo.task_summary);

            // The comma list replaces the capture photos with new LocalMedia items holding only a
            // path; "a,b" becomes two items.
            if (!TextUtils.isEmpty(noticeInfo.imgs)) {
                String[] split = noticeInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    LocalMedia media = new LocalMedia();

                    media.setPath(split[i]);
                    cjzpImages.add(media);
                }

                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            // Voucher images are rebuilt the same way into pzscImages.
            if (!TextUtils.isEmpty(noticeInfo.attachs)) {
                String[] split = noticeInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    LocalMedia media = new LocalMedia();

                    media.setPath(split[i]);
                    pzscImages.add(media);
                }

                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }

        }
    }

    // Copies a stored report into the form and into the selection fields that commit checks, so a
    // reopened report can be sent again without picking everything anew.
    private void initReportInfo(final ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvSjcp.setText(info.product_name);

        binding.editFy.setText(info.cost);
        binding.editZczt.setText(info.title);

        setMd(info.attend_obj);
        setYwxg(info.objective);

        // Start and end times are formatted by Common.dateTimeFromTimeStr.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.tvHtbh.setText(info.task_no);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        title_factory1_tx.setText(info.report_name);

        // Location falls back to the province from BizLocationManager when the report has none,
        // which lets the commit's location check pass.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);

        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        // The listener is set even while the row is hidden; it captures info, so a tap downloads
        // this report's attach_one.
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

        // Comma lists of image paths replace both picture lists, one LocalMedia per path, as in
        // showData.
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] split = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                final LocalMedia media = new LocalMedia();

                media.setPath(split[i]);
                cjzpImages.add(media);
                Log.d("cjzpImages", "cjzpImages == " + split[i]);
            }

            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(info.attachs)) {
            String[] split = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                final LocalMedia media = new LocalMedia();

                media.setPath(split[i]);
                pzscImages.add(media);
                Log.d("cjzpImages", "pzscImages == " + split[i]);
            }

            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        hoslist = new ArrayList<>();
        String names = "";
        // Same rebuild as in showData: hoslist holds every entry as checked, chooseTgjg ends as
        // the last one and names is comma-joined with a trailing comma.
        for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
            PartnerItem hospitalDataBean = new PartnerItem();

            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;

            hospitalDataBean.id = orginInfo.id;
            hospitalDataBean.title = orginInfo.hospital_name;
            hospitalDataBean.isCheck = true;

            chooseTgjg.title = orginInfo.hospital_name;
            names += orginInfo.hospital_name + ",";
            hoslist.add(hospitalDataBean);
        }
        if (!names.isEmpty())
            binding.tvSjjg.setText(names);
        else
            binding.tvSjjg.setText("");

        // Region handling matches showData, including empty strings for null parts.
        if (info.region != null) {
            oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
            oneName = info.region.pro_name == null ? "" : info.region.pro_name;
            twoCode = info.region.city_code == null ? "" : info.region.city_code;
            twoName = info.region.city_name == null ? "" : info.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;

            binding.tvCsqy.setText(choostTgqy.title);
        }
    }

    // Serializes the checked institutions as a JSON array of objects with id and title keys; with
    // none checked it returns "[]". A JSONException on one entry leaves out only that entry.
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();

        for (PartnerItem hospitalDataBean : hoslist) {
            if (hospitalDataBean.isCheck) {
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("id", hospitalDataBean.id);
                    jsonObject.put("title", hospitalDataBean.title);
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }

    // Rebuilds chooseTgmd from a comma list and recolors all seven scope chips. A chip is
    // highlighted when its label occurs anywhere in str, matched as a substring of the whole
    // string rather than per item. An empty or null str returns before anything changes.
    private void setMd(String str) {
        if (TextUtils.isEmpty(str))
            return;
        chooseTgmd = new ArrayList<>();
        String[] split = str.split(",");
        for (int i = 0; i < split.length; i++) {
            chooseTgmd.add(split[i]);
        }
        binding.tvYb.setTextColor(str.contains(binding.tvYb.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYb.setBackgroundColor(str.contains(binding.tvYb.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvZtb.setTextColor(str.contains(binding.tvZtb.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvZtb.setBackgroundColor(str.contains(binding.tvZtb.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvJgzc.setTextColor(str.contains(binding.tvJgzc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvJgzc.setBackgroundColor(str.contains(binding.tvJgzc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvLxzc.setTextColor(str.contains(binding.tvLxzc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvLxzc.setBackgroundColor(str.contains(binding.tvLxzc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvYyzc.setTextColor(str.contains(binding.tvYyzc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYyzc.setBackgroundColor(str.contains(binding.tvYyzc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvHyxw.setTextColor(str.contains(binding.tvHyxw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvHyxw.setBackgroundColor(str.contains(binding.tvHyxw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvQtSjfw.setTextColor(str.contains(binding.tvQtSjfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQtSjfw.setBackgroundColor(str.contains(binding.tvQtSjfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }

    // Same as setMd for the four relevance chips and chooseYwxg.
    private void setYwxg(String str) {
        if (TextUtils.isEmpty(str))
            return;
        chooseYwxg = new ArrayList<>();
        String[] split = str.split(",");
        for (int i = 0; i < split.length; i++) {
            chooseYwxg.add(split[i]);
        }
        binding.tvCp.setTextColor(str.contains(binding.tvCp.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvCp.setBackgroundColor(str.contains(binding.tvCp.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvQy.setTextColor(str.contains(binding.tvQy.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQy.setBackgroundColor(str.contains(binding.tvQy.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvHy.setTextColor(str.contains(binding.tvHy.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvHy.setBackgroundColor(str.contains(binding.tvHy.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvQtYwxg.setTextColor(str.contains(binding.tvQtYwxg.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQtYwxg.setBackgroundColor(str.contains(binding.tvQtYwxg.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

    }

    // Joins items by appending "item," for each and cutting the last character: ["a","b"] gives
    // "a,b," and then "a,b". The list must not be empty, since substring(0, -1) would then throw;
    // both callers check its size first.
    private String getStrs(List<String> list) {
        String str = "";

        for (String string : list) {
            str += string + ",";
        }

        str = str.substring(0, str.length() - 1);

        return str;
    }

    // Toggles the chip's label in chooseTgmd: a label already in the list is removed and the chip
    // goes grey, otherwise it is added and highlighted. Matching is by label text, so through this
    // method each label is held at most once.
    private void setTgmd(TextView textView) {
        if (isOnlyLook) return;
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

    // Same toggle for the relevance chips and chooseYwxg.
    private void setYwxg(TextView textView) {
        if (isOnlyLook) return;
        if (chooseYwxg.contains(textView.getText().toString())) {
            chooseYwxg.remove(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.app_666666));
            textView.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        } else {
            chooseYwxg.add(textView.getText().toString());
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }

    // Tells presenter replies apart by class: a report reply ends the screen with a success toast,
    // a GetRenzInfoPost reply stores dataBean, and an AddPicturesPost reply appends its URLs to
    // one image list.
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportZxbgPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            dataBean = info.data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;

            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia media = new LocalMedia();

                    // isHaveHttp is applied to each returned path before it becomes a LocalMedia
                    // path.
                    media.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(media);
                }

                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia media = new LocalMedia();

                    media.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    pzscImages.add(media);
                }

                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void initFail(String code) {

    }


    // Only RESULT_OK results are handled; a cancelled picker leaves every choice unchanged.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_QIYE:
                    break;
                case REQUEST_CODE_CHANPIN:
                    // Each product comes wrapped in a SortDataItem and the last checked one wins:
                    // with A and C checked chooseCp is C, and with none checked it becomes null
                    // and the label clears.
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        chooseCp = null;
                        for (SortDataItem itemsBean : cplist) {
                            if (itemsBean.item.isCheck) {
                                chooseCp = itemsBean.item;
                            }
                        }
                        if (chooseCp != null)
                            binding.tvSjcp.setText(chooseCp.title);
                        else
                            binding.tvSjcp.setText("");
                    }

                    break;
                case REQUEST_CODE_QUYU:
                    // A missing addr clears the region choice, which commit then reports; the code
                    // and name fields keep their earlier values.
                    if (data.getStringExtra("addr") != null) {
                        String addr = data.getStringExtra("addr");

                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");

                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = addr;
                        choostTgqy.isCheck = true;

                        binding.tvCsqy.setText(addr);
                    } else {
                        choostTgqy = null;
                        binding.tvCsqy.setText("");

                    }
                    break;
                case REQUEST_CODE_KESHI:
                    break;
                case REQUEST_CODE_YIYUAN:
                    if (data.getSerializableExtra("list") != null) {
                        // The returned list replaces hoslist; chooseTgjg becomes the last checked
                        // entry and the label lists every checked title with a trailing comma.
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String names = "";
                        chooseTgjg = null;
                        for (PartnerItem hospitalDataBean : hoslist) {
                            if (hospitalDataBean.isCheck) {
                                chooseTgjg = hospitalDataBean;

                                names += hospitalDataBean.title + ",";
                            }
                        }
                        if (!names.isEmpty())
                            binding.tvSjjg.setText(names);
                        else
                            binding.tvSjjg.setText("");
                    }
                    break;
                // Service picks only update their label and the matching bean field.
                case REQUEST_CODE_FWS:
                    if ((GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_FWQY:
                    if ((GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;

                // Picture-selector results: each selected image is turned into a bitmap and
                // uploaded through getTstTokenUploadPic. Its callback switches to the UI thread,
                // appends the returned URL to the capture photos and refreshes the adapter, so
                // each image appears when its own upload finishes.
                case 901: {   //采集照片：选中的图片逐张上传后加入列表
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> fileList = new ArrayList<>();

                    for (int i = 0; i < selectList.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList.get(i).getPath()), url -> runOnUiThread(() -> {
                            final LocalMedia media = new LocalMedia();

                            media.setPath(url);
                            cjzpImages.add(media);

                            cjzpAdapter.setList(cjzpImages);
                            cjzpAdapter.notifyDataSetChanged();
                        }));
                    }
                }
                break;
                // Same for voucher images, appended to pzscImages.
                case 902:     //凭证上传：选中的图片逐张上传后加入列表
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> fileList = new ArrayList<>();

                    for (int i = 0; i < selectList.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList.get(i).getPath()), url -> runOnUiThread(() -> {
                            final LocalMedia media = new LocalMedia();

                            media.setPath(url);
                            pzscImages.add(media);

                            pzscAdapter.setList(pzscImages);
                            pzscAdapter.notifyDataSetChanged();
                        }));
                    }
                    break;
            }
        }
    }
}
