/*
 * Screen for filling in, saving as a draft, and submitting report type "33", or for only viewing
 * one when the "isOnlyLook" extra is true. init runs initData, which copies an existing
 * ReportsInfo from the "info" extra into the fields, starts the getRzInfo request and wires the
 * picker and commit listeners. In edit mode, showData then lays a saved draft over those fields.
 * Picker screens hand their choices back through onActivityResult, keyed by the REQUEST_CODE_*
 * values and by 901/902 for photos, and CommonPresenter replies arrive in initSuccess, told apart
 * by the bean's class. Leaving by back in edit mode stores the form as JSON under the Rw_33
 * preference, and commit clears it before sending.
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
import com.jalrovan.jxtechnology.conn.ReportCplxYdPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityCplxsygsBinding;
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

@CreatePresenter(presenter = { CommonPresenter.class})
public class CplxSygsActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;

    @BoundView(R.id.tv_location)
    TextView tv_location;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    // Picker request codes are offsets from 111: 222, 333, 555, 666, 777 and 888. They stay apart
    // from each other and from the 901/902 photo codes handled in onActivityResult.
    public final static int REQUEST_CODE_QIYE = 111;
    public final static int REQUEST_CODE_CHANPIN = REQUEST_CODE_QIYE + 111;
    public final static int REQUEST_CODE_QUYU = REQUEST_CODE_QIYE + 222;
    public final static int REQUEST_CODE_KESHI = REQUEST_CODE_QIYE + 444;
    public final static int REQUEST_CODE_YIYUAN = REQUEST_CODE_QIYE + 555;
    public final static int REQUEST_CODE_FWS = REQUEST_CODE_QIYE + 666;
    public final static int REQUEST_CODE_FWQY = REQUEST_CODE_QIYE + 777;

    // Last list returned by the product picker; chooseCp is taken from its checked entries.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Full hospital list from the picker or a restore, unchecked entries included; getYiyuanStr
    // and setData keep only entries whose isCheck is true.
    private List<PartnerItem> hoslist = new ArrayList<>();
    // Only tested for null by the commit checks; it holds the last checked hospital.
    private PartnerItem chooseTgjg;
    private YxsMedicineItem chooseCp;
    // Chosen collection area; its title is the label text, and a null value blocks commit.
    private YxsMedicineItem choostTgqy;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    private GetFwsInfoPost.FwsBean fwsBean;

    private List<String> chooseTgmd = new ArrayList<>();
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();

    // Province and city of the chosen area, stored in ReportsInfo.Region as pro_code/pro_name and
    // city_code/city_name and sent with the report.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    // Filled by the getRzInfo reply; its tgqy field feeds the area picker's list.
    private GetRenzInfoPost.DataBean dataBean;

    // In initSuccess, 0 sends uploaded picture URLs to the scene-photo list and any other value
    // sends them to the attachment list.
    private int uploadPicType = 0;

    // Report passed in through the "info" extra. Its id, or 0 when absent, is sent on commit and
    // also tags the draft.
    private ReportsInfo reportsInfo;

    // Read-only mode: pickers and commit do nothing, the commit button is hidden, and no draft is
    // restored or saved.
    private boolean isOnlyLook;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;

    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    public ActivityCplxsygsBinding binding;

    // Adds a fixed status bar colour to the base class's setup.
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // The layout is inflated through DataBinding so the binding fields used below exist;
        // getContentView names the same layout.
        binding = DataBindingUtil.setContentView( this, R.layout.activity_cplxsygs);

        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        // initData has to run before showData, so the draft, when it applies, overwrites values
        // loaded from the intent's report.
        initData();

        if (!isOnlyLook) showData();
    }


    // Loads the passed-in report, hides commit in view mode, requests the data for the area
    // picker, and attaches the click handlers.
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

            initReportInfo(reportsInfo);
        }

        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // The reply comes back in initSuccess and sets dataBean, which the area picker needs
        // before it can open.
        mPresenter.getRzInfo(this, true);

        // A single Intent is shared by all picker listeners; each one sets its own target class
        // and extras before launching.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(view -> {
            onBackPressed();
        });

        binding.tvDycp.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(CplxSygsActivity.this, SelectProductActivity.class);
                // Product picker opened with type "dx" and flag 3; its choice returns under
                // REQUEST_CODE_CHANPIN (222).
                intent.putExtra("type", "dx").putExtra("flag",3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        binding.tvCjjg.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(CplxSygsActivity.this, HospitalListActivity.class);
                // Hospital picker opened with type "xx"; its checked list returns under
                // REQUEST_CODE_YIYUAN (666).
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        binding.tvDyqy.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(CplxSygsActivity.this, SelectAreaActivity.class);
                // dataBean is assigned only when the getRzInfo response reaches initSuccess.
                // Until then the request is sent again and the picker does not open.
                if (dataBean == null) {
                    mPresenter.getRzInfo(CplxSygsActivity.this, true);
                    return;
                }
                // The area list is built from dataBean.tgqy and passed as a Serializable extra.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(CplxSygsActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(CplxSygsActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        // Checks run in a fixed order and only the first failure shows a toast, so an empty task
        // number is reported before a missing product. Description, supplement and attachment
        // photos are optional.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                } else if (chooseCp == null) {
                    UtilToast.show("请选择产品");
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择采集机构");
                } else if (choostTgqy == null) {
                    UtilToast.show("请选择采集区域");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                } else if (binding.editYd.getText().toString().isEmpty()) {
                    UtilToast.show("请输入商业公司");
                } else if (binding.editNum.getText().toString().isEmpty()) {
                    UtilToast.show("请输入数量");
                } else if (binding.editSinglePrice.getText().toString().isEmpty()) {
                    UtilToast.show("请输入单价");
                } else if (binding.editAllPrice.getText().toString().isEmpty()) {
                    UtilToast.show("请输入金额");
                } else if ( binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                } else if ( binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                } else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                } else if (binding.editPssymc.getText().toString().isEmpty()) {
                    UtilToast.show("请输入配送商业名称");
                } else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                } else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                }else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                } else {

                    // The draft is cleared as soon as sending starts. On success initSuccess calls
                    // finish() directly, which skips onBackPressed, so the draft is not stored
                    // again.
                    BaseApplication.BasePreferences.setRw_33("");

                    // Attachment photos are optional, so an empty string is sent when there are
                    // none; scene photos are checked above and always joined.
                    String pzscStr = "";
                    if (!pzscImages.isEmpty()) {
                        pzscStr = getPicStrByList(pzscImages);
                    }
                    // The id argument is 0 for a new report and the passed-in report's id
                    // otherwise. Hospitals go as the JSON array from getYiyuanStr, and empty
                    // description and supplement become "".
                    mPresenter.reportCplxYd(
                            CplxSygsActivity.this,
                            "33",
                            binding.tvHtbh.getText().toString(),
                            chooseCp.id,
                            chooseCp.title,
                            oneCode,
                            oneName,
                            twoCode,
                            twoName,
                            binding.editYd.getText().toString(),
                            binding.editNum.getText().toString(),
                            binding.editSinglePrice.getText().toString(),
                            binding.editAllPrice.getText().toString(),
                            binding.tvStartTime.getText().toString(),
                            binding.tvEndTime.getText().toString(),
                            binding.editPssymc.getText().toString(),
                            binding.editDes.getText().toString().isEmpty() ? "" : binding.editDes.getText().toString(),
                            "",
                            "",
                            true,
                            reportsInfo == null ? 0 : reportsInfo.id,
                            binding.editFy.getText().toString(), getPicStrByList(cjzpImages), pzscStr,
                            tv_location.getText().toString(),
                            edit_xmzj.getText().toString(),
                            getYiyuanStr(),
                            TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),// 补充
                            edit_liuliang.getText().toString());
                }
            }
        });

    }

    // In edit mode every back exit stores the form as a draft, so reopening the screen can restore
    // it through showData.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }
        finish();
    }

    // Builds a ReportsInfo holding only non-empty fields: product, checked hospitals, supplement,
    // region, text inputs, joined photo strings and summary. It saves that as JSON under Rw_33.
    // The id lets showData match the draft to the same report.
    private void setData() {
        ReportsInfo info = new ReportsInfo();
        info.id = reportsInfo == null ? 0 : reportsInfo.id;

        // chan
        if (chooseCp != null) {
            info.product_id = chooseCp.id;
            info.product_name = chooseCp.title;
        }

        // hospital
        if (hoslist != null && hoslist.size() > 0) {
            info.orgin = new ArrayList<>();
            for (PartnerItem beanTemp : hoslist) {
                if (beanTemp.isCheck) {
                    ReportsInfo.OrginInfo orgin = new ReportsInfo.OrginInfo();
                    orgin.id = beanTemp.id;
                    orgin.hospital_name = beanTemp.title;
                    info.orgin.add(orgin);
                }
            }
        }

        // 补充
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            info.supplement = edit_bcjg.getText().toString();
        }

        // The region is saved only when a province code exists; the city fields are copied as they
        // stand.
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;

            info.region = region;
        }

        if (!TextUtils.isEmpty(binding.editYd.getText().toString())) {
            info.title = binding.editYd.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editNum.getText().toString())) {
            info.num = binding.editNum.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editSinglePrice.getText().toString())) {
            info.unit_prices = binding.editSinglePrice.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editAllPrice.getText().toString())) {
            info.amount = binding.editAllPrice.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editPssymc.getText().toString())) {
            info.speaker = binding.editPssymc.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editDes.getText().toString())) {
            info.desc = binding.editDes.getText().toString();
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())) {
            info.col_num = edit_liuliang.getText().toString();
        }
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            info.imgs = getPicStrByList(cjzpImages);
        }

        // The attachment string is built only from a non-empty list, and info.attachs stays null
        // when it is empty.
        String pzscStr = "";
        if (!pzscImages.isEmpty()) {
            pzscStr = getPicStrByList(pzscImages);
        }
        if (!TextUtils.isEmpty(pzscStr)) {
            info.attachs = pzscStr;
        }
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) {
            info.task_summary = edit_xmzj.getText().toString();
        }

        String json = new Gson().toJson(info);

        BaseApplication.BasePreferences.setRw_33 (json);

    }

    // Restores the Rw_33 draft into the form. showData reverses setData: it rebuilds the
    // selections, refills the inputs and splits the photo strings back into lists.
    private void showData() {
        String dataStr = BaseApplication.BasePreferences.getRw_33();
        if (!TextUtils.isEmpty(dataStr)) {
            ReportsInfo info = new Gson().fromJson(dataStr, ReportsInfo.class);
            // A draft with id 0 always applies. Otherwise it must match the current report's id: a
            // draft tagged 5 opened for report 7 is skipped, and so is one tagged 5 when no report
            // was passed.
            if (info.id != 0 && info.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;

            // chan
            if (!TextUtils.isEmpty(info.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = info.product_id;
                chooseCp.title = info.product_name;
                binding.tvDycp.setText(info.product_name);
            }

            // hospital
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            if (info.orgin != null && info.orgin.size() > 0) {
                String hos = "";
                for (ReportsInfo.OrginInfo beanTemp : info.orgin) {
                    // Restored items are marked checked, as getYiyuanStr only sends items whose
                    // isCheck is true.
                    PartnerItem item = new PartnerItem();
                    chooseTgjg = new PartnerItem();

                    chooseTgjg.id = beanTemp.id;
                    item.id = beanTemp.id;
                    item.title = beanTemp.hospital_name;
                    item.isCheck = true;
                    chooseTgjg.title = beanTemp.hospital_name;

                    // The label joins names with a trailing comma; entries "A" and "B" show as
                    // "A,B,".
                    hos += beanTemp.hospital_name + ",";
                    hoslist.add(item);
                }
                if (!hos.isEmpty()) {
                    String areas = hos;
                    binding.tvCjjg.setText(areas);
                } else binding.tvCjjg.setText("");
            } else {
                binding.tvCjjg.setText("");
            }

            // 补充
            if (!TextUtils.isEmpty(info.supplement)) {
                edit_bcjg.setText(info.supplement);
            }

            if (info.region != null) {
                oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
                oneName = info.region.pro_name == null ? "" : info.region.pro_name;
                twoCode = info.region.city_code == null ? "" : info.region.city_code;;
                twoName = info.region.city_name == null ? "" : info.region.city_name;;

                // The area label is province name followed by city name with no separator, and
                // null parts become "".
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvDyqy.setText(choostTgqy.title);
            }

            binding.editYd.setText(info.title);
            binding.editNum.setText(info.num);
            binding.editSinglePrice.setText(info.unit_prices);
            binding.editAllPrice.setText(info.amount);
            binding.editPssymc.setText(info.speaker);
            binding.editDes.setText(TextUtils.isEmpty(info.desc) ? "" : info.desc);

            edit_liuliang.setText(info.col_num);

            edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

            // The stored string is split on commas, and each piece becomes a LocalMedia whose path
            // is that piece. The new list replaces the old one before the adapter refreshes.
            if (!TextUtils.isEmpty(info.imgs)) {
                String[] cjzpStrs = info.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < cjzpStrs.length; i++) {
                    LocalMedia editMedia = new LocalMedia();
                    editMedia.setPath(cjzpStrs[i]);
                    cjzpImages.add(editMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            if (!TextUtils.isEmpty(info.attachs)) {
                String[] pzscStrs = info.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < pzscStrs.length; i++) {
                    LocalMedia editMedia = new LocalMedia();
                    editMedia.setPath(pzscStrs[i]);
                    pzscImages.add(editMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    // Serialises the checked hospitals as a JSON array of {"id","title"} objects. With none
    // checked the result is "[]". An entry whose put throws is logged and left out.
    private String getYiyuanStr() {
        JSONArray arrayTemp = new JSONArray();
        for (PartnerItem temp : hoslist) {
            if (temp.isCheck) {
                JSONObject json = new JSONObject();
                try {
                    json.put("id", temp.id);
                    json.put("title", temp.title);
                    arrayTemp.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return arrayTemp.toString();
    }

    // Copies a server report into the form and marks the product, area and every listed hospital
    // as selected, so the commit checks pass without re-picking. It also prepares the attachment
    // download link.
    private void initReportInfo(ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(info.product_name);

        binding.editYd.setText(info.title);
        binding.editNum.setText(info.num);
        binding.editSinglePrice.setText(info.unit_prices);
        binding.editAllPrice.setText(info.amount);

        // Start and end times come in the stored format and are converted for display by
        // Common.dateTimeFromTimeStr.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));

        binding.editPssymc.setText(info.speaker);
        binding.editDes.setText(TextUtils.isEmpty(info.desc) ? "" : info.desc);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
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
        binding.editFy.setText(info.cost);

        title_factory1_tx.setText(info.report_name);

        // With no saved location, the current province from BizLocationManager fills the field,
        // which the commit check requires.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince():info.location);

        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //下载文件
                toDownFile(info.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] cjzpStrs = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < cjzpStrs.length; i++) {
                LocalMedia editMedia = new LocalMedia();
                editMedia.setPath(cjzpStrs[i]);
                cjzpImages.add(editMedia);
                Log.d("cjzpImages", "cjzpImages == " + cjzpStrs[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(info.attachs)) {
            String[] pzscStrs = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < pzscStrs.length; i++) {
                LocalMedia editMedia = new LocalMedia();
                editMedia.setPath(pzscStrs[i]);
                pzscImages.add(editMedia);
                Log.d("cjzpImages", "pzscImages == "+pzscStrs[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        // hospital
        hoslist = new ArrayList<>();
        String hos = "";
        for (ReportsInfo.OrginInfo beanTemp : info.orgin) {
            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();

            chooseTgjg.id = beanTemp.id;
            item.id = beanTemp.id;
            item.title = beanTemp.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = beanTemp.hospital_name;

            hos += beanTemp.hospital_name + ",";
            hoslist.add(item);
        }
        if (!hos.isEmpty()) {
            String areas = hos;
            binding.tvCjjg.setText(areas);
        } else binding.tvCjjg.setText("");
    }

    private void initRefreshLayout() {}

    @Override
    protected int getContentView() {
        return R.layout.activity_cplxsygs;
    }


    // Presenter replies are told apart by bean class: a submit reply shows success and closes, an
    // auth-info reply stores dataBean, and a picture reply appends returned URLs.
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportCplxYdPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info temp = (GetRenzInfoPost.Info) bean;
            dataBean = temp.data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info result = (AddPicturesPost.Info) bean;
            if (uploadPicType == 0) {
                // Each returned URL goes through BaseApplication.isHaveHttp and is appended, so
                // earlier photos stay in the list.
                for (int i = 0; i < result.data.size(); i++) {
                    LocalMedia editMedia = new LocalMedia();
                    editMedia.setPath(BaseApplication.isHaveHttp(result.data.get(i)));
                    cjzpImages.add(editMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < result.data.size(); i++) {
                    LocalMedia editMedia = new LocalMedia();
                    editMedia.setPath(BaseApplication.isHaveHttp(result.data.get(i)));
                    pzscImages.add(editMedia);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initFail(String info) {

    }

    // Only RESULT_OK results are handled; a cancelled picker leaves the current choice unchanged.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // 产品
                    List<SortDataItem> products = (List<SortDataItem>)data.getSerializableExtra("list");
                    if (products != null) {
                        cplist = (List<SortDataItem>)data.getSerializableExtra("list");
                        // If several items are checked, the last one wins. If none is checked,
                        // chooseCp and the label are cleared.
                        chooseCp = null;
                        for (SortDataItem temp : cplist) {
                            if (temp.item.isCheck)
                                chooseCp = temp.item;
                        }
                        if (chooseCp != null) {
                            binding.tvDycp.setText(chooseCp.title);
                        } else {
                            binding.tvDycp.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // 采集区域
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
                case REQUEST_CODE_YIYUAN:

                    // 采集机构
                    List<PartnerItem> hos = (List<PartnerItem>)data.getSerializableExtra("list");
                    if (hos != null) {
                        hoslist = (List<PartnerItem>)data.getSerializableExtra("list");
                        String areas = "";
                        // chooseTgjg becomes the last checked hospital. With none checked it is
                        // cleared, and so is the label.
                        chooseTgjg = null;
                        for (PartnerItem temp : hoslist) {
                            if (temp.isCheck) {
                                chooseTgjg = temp;
                                areas += temp.title + ",";
                            }
                        }
                        if (!areas.isEmpty()) {
                            binding.tvCjjg.setText(areas);
                        } else {
                            binding.tvCjjg.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_FWS:
                    // 服务商
                    if (data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean)data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }
                    break;
                case REQUEST_CODE_FWQY:
                    // 服务区域
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean)data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }
                    break;
                // Scene-photo selection. Each picked image is decoded to a bitmap and uploaded on
                // its own under AliYunUpdatePic.JXREPORTSIMG_TYPE, so three picks make three
                // uploads and three appended entries.
                case 901:
                    // 上传
                    List<LocalMedia> selectlList = PictureSelector.obtainMultipleResult(data);
                    List<LocalMedia> pics = new ArrayList<>();
                    for (int i = 0; i < selectlList.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectlList.get(i).getPath()), path -> {
                            // The callback is moved to the UI thread because views and adapter
                            // notifications must be touched on the main thread.
                            runOnUiThread(()-> {
                                LocalMedia media = new LocalMedia();
                                media.setPath(path);
                                cjzpImages.add(media);
                                cjzpAdapter.setList(cjzpImages);
                                cjzpAdapter.notifyDataSetChanged();
                            });
                        });
                    }
                    break;
                // Same flow as 901, but the uploaded paths are appended to the attachment list and
                // its adapter.
                case 902:
                    // 上传
                    List<LocalMedia> selectlList2 = PictureSelector.obtainMultipleResult(data);
                    List<LocalMedia> pics2 = new ArrayList<>();
                    for (int i = 0; i < selectlList2.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(selectlList2.get(i).getPath()), path -> {
                            runOnUiThread(()-> {
                                LocalMedia media = new LocalMedia();
                                media.setPath(path);
                                pzscImages.add(media);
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
