/*
 * Shows a form for filing a type-13 promotion report, and either edits a new or existing report or
 * only displays one when the "isOnlyLook" extra is true. Setup runs in a fixed order: init binds
 * the layout and image lists, initData fills fields from an optional "info" report and wires the
 * click handlers, and showData then overlays any saved draft in edit mode. Picker screens return
 * their choices through onActivityResult. Presenter callbacks arrive in initSuccess, which stores
 * the area data, appends uploaded images or closes the screen after a successful submit. Leaving
 * by Back in edit mode serializes the form with Gson into the Rw_13 preference, and submitting
 * clears that preference.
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
import com.jalrovan.jxtechnology.conn.ReportXsxstgfPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityXsxstgBinding;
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

@CreatePresenter(presenter = CommonPresenter.class)
public class XsxstgActivity extends BaseMvpActivity implements CommonView<Object> {
    /**
     * Request codes for the picker screens, matched in onActivityResult; the product picker is
     * launched with the literal 222, which equals REQUEST_CODE_CHANPIN, so its result lands in
     * that case.
     */
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @PresenterVariable
    private CommonPresenter mPresenter;
    /**
     * Full list returned by the product picker; the chosen product is the last entry whose item is
     * checked.
     */
    private List<SortDataItem> cplist = new ArrayList<>();
    /**
     * Institutions returned by the hospital picker or rebuilt from a report or draft; only entries
     * with isCheck set are submitted or saved.
     */
    private List<PartnerItem> hoslist = new ArrayList<>();

    /**
     * Selected product; it must be non-null before submit, and its id and title are sent and saved
     * in the draft.
     */
    private YxsMedicineItem chooseCp;
    /**
     * Holds the last checked institution and serves only as the "something is selected" test at
     * submit; the full selection is built from hoslist.
     */
    private PartnerItem chooseTgjg;
    /**
     * Non-null once a region is chosen or restored; its title is the text shown, while the codes
     * and names sent to the server live in oneCode, oneName, twoCode and twoName.
     */
    private YxsMedicineItem choostTgqy;
    /**
     * Purpose labels picked by tapping purpose tags, stored as the tags' own display text and sent
     * joined by commas.
     */
    private List<String> chooseTgmd = new ArrayList<>();
    /**
     * Profile data from getRzInfo; its tgqy list feeds the region picker, which does nothing until
     * this is set.
     */
    private GetRenzInfoPost.DataBean dataBean;
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    /**
     * Report passed in through the "info" extra; its id is sent on submit (0 when absent) and used
     * to match the saved draft.
     */
    private ReportsInfo reportsInfo;
    /**
     * When true, pickers, purpose toggles and submit ignore taps and the commit button is hidden.
     */
    private boolean isOnlyLook;
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    /**
     * Chooses which list images from an AddPicturesPost result go into: 0 for scene photos,
     * anything else for attachments.
     */
    private int uploadPicType = 0;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    public ActivityXsxstgBinding binding;
    /**
     * Media labels picked by tapping the media tags, stored as the tags' display text.
     */
    private List<String> dmtList = new ArrayList<>();
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;

    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_xsxstg;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }
    @Override
    public void init() {
        // The binding inflates and sets the layout, so all binding.* views and the @BoundView
        // fields refer to this hierarchy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xsxstg);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // The image widgets get the current list objects; later restores assign new lists to these
        // fields and so must also pass them to the adapters through setList.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        initData();
        // The draft restore runs after initData, so draft values override those loaded from an
        // "info" report when the ids match.
        if (!isOnlyLook) {
            showData();
        }
    }

    private void initData() {

        // Loads an existing report when one is passed; without it the form starts blank and
        // reportsInfo stays null.
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // In view-only mode there is no submit button.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Fetches profile data asynchronously; the result arrives in initSuccess and sets
        // dataBean, which the region picker needs.
        mPresenter.getRzInfo(this, true);
        // One Intent object is shared by all picker clicks; setClass retargets it to the right
        // screen before each launch.
        Intent intent=new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());
        // Opens the product picker with type "dx" and flag 3; its result is read in the
        // REQUEST_CODE_CHANPIN case.
        binding.tvTgcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook)
                {
                    return;
                }
                intent.setClass(XsxstgActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "dx").putExtra("flag",3);
                startActivityForResult(intent, 222);
            }
        });

        // Opens the hospital picker with type "xx"; the returned list replaces hoslist.
        binding.tvTgjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)
                {
                    return;
                }
                intent.setClass(XsxstgActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        // Each purpose tag toggles its own text in chooseTgmd through setTgmd, which also changes
        // the tag's colors.
        binding.tvCpzs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvCpzs);
            }
        });
        binding.tvYxgt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvYxgt);
            }
        });
        binding.tvDyft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvDyft);
            }
        });
        binding.tvPpxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvPpxc);
            }
        });
        binding.tvKqfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvKqfw);
            }
        });
        binding.tvXxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvXxsj);
            }
        });
        binding.tvQt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTgmd(binding.tvQt);
            }
        });

        // The region picker gets the areas built from dataBean.tgqy, so taps before getRzInfo has
        // answered are ignored.
        binding.tvTgjgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)
                {
                    return;
                }
                if (dataBean == null) {
                    return;
                }
                intent.setClass(XsxstgActivity.this, SelectAreaActivity.class);
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });
        // Picks a service provider; the result only sets fwsBean and its label.
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)
                {
                    return;
                }
                intent.setClass(XsxstgActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)
                {
                    return;
                }
                intent.setClass(XsxstgActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        // Each media tag toggles its displayed text in dmtList: if the text is already present it
        // is removed and the tag turns grey, otherwise it is added and the tag takes the highlight
        // colors.
        binding.tvGzh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dmtList.contains(binding.tvGzh.getText().toString())){

                    dmtList.remove(binding.tvGzh.getText().toString());
                    binding.tvGzh.setTextColor(ColorUtils.getColor(R.color.app_666666));
                    binding.tvGzh.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));

                }else {
                    dmtList.add(binding.tvGzh.getText().toString());
                    binding.tvGzh.setTextColor(ColorUtils.getColor(R.color.app_white));
                    binding.tvGzh.setBackgroundColor(ColorUtils.getColor(R.color.app_FF74CAB8));
                }

            }
        });
        binding.tvGzh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dmtList.contains(binding.tvGzh.getText().toString())){

                    dmtList.remove(binding.tvGzh.getText().toString());
                    binding.tvGzh.setTextColor(ColorUtils.getColor(R.color.app_666666));
                    binding.tvGzh.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));

                }else {
                    dmtList.add(binding.tvGzh.getText().toString());
                    binding.tvGzh.setTextColor(ColorUtils.getColor(R.color.app_white));
                    binding.tvGzh.setBackgroundColor(ColorUtils.getColor(R.color.app_FF74CAB8));
                }
            }
        });
        binding.tvTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dmtList.contains(binding.tvTx.getText().toString())){

                    dmtList.remove(binding.tvTx.getText().toString());
                    binding.tvTx.setTextColor(ColorUtils.getColor(R.color.app_666666));
                    binding.tvTx.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));

                }else {
                    dmtList.add(binding.tvTx.getText().toString());
                    binding.tvTx.setTextColor(ColorUtils.getColor(R.color.app_white));
                    binding.tvTx.setBackgroundColor(ColorUtils.getColor(R.color.app_FF74CAB8));
                }
            }
        });
        binding.tvJhpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dmtList.contains(binding.tvJhpt.getText().toString())){

                    dmtList.remove(binding.tvJhpt.getText().toString());
                    binding.tvJhpt.setTextColor(ColorUtils.getColor(R.color.app_666666));
                    binding.tvJhpt.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));

                }else {
                    dmtList.add(binding.tvJhpt.getText().toString());
                    binding.tvJhpt.setTextColor(ColorUtils.getColor(R.color.app_white));
                    binding.tvJhpt.setBackgroundColor(ColorUtils.getColor(R.color.app_FF74CAB8));
                }
            }
        });
        binding.tvDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dmtList.contains(binding.tvDy.getText().toString())){

                    dmtList.remove(binding.tvDy.getText().toString());
                    binding.tvDy.setTextColor(ColorUtils.getColor(R.color.app_666666));
                    binding.tvDy.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));

                }else {
                    dmtList.add(binding.tvDy.getText().toString());
                    binding.tvDy.setTextColor(ColorUtils.getColor(R.color.app_white));
                    binding.tvDy.setBackgroundColor(ColorUtils.getColor(R.color.app_FF74CAB8));
                }
            }
        });



        // Checks required fields in a fixed order and stops at the first one missing, showing its
        // message; supplement, link and attachments may stay empty.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook)
                {
                    return;
                }
                if (chooseCp == null) {
                    UtilToast.show("请选择推广产品");
                    return;
                }
                if (chooseTgjg == null) {
                    UtilToast.show("请选择推广机构");
                    return;
                }
                if (binding.editTgks.getText().toString().isEmpty()) {
                    UtilToast.show("请输入推广科室");
                    return;
                }
                if (chooseTgmd.size() == 0) {
                    UtilToast.show("请选择推广目的");
                    return;
                }
                if (dmtList.isEmpty()) {
                    UtilToast.show("请选择推广媒体");
                    return;
                }
                if (choostTgqy == null) {
                    UtilToast.show("请选择推广区域");
                    return;
                }
                // The location text comes from the loaded report or the province fallback in
                // initReportInfo; when it is empty the message asks the user to grant location
                // permission.
                if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                    return;
                }
                if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                    return;
                }
                if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                    return;
                }
                if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                    return;
                }

                if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                    return;
                }
                if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                    return;
                }


                // The draft is cleared before the request is sent, so it is gone even if the
                // submit then fails.
                BaseApplication.BasePreferences.setRw_13("");
                // Attachments are optional, so an empty list is sent as an empty string.
                String pzsc = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
                // Institutions go as a JSON array from getYiyuanStr, purposes without a trailing
                // comma from getStrs, and media with a trailing comma from getDmtStr; a new report
                // sends id 0.
                mPresenter.reportXsxstg(XsxstgActivity.this, "13", chooseCp.id, chooseCp.title,
                        getYiyuanStr(), binding.editTgks.getText().toString(), getStrs(chooseTgmd),
                        oneCode, oneName, twoCode, twoName, "",
                        binding.tvHtbh.getText().toString(),"","",reportsInfo == null ? 0 : reportsInfo.id,
                        true,
                        binding.editFy.getText().toString(), getPicStrByList(cjzpImages),
                        pzsc, tv_location.getText().toString(), edit_xmzj.getText().toString(),
                        getDmtStr(),
                        TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),
                        edit_liuliang.getText().toString(),
                        TextUtils.isEmpty(binding.editTglj.getText().toString()) ? "" : binding.editTglj.getText().toString()
                        );

            }
        });
    }

    /**
     * Joins media labels with a comma after each one, e.g. ["A","B"] gives "A,B," and an empty
     * list gives "". When read back, split(",") drops the trailing empty piece, so "A,B," yields
     * ["A","B"].
     */
    private String getDmtStr() {
        String mds="";
        for (String ss : dmtList) {
            mds = mds + ss + ",";
        }

        return mds;
    }

    // Sets the highlight state of a media option from dmtList
    private void initfwView(TextView v) {


        // An option whose text is absent gets the plain grey style and a present one gets the
        // highlight, so after dmtList is rebuilt the four media tags match it.
        if (!dmtList.contains(v.getText().toString())){

            dmtList.remove(v.getText().toString());
            v.setTextColor(ColorUtils.getColor(R.color.app_666666));
            v.setBackgroundColor(ColorUtils.getColor(R.color.app_f6f6f6));

        }else {
            v.setTextColor(ColorUtils.getColor(R.color.app_white));
            v.setBackgroundColor(ColorUtils.getColor(R.color.app_FF74CAB8));
        }
    }

    @Override
    public void onBackPressed() {
        // Only edit mode stores a draft; view-only screens leave the saved draft untouched.
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }
        finish();
    }

    // Saves the unfinished form as a draft
    private void setData() {
        // Only fields that have a value are set on the draft, so empty inputs stay null in the
        // JSON and are written back as empty text by showData.
        ReportsInfo bean = new ReportsInfo();
        bean.id = reportsInfo == null ? 0 : reportsInfo.id;
        if (chooseCp != null) {
            bean.product_id = chooseCp.id;
            bean.product_name = chooseCp.title;
        }
        // Only checked institutions are kept, each as an id and hospital name pair.
        if (hoslist != null && hoslist.size() > 0) {
            bean.orgin = new ArrayList<>();
            for (PartnerItem pi : hoslist) {
                if (pi.isCheck) {
                    ReportsInfo.OrginInfo pt = new ReportsInfo.OrginInfo();
                    pt.id = pi.id;
                    pt.hospital_name = pi.title;
                    bean.orgin.add(pt);
                }
            }
        }

        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            bean.supplement = edit_bcjg.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editTglj.getText().toString())) {
            bean.extend_url = binding.editTglj.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editTgks.getText().toString())) {
            bean.target = binding.editTgks.getText().toString();
        }
        // Purposes and media are always written, as "" when nothing is picked.
        bean.objective = getStrs(chooseTgmd);
        bean.tg_media = getDmtStr();
        // The region is stored only once a province code exists; the city fields may still be
        // null.
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            bean.region = region;
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString())) {
            bean.col_num = edit_liuliang.getText().toString();
        }

        // Picture paths are joined with getPicStrByList, the same form that showData splits back
        // on commas.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            bean.imgs = getPicStrByList(cjzpImages);
        }
        String pzsc = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
        if (!TextUtils.isEmpty(pzsc)) {
            bean.attachs = pzsc;
        }

        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) {
            bean.task_summary = edit_xmzj.getText().toString();
        }
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // A single preference slot holds the draft, so saving one replaces any earlier draft.
        BaseApplication.BasePreferences.setRw_13(json);
    }

    // Restores the saved draft
    private void showData() {

        // Nothing happens when no draft has been saved or the slot was cleared by a submit.
        String json = BaseApplication.BasePreferences.getRw_13();
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            ReportsInfo bean = gson.fromJson(json, ReportsInfo.class);
            // A draft belongs to its report id; e.g. a draft with id 42 is restored only when
            // report 42 is open, a draft with id 0 is restored on any form, and a draft with id 42
            // is skipped on a new form, where the id is 0.
            if (bean.id != 0 && bean.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;
            if (!TextUtils.isEmpty(bean.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = bean.product_id;
                chooseCp.title = bean.product_name;
                binding.tvTgcp.setText(bean.product_name);
            }
            // The institution selection is rebuilt from the draft; chooseTgjg ends up as the last
            // entry, or null if the draft had none.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String h = "";
            if (bean.orgin != null && bean.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo hpi : bean.orgin) {
                        PartnerItem item = new PartnerItem();
                        chooseTgjg = new PartnerItem();
                        chooseTgjg.id = hpi.id;
                        item.id = hpi.id;
                        item.title = hpi.hospital_name;
                        item.isCheck = true;
                        chooseTgjg.title = hpi.hospital_name;
                        // The label lists hospital names with a trailing comma, e.g. "A,B,".
                        h = h + hpi.hospital_name + ",";
                        hoslist.add(item);
                }
            }
            if (!h.isEmpty()) {
                binding.tvTgjg.setText(h);
            } else {
                binding.tvTgjg.setText("");
            }
            edit_bcjg.setText(bean.supplement);
            binding.editTglj.setText(bean.extend_url);
            binding.editTgks.setText(bean.target);
            // Media choices are reset and tag colors refreshed only when the draft has media;
            // otherwise the list is left empty.
            dmtList = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.tg_media)){
                String[] split = bean.tg_media.split(",");

                for (int i = 0; i < split.length; i++) {
                    dmtList.add(split[i]);
                }

                initfwView(binding.tvGzh);
                initfwView(binding.tvDy);
                initfwView(binding.tvJhpt);
                initfwView(binding.tvTx);
            }



            // Purposes are restored only when the draft has any, since setMd returns early on
            // empty text.
            setMd(bean.objective);
            if (bean.region != null) {
                // Null region parts become "", so the shown title is province name plus city name,
                // e.g. "X" + "" gives "X".
                oneCode = bean.region.pro_code == null ? "" : bean.region.pro_code;
                oneName = bean.region.pro_name == null ? "" : bean.region.pro_name;
                twoCode = bean.region.city_code == null ? "" : bean.region.city_code;
                twoName = bean.region.city_name == null ? "" : bean.region.city_name;
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvTgjgqy.setText(choostTgqy.title);
            }
            edit_liuliang.setText(bean.col_num);

            edit_xmzj.setText(TextUtils.isEmpty(bean.task_summary) ? "" : bean.task_summary);
            // Scene photo and attachment paths are split on commas into new lists handed to the
            // adapters.
            if (!TextUtils.isEmpty(bean.imgs)) {
                String[] split = bean.imgs.split(",");
                cjzpImages = new ArrayList<>();

                for (int i = 0; i < split.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(split[i]);
                    cjzpImages.add(localMedia);
                }

                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(bean.attachs)) {
                String[] split = bean.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(split[i]);
                    pzscImages.add(localMedia);
                }

                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies a server report into the form fields and selection state; fee, company name, report
     * name, dates and task number come only from here, not from the draft.
     */
    private void initReportInfo(ReportsInfo bean) {

        chooseCp = new YxsMedicineItem();
        chooseCp.id = bean.product_id;
        chooseCp.title = bean.product_name;
        chooseCp.isCheck = true;
        binding.tvTgcp.setText(bean.product_name);
        binding.editFy.setText(bean.cost);
        tv_qymc.setText(bean.company_name);
        edit_liuliang.setText(bean.col_num);
        edit_bcjg.setText(bean.supplement);
        binding.editTglj.setText(bean.extend_url);

        hoslist = new ArrayList<>();
        String h = "";
        if (bean.orgin != null && bean.orgin.size() > 0) {
            // Every institution in the report is treated as selected; chooseTgjg keeps the last
            // one.
            for (ReportsInfo.OrginInfo hpi : bean.orgin) {
                    PartnerItem item = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = hpi.id;
                    item.id = hpi.id;
                    item.title = hpi.hospital_name;
                    item.isCheck = true;
                    chooseTgjg.title = hpi.hospital_name;
                    h = h + hpi.hospital_name + ",";
                    hoslist.add(item);
            }
        }
        if (!h.isEmpty()) {
            binding.tvTgjg.setText(h);
        } else {
            binding.tvTgjg.setText("");
        }
        title_factory1_tx.setText(bean.report_name);
        // When the report has no location, the province from BizLocationManager is shown, which
        // also satisfies the location check at submit.
        tv_location.setText(TextUtils.isEmpty(bean.location) ? BizLocationManager.getInstance().getProvince() : bean.location);

        layout_down_file.setVisibility(TextUtils.isEmpty(bean.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(bean.attach_one);
            }
        });

        edit_xmzj.setText(TextUtils.isEmpty(bean.task_summary) ? "" : bean.task_summary);
        // Image paths stored comma-joined in the report become LocalMedia entries in new lists
        // that replace the adapters' data.
        if (!TextUtils.isEmpty(bean.imgs)) {
            String[] split = bean.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {

                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(split[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages", "cjzpImages == " + split[i]);
            }

            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(bean.attachs)) {
            String[] split = bean.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(split[i]);
                pzscImages.add(localMedia);
                Log.d("cjzpImages", "pzscImages == " + split[i]);
            }

            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }
        binding.editTgks.setText(bean.target);
        // Media choices are reset before parsing, so a report without media leaves none selected
        // and keeps the tags' current colors.
        dmtList = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.tg_media)){
            String[] split = bean.tg_media.split(",");

            for (int i = 0; i < split.length; i++) {
                dmtList.add(split[i]);
            }

            initfwView(binding.tvGzh);
            initfwView(binding.tvDy);
            initfwView(binding.tvJhpt);
            initfwView(binding.tvTx);
        }



        // Dates are formatted by Common.dateTimeFromTimeStr and the task number fills the field
        // that submit requires.
        setMd(bean.objective);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(bean.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(bean.end_time));
        binding.tvHtbh.setText(bean.task_no);
        // Region handling matches showData: null parts become "" and the title is the two names
        // joined.
        if (bean.region != null) {
            oneCode = bean.region.pro_code == null ? "" : bean.region.pro_code;
            oneName = bean.region.pro_name == null ? "" : bean.region.pro_name;
            twoCode = bean.region.city_code == null ? "" : bean.region.city_code;
            twoName = bean.region.city_name == null ? "" : bean.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvTgjgqy.setText(choostTgqy.title);
        }


    }

    /**
     * Rebuilds chooseTgmd from comma-separated text and colors the purpose tags; with empty input
     * it returns before touching either, keeping the current selection.
     */
    private void setMd(String mds) {
        if (TextUtils.isEmpty(mds)) {
            return;
        }
        chooseTgmd = new ArrayList<>();
        String[] job_services = mds.split(",");
        for (int i = 0; i < job_services.length; i++) {
            chooseTgmd.add(job_services[i]);
        }
        // Highlight is decided with String.contains on the whole text, so a tag is highlighted
        // when its label occurs anywhere in it, e.g. "A,B" highlights tags labelled "A" and "B".
        binding.tvCpzs.setTextColor(mds.contains(binding.tvCpzs.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvCpzs.setBackgroundColor(mds.contains(binding.tvCpzs.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvYxgt.setTextColor(mds.contains(binding.tvYxgt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvYxgt.setBackgroundColor(mds.contains(binding.tvYxgt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvDyft.setTextColor(mds.contains(binding.tvDyft.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvDyft.setBackgroundColor(mds.contains(binding.tvDyft.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
        binding.tvPpxc.setTextColor(mds.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvPpxc.setBackgroundColor(mds.contains(binding.tvPpxc.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvKqfw.setTextColor(mds.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvKqfw.setBackgroundColor(mds.contains(binding.tvKqfw.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvXxsj.setTextColor(mds.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvXxsj.setBackgroundColor(mds.contains(binding.tvXxsj.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));

        binding.tvQt.setTextColor(mds.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_666666));
        binding.tvQt.setBackgroundColor(mds.contains(binding.tvQt.getText().toString()) ? getResources().getColor(R.color.app_color) : getResources().getColor(R.color.app_f6f6f6));
    }

    /**
     * Builds a JSON array of {"id","title"} objects for checked institutions only; with none
     * checked it returns "[]". A JSONException on one item is printed and that item is left out.
     */
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject object = new JSONObject();
                try {
                    object.put("id", item.id);
                    object.put("title", item.title);
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }
    /**
     * Joins items with commas and trims the final one, e.g. ["x","y"] gives "x,y"; an empty list
     * gives "".
     */
    private String getStrs(List<String> mds) {
        String str = "";
        for (String item : mds) {
            str = str + item + ",";
        }
        if (str.isEmpty()) {
            return str;
        }
        return str.substring(0, str.length() - 1);
    }


    /**
     * Toggles a purpose by the tag's text: a present label is removed and the tag turns grey, an
     * absent one is added and highlighted. View-only mode ignores it.
     */
    private void setTgmd(TextView tv_md) {
        if (isOnlyLook) {
            return;
        }
        if (chooseTgmd.contains(tv_md.getText().toString())) {
            chooseTgmd.remove(tv_md.getText().toString());
            tv_md.setTextColor(getResources().getColor(R.color.app_666666));
            tv_md.setBackgroundColor(getResources().getColor(R.color.app_f6f6f6));
        } else {
            chooseTgmd.add(tv_md.getText().toString());
            tv_md.setTextColor(getResources().getColor(R.color.white));
            tv_md.setBackgroundColor(getResources().getColor(R.color.app_color));
        }
    }

    @Override
    public void initSuccess(Object bean) {
        // Presenter results are told apart by type: a submit result closes the screen, profile
        // data is kept for the region picker, and an upload result adds images.
        if (bean instanceof ReportXsxstgfPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            GetRenzInfoPost.Info info = (GetRenzInfoPost.Info) bean;
            dataBean = info.data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // Each returned path is passed through BaseApplication.isHaveHttp before being added,
            // and the adapter is refreshed with the whole list.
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

    @Override
    public void initFail(String msg) {


    }

    private void initRefreshLayout() {

    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers leave the form as it was, since only RESULT_OK is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_YIYUAN:
                    // The hospital picker returns the whole list with check flags; the label is
                    // built from checked titles and cleared when none is checked.
                    if (data.getSerializableExtra("list") != null) {
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        chooseTgjg = null;
                        String h = "";
                        for (PartnerItem pi : hoslist) {
                            if (pi.isCheck) {
                                chooseTgjg = pi;
                                h = h + pi.title + ",";
                            }
                        }
                        if (!h.isEmpty()) {
                            binding.tvTgjg.setText(h);
                        } else {
                            binding.tvTgjg.setText("");
                        }
                    }
                    break;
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
                case REQUEST_CODE_CHANPIN:
                    // The product picker returns its list; chooseCp becomes the last checked item
                    // and is null, with an empty label, when none is checked.
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        chooseCp = null;
                        for (SortDataItem sd : cplist) {
                            if (sd.item.isCheck) {
                                chooseCp = sd.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvTgcp.setText(chooseCp.title);
                        } else {
                            binding.tvTgcp.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU:
                    // A null "addr" clears the region, so submit will ask for it again; otherwise
                    // the four code and name extras replace the stored region.
                    if (data.getStringExtra("addr") != null) {
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = addr;
                        choostTgqy.isCheck = true;
                        binding.tvTgjgqy.setText(addr);
                    } else {
                        choostTgqy = null;
                        binding.tvTgjgqy.setText("");
                    }
                    break;
                // scene photos picked
                case 901: {

                    // Each picked image is loaded as a bitmap and uploaded separately; the
                    // callback runs on the UI thread and appends the returned value as a path, so
                    // entries are added as each callback arrives.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> imgs = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        Bitmap bmp = getBitmapByPath(selectList.get(i).getPath());

                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, bmp, value -> runOnUiThread(() -> {

                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(value);
                            cjzpImages.add(localMedia);

                            cjzpAdapter.setList(cjzpImages);
                            cjzpAdapter.notifyDataSetChanged();
                        }));
                    }

                    break;
                }
                // attachments picked
                case 902: {
                    // Same upload flow as scene photos, but results go into the attachments list
                    // and its adapter.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> imgs = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        Bitmap bmp = getBitmapByPath(selectList.get(i).getPath());
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, bmp, value -> runOnUiThread(() -> {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(value);
                            pzscImages.add(localMedia);
                            pzscAdapter.setList(pzscImages);
                            pzscAdapter.notifyDataSetChanged();
                        }));
                    }

                    break;
                }
            }
        }
    }
}
