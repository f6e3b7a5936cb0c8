/*
 * Drives a form screen for one promotion report: the user picks a product, organisations, purposes
 * and a city range, enters dates, figures and a summary, attaches scene and voucher photos, and
 * submits it through the presenter. An existing report passed as the "info" extra pre-fills the
 * form, and the "isOnlyLook" extra turns the screen into a read-only view where pickers, purpose
 * toggles and submit do nothing. Picker screens return their choices through onActivityResult, and
 * presenter responses come back through initSuccess, which tells them apart by bean type. When
 * editable, leaving with back saves the form as a JSON draft in preferences, and the next editable
 * opening restores it on top of any pre-filled report.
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
import com.jalrovan.jxtechnology.databinding.ActivityZdjgswbfBinding;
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

@CreatePresenter(presenter = {CommonPresenter.class}) //添加注解自动生成 mPresenter
public class ZdjgswbfActivity extends BaseMvpActivity implements CommonView<Object> {

    // Set by init through data binding; every later method reads views through it, so nothing may
    // touch it before init has run.
    public ActivityZdjgswbfBinding binding;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    // Chosen product; submit is refused while it is null, and its id and title are sent and saved
    // in the draft.
    private YxsMedicineItem chooseCp;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    // Marker for the organisation choice: it holds the last checked organisation, while the full
    // set sent on submit comes from the checked items in hoslist.
    private PartnerItem chooseTgjg;
    // Filled only when the getRzInfo response arrives; until then the city-range picker cannot
    // open because its area list comes from here.
    private GetRenzInfoPost.DataBean dataBean;
    // Non-null only while a city range is chosen; only its title is shown, and the codes and names
    // sent on submit live in the four fields below.
    private YxsMedicineItem choostTgqy;
    // Province and city code and name of the chosen range; set together by the range picker, the
    // draft or the loaded report.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @PresenterVariable //添加注解自动生成 mPresenter
    private CommonPresenter mPresenter;
    // Report loaded from the "info" extra; its id is sent on submit and kept in the draft, with 0
    // standing for a report not yet created.
    private ReportsInfo reportsInfo;
    // Read-only flag; every click handler that edits state returns early when it is true.
    private boolean isOnlyLook;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    // Request codes match each picker launch to its branch in onActivityResult; the photo pickers
    // use the literal codes 901 and 902 instead.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    // Last product list returned by the product picker, with its check flags as the user left
    // them.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Organisation list returned by the picker or rebuilt from a report or draft; only items with
    // isCheck set are submitted or saved.
    private List<PartnerItem> hoslist = new ArrayList<>();
    // Selected purpose labels, matched against the button texts by string equality; submit needs
    // at least one.
    private List<String> chooseTgmd = new ArrayList<>();
    private List<LocalMedia> cjzpImages = new ArrayList<>(); //场景照片
    private List<LocalMedia> pzscImages = new ArrayList<>(); //凭证素材照片
    private int uploadPicType = 0;//上传结果放入的列表（0 场景照片，其他 凭证素材）
    // Set by their pickers and shown by name only; the submit call does not read them.
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    private GetFwsInfoPost.FwsBean fwsBean;


    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zdjgswbf);//加载布局并初始化布局文件
        // Read here, before the photo widgets are built, so those widgets start in the right mode;
        // initData reads the same extra again.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);//添加场景照片
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);//添加凭证素材
        initRefreshLayout();//初始化刷新
        // initData runs before showData, so any restored draft overwrites fields that came from
        // the "info" report.
        initData();
        // A read-only view never restores the draft, so a saved draft cannot change what is shown
        // for a report being looked at.
        if (!isOnlyLook) {
            showData();
        }
    }

    // Tints the status bar after the base class has done its own setup, so this colour is the one
    // that stays.
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // Submit is hidden in read-only mode; its click handler also checks the flag.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Requests the data whose answer fills dataBean in initSuccess; the city-range click waits
        // for that answer.
        mPresenter.getRzInfo(this, true);
        // One Intent is shared by every picker click below, and only its target class changes, so
        // extras put by one click stay on it when a later click opens a different screen.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(view -> onBackPressed());
        // Opens the product picker; its answer arrives under REQUEST_CODE_CHANPIN as a list of
        // SortDataItem.
        binding.tvTgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(ZdjgswbfActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        // Opens the organisation list; its answer arrives under REQUEST_CODE_YIYUAN as a list of
        // PartnerItem with check flags.
        binding.tvTgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(ZdjgswbfActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        // These two pickers answer with a single bean under "selectFws" or "selectFwqy".
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(ZdjgswbfActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                intent.setClass(ZdjgswbfActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });
        // Each purpose button toggles its own label in chooseTgmd; setTgmd performs the read-only
        // check.
        binding.tvKqfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvKqfw);
            }
        });
        binding.tvPpxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvPpxc);
            }
        });
        binding.tvYxgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvYxgt);
            }
        });
        binding.tvXxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvXxsj);
            }
        });
        binding.tvQtflcfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvQtflcfw);
            }
        });
        binding.tvCsqj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while dataBean is still null, that is, until the getRzInfo response
                // has come in.
                if (isOnlyLook || dataBean == null) return;
                intent.setClass(ZdjgswbfActivity.this, SelectAreaActivity.class);
                // The area list is cast to Serializable so it can travel as an extra; the picker
                // answers with "addr" and the four code and name extras.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        // Checks run in a fixed order and stop at the first failure, showing one toast for it;
        // only when all pass is the report sent.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) return;
                if (chooseCp == null) {
                    UtilToast.show("请选择推广产品");
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择推广机构");
                } else if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择推广目的");
                } else if (choostTgqy == null) {
                    UtilToast.show("请选择城市区间");
                }else if (binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                }
                else if (binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                }
                else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                }
                else if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                }
                else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                }else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                }
                else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                } else {
                    // Clears the stored draft before sending; a successful send ends with finish,
                    // not onBackPressed, so the draft is not written again.
                    BaseApplication.BasePreferences.setRw_12("");
                    String picStr2;
                    // Voucher photos are optional, so an empty list sends an empty string, while
                    // scene photos were already required above.
                    if (pzscImages.isEmpty()) {
                        picStr2 = "";
                    } else {
                        picStr2 = getPicStrByList(pzscImages);
                    }
                    // Sends report type "12" with the user id, product, joined purposes, region
                    // codes and names, dates, task number, the report id or 0 for a new one, cost,
                    // both photo strings, location, summary, the organisation JSON, supplement
                    // text and flow figure; success comes back to initSuccess as
                    // ReportXslctgbfPost.Info.
                    mPresenter.reportSyswtgbf(ZdjgswbfActivity.this, BaseApplication.BasePreferences.getUserID(), "12", chooseCp.id,chooseCp.title,
                            "",getStrs(chooseTgmd), oneCode, oneName, twoCode, twoName, binding.tvStartTime.getText().toString(),
                            binding.tvEndTime.getText().toString(), binding.tvHtbh.getText().toString(), "",
                            "", true, reportsInfo == null ? 0 : reportsInfo.id,binding.editFy.getText().toString(),
                            getPicStrByList(cjzpImages), picStr2,tv_location.getText().toString(),
                            edit_xmzj.getText().toString(), getYiyuanStr(), TextUtils.isEmpty(edit_bcjg.getText().toString())?"":edit_bcjg.getText().toString(),
                            edit_liuliang.getText().toString());
                }
            }
        });

    }

    // In editable mode the form is written as a draft every time back is used, including when the
    // user leaves without submitting.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }
        finish();
    }

    // Builds a ReportsInfo from the current form and stores it as JSON through setRw_12; each
    // field is set only when it has a value, so empty inputs keep the ReportsInfo defaults. Dates,
    // task number and cost are not written to the draft.
    private void setData() {
        ReportsInfo info = new ReportsInfo();
        // Keeps the report id so showData can tell which report the draft belongs to; a new form
        // stores 0.
        info.id = reportsInfo == null ? 0 : reportsInfo.id;
        if (chooseCp != null) {
            info.product_id = chooseCp.id;
            info.product_name = chooseCp.title;
        }
        // Only checked organisations go into the draft, with their id and title stored as
        // hospital_name.
        if (hoslist != null && hoslist.size() > 0) {
            info.orgin = new ArrayList<>();
            for (PartnerItem item : hoslist) {
                if (item.isCheck) {
                    ReportsInfo.OrginInfo inInfo = new ReportsInfo.OrginInfo();
                    inInfo.id = item.id;
                    inInfo.hospital_name = item.title;
                    info.orgin.add(inInfo);
                }
            }
        }

        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            info.supplement = edit_bcjg.getText().toString();
        }
        // getStrs needs a non-empty list, which this size check guarantees; for example ["A","B"]
        // is stored as "A,B".
        if (chooseTgmd.size() > 0) {
            if (!TextUtils.isEmpty(getStrs(chooseTgmd))) {
                info.attend_obj = getStrs(chooseTgmd);
            }
        }
        // Region is stored only when a province code exists, and then the city code and name are
        // stored with it.
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            info.region = region;
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())) {
            info.col_num = edit_liuliang.getText().toString();
        }
        // The photo strings come from getPicStrByList, and showData later splits them on commas
        // back into paths.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            info.imgs = getPicStrByList(cjzpImages);
        }
        String picStr;
        if (pzscImages.isEmpty()) {
            picStr = "";
        } else {
            picStr = getPicStrByList(pzscImages);
        }
        if (!TextUtils.isEmpty(picStr)) {
            info.attachs = picStr;
        }
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) {
            info.task_summary = edit_xmzj.getText().toString();
        }


        // Overwrites any earlier draft, so only one draft is kept at a time whichever report it
        // came from.
        BaseApplication.BasePreferences.setRw_12(new Gson().toJson(info));
    }

    // Restores the saved draft into the form, rebuilding the selection fields and photo lists from
    // the stored ReportsInfo.
    private void showData() {
        String jsonStr = BaseApplication.BasePreferences.getRw_12();
        if (!TextUtils.isEmpty(jsonStr)) {
            ReportsInfo info = new Gson().fromJson(jsonStr, ReportsInfo.class);
            // A draft with a nonzero id that differs from the current report is skipped; for
            // example with report 57 open, a draft for 42 is ignored, while drafts for 57 or for 0
            // are restored.
            if (info.id != 0 && info.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;
            if (!TextUtils.isEmpty(info.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = info.product_id;
                chooseCp.title = info.product_name;
                binding.tvTgcp.setText(info.product_name);
            }
            // hoslist and chooseTgjg are reset first, so a draft without organisations leaves none
            // selected and the label empty.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String str = "";
            if (info.orgin != null && info.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo inInfo : info.orgin) {
                    PartnerItem item = new PartnerItem();
                    // A new chooseTgjg is made on every pass, so after the loop it matches the
                    // last stored organisation.
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = inInfo.id;
                    item.id = inInfo.id;
                    item.title = inInfo.hospital_name;
                    item.isCheck = true;
                    chooseTgjg.title = inInfo.hospital_name;
                    // The label gets a trailing comma, for example "A,B," for two organisations.
                    str = str + inInfo.hospital_name + ",";
                    hoslist.add(item);
                }
            }
            if (!str.isEmpty()) {
                binding.tvTgjg.setText(str);
            } else {
                binding.tvTgjg.setText("");
            }

            edit_bcjg.setText(info.supplement);

            if (!TextUtils.isEmpty(info.attend_obj)) {
                setMd(info.attend_obj);
            }
            if (info.region != null) {
                // Null parts become empty strings so the title below never shows "null"; the title
                // joins province and city names with no separator.
                oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
                oneName = info.region.pro_name == null ? "" : info.region.pro_name;
                twoCode = info.region.city_code == null ? "" : info.region.city_code;
                twoName = info.region.city_name == null ? "" : info.region.city_name;
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvCsqj.setText(choostTgqy.title);
            }
            edit_liuliang.setText(info.col_num);
            edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);
            // Each comma-separated path becomes one LocalMedia; the new list replaces the old one
            // in both the field and the adapter.
            if (!TextUtils.isEmpty(info.imgs)) {
                String[] imgs = info.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < imgs.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imgs[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(info.attachs)) {
                String[] imgs = info.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < imgs.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(imgs[i]);
                    pzscImages.add(localMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    // Fills the form from a report passed in the intent, covering product, cost, name, location,
    // company, figures, photos, organisations, purposes, dates, task number and region.
    private void initReportInfo(ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvTgcp.setText(info.product_name);
        binding.editFy.setText(info.cost);
        title_factory1_tx.setText(info.report_name);//推广项目名称
        // Falls back to the province from the location manager when the report has no location.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);

        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

        // Same rebuild as in showData, plus a debug log line for each path.
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] imgs = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgs[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + imgs[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(info.attachs)) {
            String[] imgs = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < imgs.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgs[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + imgs[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        // Organisation rebuild as in showData: the list is replaced, chooseTgjg ends on the last
        // entry and the label ends with a comma.
        hoslist = new ArrayList<>();
        String str = "";
        if (info.orgin != null && info.orgin.size() > 0) {
            for (ReportsInfo.OrginInfo inInfo : info.orgin) {
                PartnerItem item = new PartnerItem();
                chooseTgjg = new PartnerItem();
                chooseTgjg.id = inInfo.id;
                item.id = inInfo.id;
                item.title = inInfo.hospital_name;
                item.isCheck = true;
                chooseTgjg.title = inInfo.hospital_name;
                str = str + inInfo.hospital_name + ",";
                hoslist.add(item);
            }
        }
        if (!str.isEmpty()) {
            binding.tvTgjg.setText(str);
        } else {
            binding.tvTgjg.setText("");
        }
        // The report's objective field feeds the purpose buttons here, whereas the draft uses
        // attend_obj.
        setMd(info.objective);
        // Stored begin and end values go through Common.dateTimeFromTimeStr before display, and
        // the submit check compares these displayed strings.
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
            binding.tvCsqj.setText(choostTgqy.title);
        }
    }

    private void initRefreshLayout() {
    }

    // Builds a JSON array with an id and title object per checked organisation, such as
    // [{"id":..,"title":"A"}]; with none checked it returns "[]".
    private String getYiyuanStr() {
        JSONArray list = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject info = new JSONObject();
                try {
                    info.put("id", item.id);
                    info.put("title", item.title);
                    list.put(info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return list.toString();
    }

    // Splits a comma-joined purpose string into chooseTgmd and colours each purpose button as
    // selected or not.
    private void setMd(String md) {
        // An empty string leaves chooseTgmd and the buttons as they were.
        if (TextUtils.isEmpty(md)) return;
        chooseTgmd = new ArrayList<>();
        String[] strings = md.split(",");
        for (int i = 0; i < strings.length; i++) {
            chooseTgmd.add(strings[i]);
        }
        // A button counts as selected when its label occurs anywhere in md as a substring, which
        // is tested on the whole string rather than on the split parts.
        binding.tvKqfw.setTextColor(md.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvKqfw.setBackgroundColor(md.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvPpxc.setTextColor(md.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvPpxc.setBackgroundColor(md.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvYxgt.setTextColor(md.contains(binding.tvYxgt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYxgt.setBackgroundColor(md.contains(binding.tvYxgt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvXxsj.setTextColor(md.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvXxsj.setBackgroundColor(md.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvQtflcfw.setTextColor(md.contains(binding.tvQtflcfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQtflcfw.setBackgroundColor(md.contains(binding.tvQtflcfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

    }

    // Joins the items with commas, for example ["A","B"] gives "A,B," and then "A,B" once the last
    // character is cut. An empty list yields an empty string, and substring(0, -1) throws, so
    // callers pass a non-empty list.
    private String getStrs(List<String> list) {
        String str = "";
        for (String vel : list) {
            str = str + vel + ",";
        }
        return str.substring(0, str.length() - 1);
    }

    // Toggles the button's label in chooseTgmd and sets its colours to match; in read-only mode
    // nothing changes.
    private void setTgmd(TextView vt_id) {
        if (isOnlyLook) return;
        // Membership is by label text, so the list holds at most one entry per button when only
        // this method adds to it.
        if (chooseTgmd.contains(vt_id.getText().toString())) {
            chooseTgmd.remove(vt_id.getText().toString());
            vt_id.setTextColor(getResources().getColor(R.color.app_666666));
            vt_id.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        } else {
            chooseTgmd.add(vt_id.getText().toString());
            vt_id.setTextColor(getResources().getColor(R.color.white));
            vt_id.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }

    // Handles presenter responses by their bean type; any other type is ignored.
    @Override
    public void initSuccess(Object bean) {
        // A successful submit closes the screen with finish, which skips onBackPressed, so no
        // draft is saved.
        if (bean instanceof ReportXslctgbfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            this.dataBean = info.data;
        }
        else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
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

    // Only RESULT_OK answers are handled; a cancelled picker leaves the current choices as they
    // were.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A returned "addr" sets the range and its four codes and names; a result without
                // it clears the range, so submit will ask for it again.
                case REQUEST_CODE_QUYU:
                    if (data.getStringExtra("addr") != null){
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = addr;
                        choostTgqy.isCheck = true;
                        binding.tvCsqj.setText(addr);
                    }else {
                        choostTgqy = null;
                        binding.tvCsqj.setText("");
                    }
                    break;
                // The last checked item wins. chooseCp is reset first, so if nothing is checked
                // no product stays chosen and the label is cleared.
                case REQUEST_CODE_CHANPIN:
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
                            binding.tvTgcp.setText(chooseCp.title);
                        } else {
                            binding.tvTgcp.setText("");
                        }
                    }
                    break;
                // chooseTgjg becomes the last checked organisation, or null when none is
                // checked. The submit uses every checked item in hoslist through getYiyuanStr.
                case REQUEST_CODE_YIYUAN:
                    List<PartnerItem> partnerItems = (List<PartnerItem>) data.getSerializableExtra("list");
                    if (partnerItems != null) {
                        hoslist = partnerItems;
                        chooseTgjg = null;
                        String str = "";
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                str = str + item.title + ",";
                            }
                        }
                        if (!str.isEmpty()) {
                            binding.tvTgjg.setText(str);
                        } else {
                            binding.tvTgjg.setText("");
                        }
                    }
                    break;
                // An answer without a bean keeps the earlier choice; only the name is shown on
                // screen.
                case REQUEST_CODE_FWS:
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
                // Each picked image is loaded as a bitmap and uploaded on its own; each returned
                // path is appended in its callback, so the list grows one photo at a time.
                case 901:
                    //场景照片
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> paths = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList.get(i).getPath()),
                                s -> runOnUiThread(() -> {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(s);
                                    cjzpImages.add(localMedia);
                                    cjzpAdapter.setList(cjzpImages);
                                    cjzpAdapter.notifyDataSetChanged();
                                }));
                    }
                    break;
                // Same flow as 901, but the uploaded paths are appended to the voucher list.
                case 902:
                    //凭证素材
                    List<LocalMedia> selectList2 = PictureSelector.obtainMultipleResult(data);
                    List<String> paths2 = new ArrayList<>();
                    for (int i = 0; i < selectList2.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectList2.get(i).getPath()),
                                s -> runOnUiThread(() -> {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(s);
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
    public void initFail(String code) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_zdjgswbf;
    }

}
