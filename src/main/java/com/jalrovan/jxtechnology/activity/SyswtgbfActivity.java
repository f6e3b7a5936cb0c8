/*
 * Runs a report form: the user picks a product, purposes, a region, scopes and dates, adds
 * pictures, and submits it through CommonPresenter.reportSyswtgbf. init sets up the two picture
 * lists and calls initData. initData copies a passed ReportsInfo into the widgets and wires the
 * click handlers. showData then lays any saved draft on top. Picker screens report back through
 * onActivityResult, which fills chooseCp, choostTgqy, the region codes and the picture lists. The
 * selection lists and picture lists hold the form state: they are read on submit, written to the
 * JSON draft on back, and rebuilt from strings on restore. isOnlyLook turns the form read-only and
 * skips both the draft restore and the draft save.
 */
package com.jalrovan.jxtechnology.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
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
import com.jalrovan.jxtechnology.databinding.ActivitySyswtgbfBinding;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CommonView<Object>, so every presenter result arrives in initSuccess as a plain
 * Object and is told apart there by its runtime type.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class SyswtgbfActivity extends BaseMvpActivity implements CommonView<Object> {

    // Request codes for startActivityForResult; onActivityResult switches on these and on the
    // literals 901 and 902 used for the two picture pickers.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_KESHI = 555;

    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    // Scene pictures shown in recyclerView_cjzp, one LocalMedia per uploaded or restored path;
    // getPicStrByList joins them for submit and draft. Restoring replaces the list object, so the
    // new list is then handed to cjzpAdapter with setList.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    // Attachment pictures shown in recyclerView_pzsc; unlike the scene pictures they are optional,
    // and an empty list is sent as an empty string.
    private List<LocalMedia> pzscImages = new ArrayList<>();

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.tv_tgcp)
    TextView tv_tgcp;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.layout_fws)
    LinearLayout layout_fws;
    @BoundView(R.id.tv_cpzs)
    TextView tv_cpzs;
    @BoundView(R.id.tv_yxgt)
    TextView tv_yxgt;
    @BoundView(R.id.tv_dyft)
    TextView tv_dyft;
    @BoundView(R.id.tv_ppxc)
    TextView tv_ppxc;
    @BoundView(R.id.tv_kqfw)
    TextView tv_kqfw;
    @BoundView(R.id.tv_xxsj)
    TextView tv_xxsj;
    @BoundView(R.id.tv_qt)
    TextView tv_qt;

    @BoundView(R.id.tv_csqj)
    TextView tv_csqj;

    @BoundView(R.id.tv_fwsbs)
    TextView tv_fwsbs;

    @BoundView(R.id.tv_fwqybs)
    TextView tv_fwqybs;

    @BoundView(R.id.tv_start_time)
    TextView tv_start_time;
    @BoundView(R.id.tv_end_time)
    TextView tv_end_time;
    @BoundView(R.id.tv_htbh)
    TextView tv_htbh;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_swgs)
    EditText edit_swgs;
    @BoundView(R.id.edit_tgmb)
    EditText edit_tgmb;
    @BoundView(R.id.btn_commit)
    Button btn_commit;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    // Data binding for activity_syswtgbf; several views are reached both through it
    // (binding.tvTgcp) and through the matching @BoundView field (tv_tgcp), and both refer to the
    // view with the same id.
    public ActivitySyswtgbfBinding binding;

    // Selected product; null blocks submit. Set by the product picker, by initReportInfo and by
    // showData.
    private YxsMedicineItem chooseCp;
    // Assigned from the last organisation handled in initReportInfo or from the last checked item
    // under REQUEST_CODE_YIYUAN.
    private PartnerItem chooseTgjg;
    // Non-null means a region has been chosen; only its title is displayed, while the codes and
    // names sent to the server live in oneCode, oneName, twoCode and twoName.
    private YxsMedicineItem choostTgqy;

    private List<SortDataItem> cplist = new ArrayList<>();
    // Organisations with an isCheck flag; getYiyuanStr turns only the checked ones into a JSON
    // array.
    private List<PartnerItem> hoslist = new ArrayList<>();

    // Labels of the selected purpose chips in click order. setTgjg toggles an entry by its label
    // text and setMd rebuilds the list from a comma string. It must be non-empty to submit;
    // getStrs joins it.
    private List<String> chooseTgmd = new ArrayList<>();
    // Filled by the getRzInfo response; until that arrives a click on the region field does
    // nothing, because its tgqy value is what SelectAreaActivity receives.
    private GetRenzInfoPost.DataBean dataBean;

    // Set from the selection screen under REQUEST_CODE_FWQY; only its name is shown in tv_fwqybs.
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    // Set from the selection screen under REQUEST_CODE_FWS; only its name is shown in tv_fwsbs.
    private GetFwsInfoPost.FwsBean fwsBean;

    /**
     * 省市编码名称
     */
    private String oneCode, twoCode, oneName, twoName;

    // Scratch string that getJyfwStr clears and rebuilds on every call.
    private String jyfwStr = "";
    // Labels of the selected business-scope chips, toggled by setJyfwView; submit requires at
    // least one.
    private List<String> jyfwStrList = new ArrayList<>();

    // Report passed in the "info" extra. Its id, or 0 when none was passed, goes with the submit
    // call and into the draft, where showData uses it to match the draft to this report.
    private ReportsInfo reportsInfo;

    @PresenterVariable
    private CommonPresenter mPresenter;
    // True when the screen only displays a report: the commit button is hidden and pickers, dates
    // and purpose chips ignore clicks.
    private boolean isOnlyLook;


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Paints the status bar with color_74CAB8 after the base class has applied its own setup.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // The binding is created first because everything below reads views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_syswtgbf);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // The picture widgets are prepared before initData, which pushes restored pictures to
        // cjzpAdapter and pzscAdapter.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        initData();

        // showData runs after initData, so a matching draft overwrites the values that
        // initReportInfo just filled in from the passed report.
        if (!isOnlyLook) {
            showData();
        }

    }

    private void initData() {

        // The report is loaded only when an "info" extra exists; otherwise the form starts empty,
        // apart from any draft.
        if ( getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // Read-only mode removes the commit button from layout entirely (GONE rather than
        // INVISIBLE).
        btn_commit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Requests the data that arrives in initSuccess as GetRenzInfoPost.Info and fills
        // dataBean.
        mPresenter.getRzInfo(this, true);

        // One Intent is shared by every picker: each click changes only its target class, so
        // extras put earlier, such as type, flag or list, stay on it for the pickers opened later.
        Intent intent = new Intent();

        // The back arrow goes through onBackPressed, so it saves the draft the same way the system
        // back key does.
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());

        //推广产品
        binding.tvTgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(SyswtgbfActivity.this, SelectProductActivity.class);
                // The "type" and "flag" extras are passed through to SelectProductActivity
                // unchanged; its result is handled under REQUEST_CODE_CHANPIN.
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        //目的
        tv_cpzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each purpose chip toggles its own label in chooseTgmd through setTgjg, which
                // ignores clicks in read-only mode.
                setTgjg(tv_cpzs);
            }
        });
        tv_yxgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_yxgt);
            }
        });
        tv_dyft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_dyft);
            }
        });
        tv_ppxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_ppxc);
            }
        });
        tv_kqfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_kqfw);
            }
        });
        tv_xxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_xxsj);
            }
        });
        tv_qt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgjg(tv_qt);
            }
        });


        tv_csqj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Opening the region picker waits for dataBean, because its tgqy is converted by
                // SortAreaItem.getArea into the list the picker shows.
                if (dataBean == null) {
                    return;
                }
                intent.setClass(SyswtgbfActivity.this, SelectAreaActivity.class);
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        tv_fwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // The chosen item comes back as "selectFws" under REQUEST_CODE_FWS.
                intent.setClass(SyswtgbfActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        tv_fwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // The chosen item comes back as "selectFwqy" under REQUEST_CODE_FWQY.
                intent.setClass(SyswtgbfActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                DatePickDialog dialog = new DatePickDialog(SyswtgbfActivity.this, 1);
                // The year range is limited through setYearLimt(5); the date is displayed and
                // later submitted in yyyy-MM-dd form.
                dialog.setYearLimt(5);
                dialog.setTitle("选择时间");
                dialog.setType(DateType.TYPE_YMD);
                dialog.setMessageFormat("yyyy-MM-dd");

                dialog.setOnChangeLisener(null);
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date, int clickFlag) {
                        // Writes the date as yyyy-MM-dd, the text that submit passes to
                        // MyUtils.compare_date and sends as is.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        tv_start_time.setText(sdf.format(date));
                    }
                });

                dialog.show();

            }
        });

        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Configured the same way as the start-date dialog; only the target view differs.
                DatePickDialog dialog = new DatePickDialog(SyswtgbfActivity.this, 1);
                dialog.setYearLimt(5);
                dialog.setTitle("选择时间");
                dialog.setType(DateType.TYPE_YMD);
                dialog.setMessageFormat("yyyy-MM-dd");

                dialog.setOnChangeLisener(null);
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date, int clickFlag) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        tv_end_time.setText(sdf.format(date));
                    }
                });

                dialog.show();

            }
        });


        // Checks run in a fixed order and only the first failure is shown as a toast; nothing is
        // sent until all pass. Required: product, one or more purposes, region, location text,
        // both dates accepted by compare_date, task number, liuliang, swgs, one or more scopes,
        // fee, one or more scene pictures, and a summary. bcjg and the attachment pictures are
        // optional.
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                if (null == chooseCp) {
                    UtilToast.show("请选择推广产品");
                } else if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择推广目的");
                } else if (null == choostTgqy) {
                    UtilToast.show("请选择推广区域");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    // tv_location is filled in this class only by initReportInfo, from the report
                    // or from BizLocationManager's province.
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                } else if (tv_start_time.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                } else if (tv_end_time.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                } else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                } else if (tv_htbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                } else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                } else if (TextUtils.isEmpty(edit_swgs.getText().toString())) {
                    UtilToast.show("请输入商务公司（至少五家，用逗号分隔）");
                } else if (jyfwStrList.isEmpty()) {
                    UtilToast.show("请选择经营范围");
                }  else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                }  else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                } else {
                    //新增覆盖缓存
                    BaseApplication.BasePreferences.setRw_9("");
                    //附件
                    String pzscStr = "";
                    // Attachments are optional: with no pictures pzscStr stays "" instead of being
                    // built by getPicStrByList.
                    if (!pzscImages.isEmpty()) {
                        pzscStr = getPicStrByList(pzscImages);
                    }
                    // Arguments are positional and must match reportSyswtgbf. Purposes are joined
                    // by getStrs with no trailing comma, while scopes come from getJyfwStr with
                    // one: [A,B] gives "A,B" and "A,B," respectively. The report id is 0 for a new
                    // report, and a blank bcjg is sent as "".
                    mPresenter.reportSyswtgbf(SyswtgbfActivity.this, BaseApplication.BasePreferences.getUserID(), "9",
                            chooseCp.id, chooseCp.title, "", getStrs(chooseTgmd), oneCode, oneName,
                            twoCode, twoName, tv_start_time.getText().toString(), tv_end_time.getText().toString(), tv_htbh.getText().toString(),
                            "", "", true, reportsInfo == null ? 0 : reportsInfo.id,binding.editFy.getText().toString(),
                            getPicStrByList(cjzpImages), pzscStr, tv_location.getText().toString(), edit_xmzj.getText().toString(),
                            binding.editSwgs.getText().toString(),getJyfwStr(),
                            "",  !TextUtils.isEmpty(edit_bcjg.getText().toString()) ?
                                    edit_bcjg.getText().toString() : "", edit_liuliang.getText().toString());

                }

            }
        });

        // All eight scope chips share one listener. Unlike setTgjg, setJyfwView does not check
        // isOnlyLook.
        binding.tvQyzxgl.setOnClickListener(jyfwOnClickListener);
        binding.tvJsfw.setOnClickListener(jyfwOnClickListener);
        binding.tvJskf.setOnClickListener(jyfwOnClickListener);
        binding.tvYyxxzx.setOnClickListener(jyfwOnClickListener);
        binding.tvTg.setOnClickListener(jyfwOnClickListener);
        binding.tvQyyxch.setOnClickListener(jyfwOnClickListener);
        binding.tvYyglzx.setOnClickListener(jyfwOnClickListener);
        binding.tvSwhyfw.setOnClickListener(jyfwOnClickListener);

    }

    private View.OnClickListener jyfwOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dispatches on the clicked view's id and passes the binding view with that id, so
            // each chip toggles only itself.
            switch (view.getId()) {
                case R.id.tv_qyzxgl:
                    setJyfwView(binding.tvQyzxgl);
                    break;
                case R.id.tv_jsfw:
                    setJyfwView(binding.tvJsfw);
                    break;
                case R.id.tv_jskf:
                    setJyfwView(binding.tvJskf);
                    break;
                case R.id.tv_yyxxzx:
                    setJyfwView(binding.tvYyxxzx);
                    break;
                case R.id.tv_tg:
                    setJyfwView(binding.tvTg);
                    break;
                case R.id.tv_qyyxch:
                    setJyfwView(binding.tvQyyxch);
                    break;
                case R.id.tv_yyglzx:
                    setJyfwView(binding.tvYyglzx);
                    break;
                case R.id.tv_swhyfw:
                    setJyfwView(binding.tvSwhyfw);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 退出并保存数据
     */
    @Override
    public void onBackPressed() {
        // The draft is saved only in edit mode, after the base handling has run, and finish() is
        // then called explicitly.
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }
        finish();
    }

    /**
     * 暂存报告
     */
    private void setData() {
        // Builds a new ReportsInfo and copies only non-empty values, so absent fields keep
        // ReportsInfo's defaults in the JSON. It keeps the current report's id so showData can
        // tell which report the draft belongs to. Dates, task number and fee are not put in the
        // draft.
        ReportsInfo reportsInfo = new ReportsInfo();
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;
        if (chooseCp != null) {
            reportsInfo.product_id = chooseCp.id;
            reportsInfo.product_name = chooseCp.title;
        }
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            reportsInfo.supplement = edit_bcjg.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editSwgs.getText().toString())) {
            reportsInfo.b_company = binding.editSwgs.getText().toString();
        }

        // The size check must come before getStrs: on an empty list getStrs would call
        // substring(0, -1) and throw StringIndexOutOfBoundsException.
        if (chooseTgmd.size()>0&& !TextUtils.isEmpty(getStrs(chooseTgmd))) {
            // Purposes are stored in attend_obj, which showData reads; a passed report's purposes
            // are read from objective instead.
            reportsInfo.attend_obj = getStrs(chooseTgmd);
        }
        if (jyfwStrList.size()>0&& !TextUtils.isEmpty(getStrs(jyfwStrList))) {
            reportsInfo.ranges = getStrs(jyfwStrList);
        }

        // The region is stored only when a province code exists; the city fields are copied along
        // with it even if they are empty.
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            reportsInfo.region = region;
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())) {
            reportsInfo.col_num = edit_liuliang.getText().toString();
        }
        // getPicStrByList is called twice here; an empty result leaves imgs unset.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            reportsInfo.imgs = getPicStrByList(cjzpImages);
        }
        String pzscStr = "";
        if (!pzscImages.isEmpty()) {
            pzscStr = getPicStrByList(pzscImages);
        }
        if (!TextUtils.isEmpty(pzscStr)) {
            reportsInfo.attachs = pzscStr;
        }
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) {
            reportsInfo.task_summary = edit_xmzj.getText().toString();
        }

        // There is a single draft slot (setRw_9), and each save overwrites whatever draft was
        // there, whichever report it belonged to.
        BaseApplication.BasePreferences.setRw_9(new Gson().toJson(reportsInfo));
    }

    private void showData() {
        // An empty string means no draft; a submit sets it to "" on purpose.
        String json = BaseApplication.BasePreferences.getRw_9();
        if (!TextUtils.isEmpty(json)) {
            ReportsInfo reportsInfo = new Gson().fromJson(json, ReportsInfo.class);
            // A draft with a nonzero id is applied only to that report. Example: a draft with id
            // 12 is applied when report 12 is opened and skipped for a new report (id 0). A draft
            // with id 0 is applied to any report.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;
            // chooseCp is rebuilt only when the draft has a product_id, so a draft without one
            // keeps any product already set.
            if (!TextUtils.isEmpty(reportsInfo.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = reportsInfo.product_id;
                chooseCp.title = reportsInfo.product_name;
                binding.tvTgcp.setText(reportsInfo.product_name);
            }
            // A null field passed to setText clears the view, so these draft values replace
            // whatever initReportInfo put there.
            binding.editSwgs.setText(reportsInfo.b_company);
            edit_bcjg.setText(reportsInfo.supplement);
            // setMd returns early on an empty string, leaving the current purpose selection
            // untouched.
            setMd(reportsInfo.attend_obj);

            // jyfwStrList is reset even when ranges is empty, but the chip colours are refreshed
            // only in the non-empty branch.
            jyfwStrList = new ArrayList<>();
            if (!TextUtils.isEmpty(reportsInfo.ranges)){
                // Splits on commas: "A,B" gives the entries A and B, one per scope label.
                String[] sourceStrArray = reportsInfo.ranges.split(",");
                for (int i = 0; i < sourceStrArray.length; i++) {
                    jyfwStrList.add(sourceStrArray[i]);
                }

                // Recolours each scope chip from its membership in the rebuilt list.
                initfwView(binding.tvQyzxgl);
                initfwView(binding.tvJsfw);
                initfwView(binding.tvJskf);
                initfwView(binding.tvYyxxzx);
                initfwView(binding.tvTg);
                initfwView(binding.tvQyyxch);
                initfwView(binding.tvYyglzx);
                initfwView(binding.tvSwhyfw);
            }

            if (reportsInfo.region != null) {
                // Null region parts become "", and the shown title is the two names concatenated;
                // for example oneName "X" and twoName "Y" give "XY".
                oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
                oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name ;
                twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
                twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name ;
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvCsqj.setText(choostTgqy.title);
            }
            edit_liuliang.setText(reportsInfo.col_num);
            edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ?
                    "" : reportsInfo.task_summary);

            // The scene list is replaced by one LocalMedia per comma-separated path, and the new
            // list is then handed to the adapter.
            if (!TextUtils.isEmpty(reportsInfo.imgs)) {
                String[] picArray = reportsInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < picArray.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(picArray[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            // Attachment paths are restored the same way as the scene pictures, into a fresh
            // pzscImages list.
            if (!TextUtils.isEmpty(reportsInfo.attachs)){
                String[] picArrayPzsc = reportsInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < picArrayPzsc.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(picArrayPzsc[i]);
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * 返回当前判断的经营范围字符串
     * @return  jyfwStr
     */
    private String getJyfwStr() {

        // Joins the entries, each followed by a comma: [A,B] gives "A,B," and an empty list gives
        // "". Unlike getStrs, it keeps the final comma.
        jyfwStr = "";
        for (String item : jyfwStrList) {
            jyfwStr = jyfwStr + item + ",";
        }

        return jyfwStr;
    }

    //经营范围
    private void setJyfwView(TextView textView) {
        // Toggles a scope by its label text and colours the chip: white on app_FF74CAB8 when
        // selected, app_666666 on app_f6f6f6 when not.
        if (jyfwStrList.contains(textView.getText().toString())) {
            jyfwStrList.remove(textView.getText().toString());
            textView.setTextColor(ColorUtils.getColor(R.color.app_666666));
            textView.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));
        } else {
            jyfwStrList.add(textView.getText().toString());
            textView.setTextColor(ColorUtils.getColor(R.color.app_white));
            textView.setBackgroundColor(ColorUtils.getColor(R.color.app_FF74CAB8));
        }
    }

    // Colours a scope chip from the current jyfwStrList without adding it to the list.
    private void initfwView(TextView textView) {
        if (!jyfwStrList.contains(textView.getText().toString())) {
            jyfwStrList.remove(textView.getText().toString());
            textView.setTextColor(ColorUtils.getColor(R.color.app_666666));
            textView.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));
        } else {
            textView.setTextColor(ColorUtils.getColor(R.color.app_white));
            textView.setBackgroundColor(ColorUtils.getColor(R.color.app_FF74CAB8));
        }
    }

    /**
     * 展示反馈内容
     */
    private void initReportInfo(ReportsInfo reportsInfo) {
        // Copies a passed report into the form. chooseCp is always rebuilt from product_id and
        // product_name, so the product check on submit passes for any passed report.
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        tv_tgcp.setText(reportsInfo.product_name);

        // The fee is filled only from a passed report; the draft does not store it.
        binding.editFy.setText(reportsInfo.cost);

        tv_qymc.setText(reportsInfo.company_name);

        edit_liuliang.setText(reportsInfo.col_num);
        edit_bcjg.setText(reportsInfo.supplement);
        binding.editSwgs.setText(reportsInfo.b_company);

        jyfwStrList = new ArrayList<>();
        if (!TextUtils.isEmpty(reportsInfo.ranges)) {
            String[] sourceStrArray = reportsInfo.ranges.split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                jyfwStrList.add(sourceStrArray[i]);
            }
            initfwView(binding.tvQyzxgl);
            initfwView(binding.tvJsfw);
            initfwView(binding.tvJskf);
            initfwView(binding.tvYyxxzx);
            initfwView(binding.tvTg);
            initfwView(binding.tvQyyxch);
            initfwView(binding.tvYyglzx);
            initfwView(binding.tvSwhyfw);
        }

        // 设置反馈名称
        title_factory1_tx.setText(reportsInfo.report_name);
        // Falls back to the province from BizLocationManager when the report has no location, so
        // the location check on submit can pass.
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ?
                BizLocationManager.getInstance().getProvince() : reportsInfo.location);

        // 设置附件
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one) ?
                View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(reportsInfo.attach_one);
            }
        });

        // reportsInfo.orgin must be non-null, or the for-each below throws NullPointerException.
        // hoslist is replaced, not merged.
        hoslist = new ArrayList<>();
        String tgjgNames = "";
        // Every organisation becomes a checked PartnerItem in hoslist, and chooseTgjg ends up as
        // the last one. getYiyuanStr includes only checked items.
        for (ReportsInfo.OrginInfo orginInfo : reportsInfo.orgin) {
            PartnerItem pi = new PartnerItem();

            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            pi.id=orginInfo.id;
            pi.title=orginInfo.hospital_name;
            pi.isCheck=true;
            chooseTgjg.title = orginInfo.hospital_name;
            tgjgNames += orginInfo.hospital_name + ",";
            hoslist.add(pi);
        }
        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ?
                "" : reportsInfo.task_summary);

        //场景照片
        if (!TextUtils.isEmpty(reportsInfo.imgs)) {
            // Each comma-separated URL becomes one LocalMedia; both this loop and the attachment
            // loop log under the tag "cjzpImages".
            String[] picArray = reportsInfo.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < picArray.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(picArray[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + picArray[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        //附件
        if (!TextUtils.isEmpty(reportsInfo.attachs)) {
            String[] picArray = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < picArray.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(picArray[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + picArray[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        //推广目的
        setMd(reportsInfo.objective);

        // begin_time and end_time are converted by Common.dateTimeFromTimeStr before display, and
        // submit sends the displayed text.
        tv_start_time.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        tv_end_time.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        tv_htbh.setText(reportsInfo.task_no);

        //推广区域
        if (reportsInfo.region != null) {
            // Restores the region the same way showData does: null parts become "" and the shown
            // title is the two names concatenated.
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

    /**
     * 展示推广目的
     */
    private void setMd(String attendObj) {

        // A null or empty string leaves chooseTgmd and the chip colours as they are.
        if (TextUtils.isEmpty(attendObj)){
            return;
        }

        // chooseTgmd is rebuilt from the split items, in the order they appear in the string.
        chooseTgmd = new ArrayList<>();
        String[] sourceStrArray = attendObj.split(",");
        for (int i = 0; i < sourceStrArray.length; i++) {
            chooseTgmd.add(sourceStrArray[i]);
        }

        // Highlighting tests attendObj.contains(label), a substring test on the joined text,
        // whereas chooseTgmd holds the split items.
        tv_cpzs.setTextColor(attendObj.contains(tv_cpzs.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_cpzs.setBackgroundColor(attendObj.contains(tv_cpzs.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_yxgt.setTextColor(attendObj.contains(tv_yxgt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_yxgt.setBackgroundColor(attendObj.contains(tv_yxgt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_dyft.setTextColor(attendObj.contains(tv_dyft.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_dyft.setBackgroundColor(attendObj.contains(tv_dyft.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_ppxc.setTextColor(attendObj.contains(tv_ppxc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_ppxc.setBackgroundColor(attendObj.contains(tv_ppxc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_kqfw.setTextColor(attendObj.contains(tv_kqfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_kqfw.setBackgroundColor(attendObj.contains(tv_kqfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_xxsj.setTextColor(attendObj.contains(tv_xxsj.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_xxsj.setBackgroundColor(attendObj.contains(tv_xxsj.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        tv_qt.setTextColor(attendObj.contains(tv_qt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        tv_qt.setBackgroundColor(attendObj.contains(tv_qt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

    }


    // Joins with commas and then drops the last character: [A,B] gives "A,B," and then "A,B". An
    // empty list makes substring(0, -1) throw, so callers must pass a non-empty list; the submit
    // and setData checks make sure of that.
    private String getStrs(List<String> tgmds) {
        String str = "";
        for (String item : tgmds) {
            str = str + item + ",";
        }
        return str.substring(0, str.length() - 1);
    }

    private void initRefreshLayout() {

    }

    // Toggles a purpose label in chooseTgmd and colours the chip: white on app_color when
    // selected, app_666666 on app_f6f6f6 when not. Read-only mode ignores the click.
    private void setTgjg(TextView tv) {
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

    @Override
    protected int getContentView() {
        // Returns the same layout that init inflates through DataBindingUtil.
        return R.layout.activity_syswtgbf;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and every branch reads from data, so a picker must return a
        // non-null Intent with RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            String name = "";
            switch (requestCode) {
                // A missing "list" extra leaves the current product unchanged.
                case REQUEST_CODE_CHANPIN:
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        // The last checked product wins. When none is checked, chooseCp and the
                        // label are cleared.
                        chooseCp = null;
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (null != chooseCp) {
                            tv_tgcp.setText(chooseCp.title);
                        } else {
                            tv_tgcp.setText("");
                        }

                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the region, so submit will ask for one again.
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
                // hoslist is replaced by the returned list; name collects the checked titles
                // locally, and chooseTgjg ends up as the last checked item.
                case REQUEST_CODE_YIYUAN:
                    if (data.getSerializableExtra("list") != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                name += item.title + ",";
                            }
                        }
                    }
                    break;
                case REQUEST_CODE_FWS:// 选择服务商
                    // A result without the extra keeps the previous choice and its label.
                    if (data.getSerializableExtra("selectFws") != null) {

                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        tv_fwsbs.setText(fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_FWQY:// 选择服务企业
                    if (data.getSerializableExtra("selectFwqy") != null) {

                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        tv_fwqybs.setText(fwqyBean.name);
                    }
                    break;

                // Each picked picture is loaded with getBitmapByPath and handed to
                // getTstTokenUploadPic. Its callback switches to the UI thread, appends the
                // returned path and refreshes the adapter, so pictures are added in the order the
                // callbacks run.
                case 901://场景照片
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    List<String> allImages = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(list.get(i).getPath()),
                                aliImgPath -> runOnUiThread(() -> {

                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(aliImgPath);
                                    cjzpImages.add(localMedia);
                                    cjzpAdapter.setList(cjzpImages);
                                    cjzpAdapter.notifyDataSetChanged();
                                }));
                    }
                    break;
                // Works the same way as case 901, but the uploaded paths go into pzscImages.
                case 902://附件
                    List<LocalMedia> listPz = PictureSelector.obtainMultipleResult(data);
                    List<String> allImagesPz = new ArrayList<>();
                    for (int i = 0; i < listPz.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(listPz.get(i).getPath()),
                                aliImgPath -> runOnUiThread(() -> {

                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(aliImgPath);
                                    pzscImages.add(localMedia);
                                    pzscAdapter.setList(pzscImages);
                                    pzscAdapter.notifyDataSetChanged();
                                }));
                    }

                    break;
            }
        }
    }

    @Override
    public void initSuccess(Object bean) {
        // A successful submit shows a toast and closes the screen without passing through
        // onBackPressed, so the draft cleared before sending stays empty.
        if (bean instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            // Once this is set, the region picker can open.
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        }else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // uploadPicType decides the target list: 0 sends the returned paths to the scene
            // pictures, any other value to the attachments. Each path passes through
            // BaseApplication.isHaveHttp first.
            if (uploadPicType==0){
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }else {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();

            }
        }
    }

    // Failures are ignored: no message is shown and the form state stays as it was.
    @Override
    public void initFail(String e) {

    }

    // Builds a JSON array of {id, title} objects from the checked items in hoslist. A
    // JSONException skips only that item, and with nothing checked the result is "[]".
    private String getYiyuanStr(){
        JSONArray orginListJson = new JSONArray();

        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject json = new JSONObject();
                try {
                    json.put("id", item.id);
                    json.put("title", item.title);
                    orginListJson.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        return orginListJson.toString();
    }

    // Selects the list that AddPicturesPost results are appended to in initSuccess; it starts at 0
    // (scene pictures).
    private int uploadPicType = 0;
}
