/*
 * Presents a form for a type "17" report: the user picks a product, institutions, a region and
 * target groups, enters dates, counts and text, attaches scene photos and voucher images, and
 * submits everything through the common presenter's reportWjdc call. When started with an "info"
 * extra, the form is filled from that ReportsInfo. With "isOnlyLook" true, the commit button is
 * hidden and every input handler returns early. In editable mode a draft is written as JSON to
 * BasePreferences (Rw_17) on back press and read back by showData on the next editable open.
 * Picker screens answer through onActivityResult keyed by the REQUEST_CODE constants, and
 * presenter replies reach initSuccess, which branches on the runtime type of the result.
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
import com.jalrovan.jxtechnology.conn.ReportXslctgbfPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityWjdcBinding;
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

/**
 * The annotation here and the one on mPresenter tie this screen to a CommonPresenter; initData and
 * the commit handler call mPresenter without a null check, so it must be in place before init
 * runs.
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class WjdcActivity extends BaseMvpActivity implements CommonView<Object> {

    /**
     * Assigned in init by DataBindingUtil.setContentView, before initData or any listener reads
     * it.
     */
    public ActivityWjdcBinding binding;
    @PresenterVariable
    private CommonPresenter mPresenter;
    /**
     * Stays null until the GetRenzInfoPost reply arrives in initSuccess; until then taps on the
     * region field are ignored, because its tgqy list feeds the area picker.
     */
    private GetRenzInfoPost.DataBean dataBean;
    /**
     * Read from the launching Intent in init and again in initData; each editing handler and
     * setTgmd return immediately while it is true.
     */
    private boolean isOnlyLook;
    /**
     * Each picker result is routed by these codes in onActivityResult; the photo picker results
     * use the literal codes 901 and 902, so new codes must avoid those values too.
     */
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    /**
     * Required for submit. It can come from the product picker (the last checked item), from the
     * draft in showData, or from the passed report in initReportInfo.
     */
    private YxsMedicineItem chooseCp;
    /**
     * Only checked for null before submit; the institutions actually sent come from hoslist
     * through getYiyuanStr, and this holds just the last checked entry.
     */
    private PartnerItem chooseTgjg;
    private List<SortDataItem> cplist = new ArrayList<>();
    private List<PartnerItem> hoslist = new ArrayList<>();
    /**
     * Holds the visible label texts of the selected target-group toggles; getStrs joins them with
     * commas for the request, and setMd rebuilds it from such a string.
     */
    private List<String> chooseTgmd = new ArrayList<>();
    /**
     * Its title is only display text; the codes sent with the report are kept separately in
     * oneCode, oneName, twoCode and twoName.
     */
    private YxsMedicineItem choostTgqy;
    /**
     * Filled by the area picker or from a stored region, where missing parts become empty strings;
     * setData stores a region only when oneCode is non-empty.
     */
    private String oneCode, oneName, twoCode, twoName;
    /**
     * The report passed in through "info", or null for a new one; its id is sent on submit (0 when
     * null) and is compared with the draft's id in showData.
     */
    private ReportsInfo reportsInfo;
    /**
     * Holds the last choice returned from ChooseFwsActivity, whose name is shown in tvFwsbs.
     */
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    /**
     * Both image lists are replaced by new lists in showData and initReportInfo, so each
     * replacement is handed to its adapter with setList before notifyDataSetChanged.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    /**
     * initSuccess reads this to decide which list receives the paths from an AddPicturesPost
     * reply.
     */
    private int uploadPicType = 0; //0为上传场景照片数据，其他为上传凭证资料数据
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    /**
     * Submit is refused while this text is empty; initReportInfo fills it from the report or,
     * failing that, from BizLocationManager's province.
     */
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file; //文件附件布局

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;//项目总结
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;//场景照片
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;//凭证上传
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;//补充结果
    /**
     * Required on submit and stored in the draft as col_num.
     */
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang; //流量采集
    /**
     * Set only from a passed report's company_name.
     */
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;//公司名称

    /**
     * init also calls DataBindingUtil.setContentView with this same layout, so both refer to
     * activity_wjdc.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_wjdc;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar with color_74CAB8 after the base class has applied its own setting.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    /**
     * The order matters: binding is created first, the two image widgets are set up next, and only
     * then does initData, which calls cjzpAdapter and pzscAdapter when a report is passed, run.
     */
    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wjdc);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false); //是否只能查看
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        initData();
        // Runs after initData so that this.reportsInfo is already set for the id check in
        // showData; fields restored from the draft overwrite those just loaded from the report.
        if (!isOnlyLook)
            showData();
    }

    /**
     * Loads the passed report, hides or shows the commit button, requests the data that fills
     * dataBean, and wires every click handler.
     */
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // Hidden rather than disabled in read-only mode; its handler also returns early there.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // The reply arrives asynchronously in initSuccess as GetRenzInfoPost.Info.
        mPresenter.getRzInfo(this,true);

        // One Intent is reused by every picker below; each handler calls setClass before
        // startActivityForResult to point it at its own screen.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(WjdcActivity.this, SelectProductActivity.class);
                // The product picker is asked with type "dx" and flag 3, and replies with a "list"
                // of SortDataItem handled under REQUEST_CODE_CHANPIN.
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        binding.tvDyjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(WjdcActivity.this, HospitalListActivity.class);
                // Opens the institution list with type "xx"; the reply is a "list" of PartnerItem
                // with isCheck flags.
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        // The six target-group labels share setTgmd, which stores the label's own text, so that
        // text is the value sent to the server.
        binding.tvYhry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvYhry);
            }
        });
        binding.tvHz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvHz);
            }
        });
        binding.tvZdjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvZdjg);
            }
        });
        binding.tvSyqd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvSyqd);
            }
        });
        binding.tvXfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvXfz);
            }
        });
        binding.tvQt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTgmd(binding.tvQt);
            }
        });
        binding.tvDyqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook || dataBean == null) return;
                intent.setClass(WjdcActivity.this, SelectAreaActivity.class);
                // Passes the area tree built from dataBean.tgqy; a reply comes back with addr and
                // the province and city codes and names.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(WjdcActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(WjdcActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        // Checks fields in a fixed order and shows a toast for the first one that fails; the
        // request is sent only when every check passes, and voucher images and the supplement
        // field stay optional.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;

                if (chooseCp == null) {
                    UtilToast.show("请选择调研产品");
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择调研机构");
                } else if (binding.editDyrc.getText().toString().isEmpty()) {
                    UtilToast.show("请输入调研人次");
                } else if (binding.tvDyzt.getText().toString().isEmpty()) {
                    UtilToast.show("请输入调研主题");
                } else if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择调研对象");
                } else if (choostTgqy == null) {
                    UtilToast.show("请选择调研区域");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                } else if (binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                } else if (binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                } else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                } else if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                } else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                } else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                } else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                } else {
                    // JSON array of the checked institutions from hoslist, for example
                    // [{"id":..,"title":..}].
                    String hospitalStr = getYiyuanStr();
                    // The saved draft is cleared before sending; a later back press in editable
                    // mode writes it again from the current fields.
                    BaseApplication.BasePreferences.setRw_17("");
                    //凭证资料
                    String zpStr = "";
                    // Voucher images are optional, so an empty string is sent when there are none.
                    if (!pzscImages.isEmpty()) {
                        zpStr = getPicStrByList(pzscImages);
                    }
                    // Sends report type "17", the report id (0 for a new report), the joined
                    // target groups, region codes and names, dates, task number, cost, both image
                    // strings, location, summary, institutions JSON, the supplement ("" when
                    // blank) and the traffic figure.
                    mPresenter.reportWjdc(WjdcActivity.this, "17", chooseCp.id, chooseCp.title,
                            Integer.parseInt(binding.editDyrc.getText().toString()),
                            binding.tvDyzt.getText().toString(), getStrs(chooseTgmd), oneCode, oneName, twoCode, twoName,
                            binding.tvStartTime.getText().toString(),
                            binding.tvEndTime.getText().toString(),
                            binding.tvHtbh.getText().toString(),
                            "", "", reportsInfo == null ? 0 : reportsInfo.id, true,
                            binding.editFy.getText().toString(), getPicStrByList(cjzpImages), zpStr, tv_location.getText().toString(),
                            edit_xmzj.getText().toString(), hospitalStr,
                            !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "",
                            edit_liuliang.getText().toString());
                }
            }
        });

    }

    /**
     * super.onBackPressed runs first; the draft is saved only in editable mode, and finish is then
     * called.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook)
            setData();//只有是空白页才需要保存数据
        finish();
    }

    //保存上传数据
    private void setData() {
        // Builds a fresh object holding only the fields that have values, so blank fields stay
        // null in the JSON.
        ReportsInfo reportsInfo = new ReportsInfo();
        // Keeps the current report's id (0 for a new one) so showData can tell whose draft this
        // is.
        reportsInfo.id = this.reportsInfo == null ? 0 : this.reportsInfo.id;
        if (chooseCp != null) {
            reportsInfo.product_id = chooseCp.id;
            reportsInfo.product_name = chooseCp.title;
        }
        // Only institutions still checked are kept; an empty hoslist leaves orgin null.
        if (hoslist != null && hoslist.size() > 0) {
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
        // The draft holds product, institutions, supplement, count, region, traffic, scene photos,
        // vouchers and summary; topic, target groups, dates, task number and cost are not part of
        // it.
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString()))
            reportsInfo.supplement = edit_bcjg.getText().toString();
        if (!TextUtils.isEmpty(binding.editDyrc.getText().toString()))
            reportsInfo.num = binding.editDyrc.getText().toString();
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            reportsInfo.region = region;
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())) //流量采集
            reportsInfo.col_num = edit_liuliang.getText().toString();

        // showData splits this string on commas, so the format produced by getPicStrByList must
        // stay comma-separated for the draft to round-trip.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) //场景照片
            reportsInfo.imgs = getPicStrByList(cjzpImages);

        //凭证上传
        String zpStr = "";
        if (!pzscImages.isEmpty()) {
            zpStr = getPicStrByList(pzscImages);
        }
        if (!TextUtils.isEmpty(zpStr)) //凭证上传
            reportsInfo.attachs = zpStr;

        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) //项目总结
            reportsInfo.task_summary = edit_xmzj.getText().toString();

        // Stored as a single Gson JSON string; showData parses it back into ReportsInfo.
        BaseApplication.BasePreferences.setRw_17(new Gson().toJson(reportsInfo));
    }

    //加载页面缓存数据
    private void showData() {
        String offlineInfo = BaseApplication.BasePreferences.getRw_17();
        if (!TextUtils.isEmpty(offlineInfo)) {
            ReportsInfo reportsInfo = new Gson().fromJson(offlineInfo, ReportsInfo.class);
            // Draft id 0 is always restored; otherwise it must equal the current report's id.
            // Example: draft 42 with report 42 restores, while draft 42 on a new form (0) is
            // skipped.
            if (reportsInfo.id != 0 && reportsInfo.id != (this.reportsInfo == null ? 0 : this.reportsInfo.id)) return;
            if (!TextUtils.isEmpty(reportsInfo.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = reportsInfo.product_id;
                chooseCp.title = reportsInfo.product_name;
                binding.tvDycp.setText(reportsInfo.product_name);
            }
            // Institutions and chooseTgjg are reset even when the draft has none, so the field
            // ends empty in that case.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String hosStr = "";
            if (reportsInfo.orgin != null && reportsInfo.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo info : reportsInfo.orgin) {
                    PartnerItem item = new PartnerItem();
                    // Rebuilt on each pass, so it ends as the last stored institution, matching
                    // the picker's last-checked rule.
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = info.id;
                    item.id = info.id;
                    item.title = info.hospital_name;
                    item.isCheck = true;
                    chooseTgjg.title = info.hospital_name;
                    // Titles are joined with a trailing comma, for example "A,B,", the same form
                    // the institution picker produces.
                    hosStr += info.hospital_name + ",";
                    hoslist.add(item);
                }
            }
            if (!hosStr.isEmpty()) {
                binding.tvDyjg.setText(hosStr);
            } else {
                binding.tvDyjg.setText("");
            }
            edit_bcjg.setText(reportsInfo.supplement);//补充结果
            binding.editDyrc.setText(reportsInfo.num);
            // Missing region parts become empty strings, and the displayed title joins province
            // and city names with no separator, for example oneName "P" and twoName "C" give "PC".
            if (reportsInfo.region != null) {
                oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
                oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
                twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
                twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvDyqy.setText(choostTgqy.title);
            }

            edit_liuliang.setText(reportsInfo.col_num); //流量采集
            edit_xmzj.setText(!TextUtils.isEmpty(reportsInfo.task_summary) ? reportsInfo.task_summary : ""); //项目总结

            // Each comma-separated path becomes a LocalMedia entry in a new list, which is handed
            // to the adapter because the list reference changed.
            if (!TextUtils.isEmpty(reportsInfo.imgs)) {
                String[] imgsStr = reportsInfo.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < imgsStr.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imgsStr[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(reportsInfo.attachs)) {
                String[] zzscStr = reportsInfo.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < zzscStr.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(zzscStr[i]);
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * 查看已上传的报告信息---只查看
     */
    private void initReportInfo(ReportsInfo reportsInfo) {
        // Also runs for editable reports that come with "info", so every field here can later be
        // changed and resubmitted; the product is marked checked.
        chooseCp = new YxsMedicineItem();
        chooseCp.id = reportsInfo.product_id;
        chooseCp.title = reportsInfo.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(reportsInfo.product_name);
        binding.editFy.setText(reportsInfo.cost);//费用/任务费用
        binding.editDyrc.setText(reportsInfo.num);
        binding.tvDyzt.setText(reportsInfo.title);
        tv_qymc.setText(reportsInfo.company_name); //公司名称
        edit_liuliang.setText(reportsInfo.col_num); //流量采集
        edit_bcjg.setText(reportsInfo.supplement); //补充结果

        // attend_obj is a comma-joined list of label texts; setMd turns it into chooseTgmd and
        // highlights the matching toggles.
        setMd(reportsInfo.attend_obj);
        // Start and end strings are rebuilt from the stored times by Common.dateTimeFromTimeStr,
        // and the commit check compares them as text.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(reportsInfo.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(reportsInfo.end_time));
        binding.tvHtbh.setText(reportsInfo.task_no);

        if (reportsInfo.region != null) {
            oneCode = reportsInfo.region.pro_code == null ? "" : reportsInfo.region.pro_code;
            oneName = reportsInfo.region.pro_name == null ? "" : reportsInfo.region.pro_name;
            twoCode = reportsInfo.region.city_code == null ? "" : reportsInfo.region.city_code;
            twoName = reportsInfo.region.city_name == null ? "" : reportsInfo.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvDyqy.setText(choostTgqy.title);
        }
        title_factory1_tx.setText(reportsInfo.report_name); //标题
        // Falls back to the device province so that the location check in the commit handler can
        // pass for reports without a stored location.
        tv_location.setText(TextUtils.isEmpty(reportsInfo.location) ?
                BizLocationManager.getInstance().getProvince() : reportsInfo.location); //位置

        // The download row appears only when attach_one is non-empty.
        layout_down_file.setVisibility(TextUtils.isEmpty(reportsInfo.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(view -> {
            toDownFile(reportsInfo.attach_one);
        });
        edit_xmzj.setText(TextUtils.isEmpty(reportsInfo.task_summary) ? "" : reportsInfo.task_summary); //项目总结
        //场景照片========
        if (!TextUtils.isEmpty(reportsInfo.imgs)) {
            // Paths are split on commas exactly as in showData, and each one is logged under the
            // "cjzpImages" tag.
            String[] imgsStr = reportsInfo.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgsStr.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgsStr[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages","cjzpImages == "+imgsStr[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        //凭证上传
        if (!TextUtils.isEmpty(reportsInfo.attachs)) {
            // Voucher paths use the same comma format and log tag as the scene photos.
            String[] zzscStr = reportsInfo.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < zzscStr.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(zzscStr[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages","pzscImages == "+zzscStr[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        //================================================
        hoslist = new ArrayList<>();
        String hosStr = "";
        if (reportsInfo.orgin != null && reportsInfo.orgin.size() > 0) {
            for (ReportsInfo.OrginInfo info : reportsInfo.orgin) {
                PartnerItem item = new PartnerItem();
                chooseTgjg = new PartnerItem();
                chooseTgjg.id = info.id;
                item.id = info.id;
                item.title = info.hospital_name;
                item.isCheck = true;
                chooseTgjg.title = info.hospital_name;
                hosStr += info.hospital_name + ",";
                hoslist.add(item);
            }
        }
        if (!hosStr.isEmpty()) {
            binding.tvDyjg.setText(hosStr);
        } else {
            binding.tvDyjg.setText("");
        }
    }

    /**
     * Splits a comma-joined string into chooseTgmd and recolors all six toggles; a null or empty
     * string returns early and leaves both unchanged.
     */
    private void setMd(String attId) {
        if (TextUtils.isEmpty(attId)) return;
        chooseTgmd = new ArrayList<>();
        String[] strs = attId.split(",");
        for (int i = 0; i < strs.length; i++) {
            chooseTgmd.add(strs[i]);
        }
        // Highlighting uses String.contains on the whole joined string rather than the split list,
        // so a label is lit whenever its text appears anywhere in attId.
        binding.tvYhry.setTextColor(attId.contains(binding.tvYhry.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYhry.setBackgroundColor(attId.contains(binding.tvYhry.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvHz.setTextColor(attId.contains(binding.tvHz.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvHz.setBackgroundColor(attId.contains(binding.tvHz.getText().toString())  ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvZdjg.setTextColor(attId.contains(binding.tvZdjg.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvZdjg.setBackgroundColor(attId.contains(binding.tvZdjg.getText().toString())  ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvSyqd.setTextColor(attId.contains(binding.tvSyqd.getText().toString())  ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvSyqd.setBackgroundColor(attId.contains(binding.tvSyqd.getText().toString())  ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvXfz.setTextColor(attId.contains(binding.tvXfz.getText().toString())  ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvXfz.setBackgroundColor(attId.contains(binding.tvXfz.getText().toString())  ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvQt.setTextColor(attId.contains(binding.tvQt.getText().toString())  ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQt.setBackgroundColor(attId.contains(binding.tvQt.getText().toString())  ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

    }

    /**
     * Joins with commas and then drops the final character, for example ["a","b"] gives "a,b," and
     * then "a,b"; the list must not be empty.
     */
    private String getStrs(List<String> strs) {
        String str = "";
        for (String item : strs) {
            str += item + ",";
        }
        str = str.substring(0, str.length() - 1);
        return str;
    }

    /**
     * Toggles one label in chooseTgmd by its text; the selected look (white on app_color) and the
     * unselected look (666666 on f6f6f6) match those used by setMd.
     */
    private void setTgmd(TextView view) {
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

    /**
     * Serializes only checked institutions as {"id","title"} objects; an empty or fully unchecked
     * list gives "[]", and an entry that raises JSONException is logged and skipped.
     */
    private String getYiyuanStr() {
        JSONArray jsonArray = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject jsonObject = new JSONObject();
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

    /**
     * The branch is chosen by the runtime type of the presenter's result; types not listed here
     * are ignored.
     */
    @Override
    public void initSuccess(Object data) {
        if (data instanceof ReportXslctgbfPost.Info) {
            // A successful submit closes the screen with finish, not onBackPressed, so no draft is
            // written again after the one cleared on submit.
            UtilToast.show("提交成功");
            finish();
        } else if (data instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) data;
            // Once set, the region picker becomes available.
            dataBean = info.data;
        }else if (data instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) data;
            // Each returned path is passed through BaseApplication.isHaveHttp before being
            // appended to the chosen list, and the adapter is refreshed after the loop.
            if (uploadPicType == 0) { //场景照片
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else { //凭证资料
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

    @Override
    public void initFail(String errorStr) {
    }

    private void initRefreshLayout() {
    }

    /**
     * Only RESULT_OK replies are handled, and each branch reads extras from data without a null
     * check on data itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // Unchecked cast of the picker's serialized list; a null list leaves the
                    // current product choice untouched.
                    List<SortDataItem> list = (List<SortDataItem>) data.getSerializableExtra("list");
                    if (list != null) {
                        this.cplist = list;
                        chooseCp = null;
                        for (SortDataItem item : cplist) {
                            // The last checked item wins. If none is checked, chooseCp is null.
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvDycp.setText(chooseCp.title);
                        } else binding.tvDycp.setText("");
                    }
                    break;
                // A non-null reply replaces hoslist entirely; chooseTgjg becomes the last checked
                // item, and the field shows checked titles with a trailing comma, or nothing when
                // none are checked.
                case REQUEST_CODE_YIYUAN:
                    List<PartnerItem> partnerItems = (List<PartnerItem>) data.getSerializableExtra("list");
                    if (partnerItems != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String yystr = "";
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                yystr += item.title + ",";
                            }
                        }
                        if (!yystr.isEmpty()) {
                            binding.tvDyjg.setText(yystr);
                        } else {
                            binding.tvDyjg.setText("");
                        }
                    }
                    break;

                // A reply without addr clears the region choice and its text, which makes submit
                // fail the region check.
                case REQUEST_CODE_QUYU: //调研区域
                    if (data.getStringExtra("addr") != null) {
                        String str = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = str;
                        choostTgqy.isCheck = true;
                        binding.tvDyqy.setText(str);
                    } else {
                        choostTgqy = null;
                        binding.tvDyqy.setText("");
                    }
                    break;
                case REQUEST_CODE_FWS:
                    // The choice is kept only when the picker returns one; otherwise the earlier
                    // choice and its text stay.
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
                //相册多选回调--场景照片
                case 901:
                    List<LocalMedia> cjzpList = PictureSelector.obtainMultipleResult(data); //场景照片
                    ArrayList<String> selectImages = new ArrayList<>();
                    for (int i = 0; i < cjzpList.size(); i++) {
                        Bitmap bm = getBitmapByPath(cjzpList.get(i).getPath());
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, bm, path -> {
                            // The list and adapter are updated inside runOnUiThread so that views
                            // are only touched on the main thread, whatever thread the upload
                            // callback uses.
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
                // Same flow as 901, but each uploaded path is appended to the voucher list and its
                // adapter.
                case 902: //相册选择--上传凭证
                    List<LocalMedia> pzscList = PictureSelector.obtainMultipleResult(data); //上传凭证
                    ArrayList<String> selectPzscImages = new ArrayList<>();
                    for (int i = 0; i < pzscList.size(); i++) {
                        Bitmap bm = getBitmapByPath(pzscList.get(i).getPath());
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, bm, path -> {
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
