/*
 * Collects and submits one report of task type "31": the user picks a product, one or more
 * institutions, a region, a service provider and a service-area tag, fills in quantities, prices,
 * dates and text fields, and attaches scene photos and voucher files. init sets the layout and
 * picture widgets, then initData prefills the form from an optional "info" report extra, asks the
 * presenter for the data the region picker needs, and wires the click listeners; showData then
 * overlays any locally saved draft. Picker screens return through onActivityResult, and presenter
 * responses arrive in initSuccess. Leaving the screen with the back button saves the form as JSON
 * in preferences (setData), and a submit that passes validation clears that draft before sending
 * the report.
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
import com.jalrovan.jxtechnology.conn.ReportCplxPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityCplxjgBinding;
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

@CreatePresenter(presenter = CommonPresenter.class)
public class CplxJgActivity extends BaseMvpActivity implements CommonView<Object> {

    @BoundView(R.id.tv_location)
    TextView tv_location;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    /**
     * Full list last returned by the product picker, kept together with each item's isCheck flag.
     */
    private List<SortDataItem> cplist = new ArrayList<>();

    /**
     * Institutions with their isCheck flags; only checked entries are sent, saved to the draft, or
     * shown in tvCjjg.
     */
    private List<PartnerItem> hoslist = new ArrayList<>();

    /**
     * Null until a product is chosen; submit refuses to send while it is null.
     */
    private YxsMedicineItem chooseCp; //采集机构任务推广采集的产品
    /**
     * Request codes for the picker screens; onActivityResult switches on them, and pictures use
     * the literal codes 901 and 902 instead.
     */
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_FWQY = 888;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_FWS = 777;

    public static final int REQUEST_CODE_QUYU = 333;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg; //补充说明

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang; //流量采集
    /**
     * Last checked institution; only its presence is tested at submit, and the full selection is
     * read from hoslist.
     */
    private PartnerItem chooseTgjg; //采集机构任务推广采集的机构
    /**
     * Non-null only while a region is chosen; its title is the text shown in tvDyqy.
     */
    private YxsMedicineItem choostTgqy; //采集机构任务推广采集的区域

    /**
     * Read from the "isOnlyLook" extra, defaulting to false; when true every picker and the commit
     * button do nothing, and the draft is neither loaded nor saved.
     */
    private boolean isOnlyLook;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;


    private List<String> chooseTgmd = new ArrayList<>();

    @PresenterVariable
    private CommonPresenter mPresenter;
    /**
     * Report passed in as the "info" extra; its id links submits and drafts to that report, and 0
     * is used when it is absent.
     */
    private ReportsInfo reportsInfo;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    /**
     * Scene photos and voucher attachments, shown by their two RecyclerViews; showData and
     * initReportInfo replace these lists and hand the new ones to the adapters.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();

    /**
     * Chooses which list an AddPicturesPost response fills: 0 for scene photos, any other value
     * for attachments.
     */
    private int uploadPicType = 0;

    public ActivityCplxjgBinding binding;
    @BoundView((R.id.edit_xmzj))
    EditText edit_xmzj;


    /**
     * Filled by the getRzInfo response; its tgqy field feeds the region picker, which does nothing
     * while this is null.
     */
    private GetRenzInfoPost.DataBean dataBean;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    /**
     * Province and city code and name from the region picker; they are sent with the report and
     * stored in the draft region.
     */
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;

    /**
     * Latest service provider and service-area selections; their names are shown in tvFwsbs and
     * tvFwqybs.
     */
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    /**
     * Colors the status bar with color_74CAB8 after the base class has set it up.
     */
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    /**
     * Order matters: the binding must exist before initData touches binding fields, and showData
     * runs last so draft values override those prefilled from the "info" report.
     */
    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cplxjg);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // The widgets are built with the current lists; later loading swaps in new lists through
        // each adapter's setList.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();
        initData();
        if (!isOnlyLook) {
            showData();
        }

    }

    /**
     * Prefills from the report extra, requests the data the region picker needs, and attaches a
     * listener to each picker and to the commit button.
     */
    private void initData() {

        if (getIntent().hasExtra("info")) {

            // isOnlyLook is read again here and at init, so both readings agree.
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // View-only mode hides the commit button altogether.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // The response is handled in initSuccess, where it sets dataBean.
        mPresenter.getRzInfo(CplxJgActivity.this, true);

        // One Intent is shared by every picker launch; setClass swaps the target, and extras put
        // for an earlier launch, such as "flag" 3 from the product picker, are still on it for
        // later ones.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(view -> onBackPressed());

        //产品
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook)
                    return;

                intent.setClass(CplxJgActivity.this, SelectProductActivity.class);
                // The product picker gets type "dx" and flag 3, and its result is read under
                // REQUEST_CODE_CHANPIN.
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);

            }
        });

        //采集机构
        binding.tvCjjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook)
                    return;

                intent.setClass(CplxJgActivity.this, HospitalListActivity.class);
                // The institution picker gets type "xx" and returns its list under
                // REQUEST_CODE_YIYUAN.
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);

            }
        });

        //投放区域
        binding.tvDyqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook)
                    return;

                // Until the getRzInfo response arrives there is no area list to offer, so the tap
                // is ignored.
                if (dataBean == null)
                    return;

                intent.setClass(CplxJgActivity.this, SelectAreaActivity.class);
                // The available areas come from dataBean.tgqy, converted by SortAreaItem.getArea
                // into the list the picker expects.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);

            }
        });

        //服务商
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook)
                    return;

                // The chosen provider returns as the "selectFws" extra.
                intent.setClass(CplxJgActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);


            }
        });

        //服务区域标识
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook)
                    return;

                // The chosen service area returns as the "selectFwqy" extra.
                intent.setClass(CplxJgActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);


            }
        });

        //提交
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isOnlyLook)
                    return;

                // Checks run in a fixed order, and only the first failure is shown as a toast; for
                // example, with no product and no region chosen, only the product prompt appears.
                if (binding.tvHtbh.getText().toString().isEmpty())
                    UtilToast.show("请输入任务编号");
                else if (chooseCp == null)
                    UtilToast.show("请选择产品");
                else if (choostTgqy == null)
                    UtilToast.show("请选择采集区域");
                else if (chooseTgjg == null)
                    UtilToast.show("请选择采集机构");
                    // 定位
                else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    // An empty location field is read as location permission being off, and the
                    // user is told to enable it and submit again.
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                }


                else if (binding.editNum.getText().toString().isEmpty())
                    UtilToast.show("请输入数量");
                else if (binding.editSinglePrice.getText().toString().isEmpty())
                    UtilToast.show("请输入单价");
                else if (binding.editAllPrice.getText().toString().isEmpty())
                    UtilToast.show("请输入金额");
                else if(binding.tvStartTime.getText().toString().isEmpty())
                    UtilToast.show("请选择开始时间");
                else if(binding.tvEndTime.getText().toString().isEmpty())
                    UtilToast.show("请选择结束时间");
                else if(!MyUtils.compare_date(binding.tvStartTime.getText().toString(),binding.tvEndTime.getText().toString()))
                    UtilToast.show("开始时间不能大于结束时间");
                else if(binding.editPssymc.getText().toString().isEmpty())
                    UtilToast.show("请输入配送商业名称");
                else if(edit_liuliang.getText().toString().isEmpty())
                    UtilToast.show("请输入流量采集");
                else if(binding.editFy.getText().toString().isEmpty())
                    UtilToast.show("请输入费用");

                else if (cjzpImages.isEmpty())
                    UtilToast.show("请上传场景照片");

                else if(edit_xmzj.getText().toString().isEmpty())
                    UtilToast.show("请输入项目总结");

                else {
                    // The draft is cleared as soon as validation passes, before the request result
                    // is known.
                    BaseApplication.BasePreferences.setRw_31("");

                    // Attachments are optional, so an empty string is sent when there are none;
                    // scene photos are required by the check above.
                    String fjS = "";
                    if (!pzscImages.isEmpty()) {
                        fjS = getPicStrByList(pzscImages);
                    }

                    // Sends type "31", the task number, product, region codes and names, checked
                    // institutions as JSON, amounts, dates, distributor name, description, two
                    // empty strings and true, the report id or 0 for a new report, cost, the photo
                    // and attachment strings, location, summary, supplement and traffic figure.
                    mPresenter.reportCplxJg(CplxJgActivity.this, "31", binding.tvHtbh.getText().toString(), chooseCp.id, chooseCp.title, oneCode, oneName, twoCode, twoName, getYiyuanStr(),
                            binding.editNum.getText().toString(), binding.editSinglePrice.getText().toString(),
                            binding.editAllPrice.getText().toString(), binding.tvStartTime.getText().toString(),
                            binding.tvEndTime.getText().toString(), binding.editPssymc.getText().toString(),
                            binding.editDes.getText().toString().isEmpty() ? "" : binding.editDes.getText().toString(),
                            "","",true,(reportsInfo == null ? 0 :reportsInfo.id), binding.editFy.getText().toString(),
                            getPicStrByList(cjzpImages),fjS,tv_location.getText().toString(),edit_xmzj.getText().toString()
                           , TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),edit_liuliang.getText().toString());


                }

            }
        });


    }

    /**
     * The draft is written after the base back handling unless the screen is view-only, and finish
     * closes the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook)
            setData();

        finish();
    }

    /**
     * Builds a JSON array of the checked institutions only, each as {"id","title"}; with nothing
     * checked the result is "[]". A JSONException on one item skips that item and keeps the rest.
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
     * Saves the current form as a ReportsInfo JSON string under the Rw_31 preference. Empty text
     * fields are left out, and the task number, dates, cost and location are not saved, so a
     * restored draft never refills them.
     */
    private void setData() {
        ReportsInfo info = new ReportsInfo();
        // The draft records which report it belongs to, with 0 meaning a new report; showData
        // compares this id.
        info.id = reportsInfo == null ? 0 : reportsInfo.id;

        if (chooseCp != null) {
            info.product_id = chooseCp.id;
            info.product_name = chooseCp.title;
        }

        if (hoslist != null && hoslist.size() > 0) {
            info.orgin = new ArrayList<>();
            for (PartnerItem item : hoslist) {
                if (item.isCheck) {
                    ReportsInfo.OrginInfo orginInfo = new ReportsInfo.OrginInfo();
                    orginInfo.id = item.id;
                    orginInfo.hospital_name = item.title;
                    info.orgin.add(orginInfo);
                }
            }
        }

        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            info.supplement = edit_bcjg.getText().toString();
        }


        // The region is stored only when a province code exists, so a draft without a chosen
        // region keeps region null.
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            info.region = region;
        }

        if (!TextUtils.isEmpty(binding.editNum.getText().toString()))
            info.num = binding.editNum.getText().toString();

        if (!TextUtils.isEmpty(binding.editSinglePrice.getText().toString()))
            info.unit_prices = binding.editSinglePrice.getText().toString();

        if (!TextUtils.isEmpty(binding.editAllPrice.getText().toString()))
            info.amount = binding.editAllPrice.getText().toString();

        if (!TextUtils.isEmpty(binding.editPssymc.getText().toString()))
            info.speaker = binding.editPssymc.getText().toString();

        if (!TextUtils.isEmpty(binding.editDes.getText().toString()))
            info.desc = binding.editDes.getText().toString();

        if (!TextUtils.isEmpty(edit_liuliang.getText().toString()))
            info.col_num = edit_liuliang.getText().toString();

        // getPicStrByList is called once for the test and again for the value stored.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            info.imgs = getPicStrByList(cjzpImages);
        }

        String fjS = "";
        if (!pzscImages.isEmpty()) {
            fjS = getPicStrByList(pzscImages);
        }

        if (!TextUtils.isEmpty(fjS)) {
            info.attachs = fjS;
        }

        if (!TextUtils.isEmpty(edit_xmzj.getText().toString()))
            info.task_summary = edit_xmzj.getText().toString();

        BaseApplication.BasePreferences.setRw_31(new Gson().toJson(info));
    }

    /**
     * Restores the saved draft over the form, replacing product, institutions, region, numeric and
     * text fields, and both picture lists where the draft holds them.
     */
    private void showData() {

        String result = BaseApplication.BasePreferences.getRw_31();
        if (!TextUtils.isEmpty(result)) {

            ReportsInfo info = new Gson().fromJson(result, ReportsInfo.class);
            // A draft saved for a different report is ignored: a draft with id 12 opened on report
            // 15 returns here, while a draft with id 0 applies to any screen.
            if (info.id != 0 && info.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;
            if (!TextUtils.isEmpty(info.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = info.product_id;
                chooseCp.title = info.product_name;
                binding.tvDycp.setText(info.product_name);
            }

            // The institution selection is always reset, even when the draft has none, which then
            // clears tvCjjg.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String choostP = "";
            // Each saved institution becomes a checked item; chooseTgjg ends as the last one, and
            // the label collects the names with a trailing comma, e.g. "A,B,".
            if (info.orgin != null && info.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
                    PartnerItem item = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = orginInfo.id;
                    item.id = orginInfo.id;
                    item.title = orginInfo.hospital_name;
                    item.isCheck = true;
                    chooseTgjg.title = orginInfo.hospital_name;
                    choostP += orginInfo.hospital_name + ",";
                    hoslist.add(item);
                }

            }
            if (!choostP.isEmpty())
                binding.tvCjjg.setText(choostP);
            else
                binding.tvCjjg.setText("");


            if (!TextUtils.isEmpty(info.supplement)) {
                edit_bcjg.setText(info.supplement);
            }


            if (info.region != null) {
                oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
                oneName = info.region.pro_name == null ? "" : info.region.pro_name;
                twoCode = info.region.city_code == null ? "" : info.region.city_code;
                twoName = info.region.city_name == null ? "" : info.region.city_name;
                choostTgqy = new YxsMedicineItem();
                // The region title joins province and city names with no separator, e.g. "X" and
                // "Y" give "XY".
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvDyqy.setText(choostTgqy.title);
            }

            // These fields take the draft values directly, so a field the draft left out comes
            // back empty.
            binding.editNum.setText(info.num);
            binding.editSinglePrice.setText(info.unit_prices);
            binding.editAllPrice.setText(info.amount);
            binding.editPssymc.setText(info.speaker);
            binding.editDes.setText(TextUtils.isEmpty(info.desc) ? "" : info.desc);
            edit_liuliang.setText(info.col_num);
            edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

            // The photo string is split on commas, one LocalMedia per piece, e.g. "a.jpg,b.jpg"
            // gives two entries.
            if (!TextUtils.isEmpty(info.imgs)) {
                String imgs[] = info.imgs.split(",");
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
                String imgs[] = info.attachs.split(",");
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

    /**
     * Fills every field from an existing report, marking the product and each institution as
     * checked. info.orgin must be non-null here, since it is iterated without the check showData
     * makes.
     */
    private void initReportInfo(ReportsInfo info) {

        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(info.product_name);
        hoslist = new ArrayList<>();
        String choostP = "";
        for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
            PartnerItem item = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            item.id = orginInfo.id;
            item.title = orginInfo.hospital_name;
            item.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            choostP += orginInfo.hospital_name + ",";
            hoslist.add(item);
        }
        if (!choostP.isEmpty())
            binding.tvCjjg.setText(choostP);
        else
            binding.tvCjjg.setText("");



        binding.editNum.setText(info.num);
        binding.editSinglePrice.setText(info.unit_prices);
        binding.editAllPrice.setText(info.amount);
        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        // Start and end times are converted for display by Common.dateTimeFromTimeStr.
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));
        binding.editPssymc.setText(info.speaker);
        binding.editDes.setText(TextUtils.isEmpty(info.desc) ? "" : info.desc);
        binding.editFy.setText(info.cost);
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

        // The report name becomes the title, and the company name goes to tv_qymc; neither is in
        // the draft.
        title_factory1_tx.setText(info.report_name);
        // When the report has no saved location, the province from BizLocationManager is used, so
        // the location check at submit can pass.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);
        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);

            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);


        // Rebuilds the scene photo list from the comma-separated imgs string and hands the new
        // list to the adapter.
        if (!TextUtils.isEmpty(info.imgs)) {
            String imgs[] = info.imgs.split(",");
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


        // Attachments are rebuilt the same way from the attachs string.
        if (!TextUtils.isEmpty(info.attachs)) {
            String imgs[] = info.attachs.split(",");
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

    }

    /**
     * Dispatches on the response type: a report response shows success and closes the screen, a
     * GetRenzInfoPost response stores dataBean, and an AddPicturesPost response appends its paths.
     */
    @Override
    public void initSuccess(Object bean) {

        if (bean instanceof ReportCplxPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            dataBean = info.data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;

            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Each returned path goes through BaseApplication.isHaveHttp before it is
                    // stored.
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

    /**
     * A failed request leaves the form unchanged, and no message is shown from here.
     */
    @Override
    public void initFail(String code) {

    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker leaves the earlier choices in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // The product picker returns the whole list. chooseCp becomes the last checked
                    // item in list order, or null when nothing is checked.
                    List<SortDataItem> list = (List<SortDataItem>) data.getSerializableExtra("list");
                    if (list != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        chooseCp = null;
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (chooseCp != null)
                            binding.tvDycp.setText(chooseCp.title);
                        else
                            binding.tvDycp.setText("");
                    }
                    break;
                case REQUEST_CODE_YIYUAN:
                    List<PartnerItem> list2 = (List<PartnerItem>) data.getSerializableExtra("list");
                    if (list2 != null) {

                        // hoslist becomes the returned list; chooseTgjg ends as the last checked
                        // item, or null when none is checked, and the label lists the checked
                        // titles, each followed by a comma.
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String choostP = "";
                        chooseTgjg = null;

                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                choostP += item.title + ",";
                            }
                        }
                        if (!choostP.isEmpty())
                            binding.tvCjjg.setText(choostP);
                        else
                            binding.tvCjjg.setText("");
                    }
                    break;

                case REQUEST_CODE_QUYU:
                    String addr = data.getStringExtra("addr");

                    // A null "addr" means no region, so the region choice and its label are
                    // cleared; the codes and names from the last choice stay in their fields.
                    if (addr != null) {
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

                // Each picked image is uploaded on its own with a bitmap from getBitmapByPath;
                // when an upload reports its path, the work is posted to the UI thread before the
                // list and adapter change, so photos appear in the order their callbacks fire.
                case 901: //上传场景照片

                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    List<String> cjzpPicS = new ArrayList<>();
                    for (int i = 0; i < localMedia.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(localMedia.get(i).getPath()), path -> {
                            runOnUiThread(() -> {
                                LocalMedia mLocalMedia = new LocalMedia();
                                mLocalMedia.setPath(path);
                                cjzpImages.add(mLocalMedia);
                                cjzpAdapter.setList(cjzpImages);
                                cjzpAdapter.notifyDataSetChanged();
                            });
                        });

                    }
                    break;

                // Works like case 901 but fills the voucher attachment list.
                case 902: //上传凭证附件

                    List<LocalMedia> localPzscMedia = PictureSelector.obtainMultipleResult(data);
                    List<String> pzscPicS = new ArrayList<>();
                    for (int i = 0; i < localPzscMedia.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(localPzscMedia.get(i).getPath()), path -> {
                            runOnUiThread(() -> {
                                LocalMedia mLocalMedia = new LocalMedia();
                                mLocalMedia.setPath(path);
                                pzscImages.add(mLocalMedia);
                                pzscAdapter.setList(pzscImages);
                                pzscAdapter.notifyDataSetChanged();
                            });
                        });

                    }
                    break;


                case REQUEST_CODE_FWS:

                    // The provider is replaced only when the extra is present; otherwise the
                    // earlier choice stays.
                    if (data.getSerializableExtra("selectFws") != null) {
                        fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        binding.tvFwsbs.setText(fwsBean.name);
                    }

                    break;

                case REQUEST_CODE_FWQY:

                    // As with the provider, a missing "selectFwqy" extra keeps the earlier choice.
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        binding.tvFwqybs.setText(fwqyBean.name);
                    }

                    break;
            }

        }
    }

    private void initRefreshLayout() {
    }


    /**
     * Returns the same layout that init inflates through DataBindingUtil.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_cplxjg;
    }
}
