/*
 * Runs a form for creating, editing or viewing a report that is submitted with type "30". It
 * covers a product, a topic, linked organizations, a city region, an organizer, a task number, a
 * cost, scene photos, attachments and a summary. init binds the layout and sets up the two image
 * lists, then initData fills the fields from an optional "info" report, asks the presenter for
 * account data and wires the pickers, whose results come back through onActivityResult. In edit
 * mode, pressing back saves the form as JSON in the Rw_30 preference, and showData restores it on
 * the next open. Commit checks the required fields and calls reportSjhypx, and every presenter
 * result arrives in initSuccess.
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
import com.jalrovan.jxtechnology.conn.ReportOtherPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivitySjdjpptgzshBinding;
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
 * Implementing CommonView<Object> means every presenter response, whether account data, an image
 * upload or the submit result, reaches initSuccess as a plain Object and is told apart with
 * instanceof.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class SjdjpptgzshActivity extends BaseMvpActivity implements CommonView<Object> {
    // Created in init by DataBindingUtil.setContentView, so no other method may touch it before
    // init has run.
    public ActivitySjdjpptgzshBinding binding;

    @PresenterVariable
    private CommonPresenter mPresenter;
    // Holds the last list returned by the product picker; each entry wraps a YxsMedicineItem in
    // its item field, and that item carries the isCheck flag.
    private List<SortDataItem> cplist = new ArrayList<>();
    // The single chosen product; it must be non-null to commit, and its id and title are what get
    // submitted and saved in the draft.
    private YxsMedicineItem chooseCp;
    // Organizations carrying isCheck flags; setData and getYiyuanStr use only the checked entries,
    // so unchecked ones can stay in the list harmlessly.
    private List<PartnerItem> hoslist = new ArrayList<>();
    private List<String> chooseTgmd = new ArrayList<>();
    // Only its presence and title are used, for the validation check and the label; the region
    // codes sent with the report live in oneCode, oneName, twoCode and twoName.
    private YxsMedicineItem choostTgqy;
    // Set to the last checked organization; commit only checks it for null, and the full selection
    // is taken from hoslist.
    private PartnerItem chooseTgjg;
    // onActivityResult routes each picker's result by these codes; the photo and attachment
    // pickers use the literal codes 901 and 902 instead.
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    // The "one" fields hold the province code and name and the "two" fields hold the city code and
    // name, as the draft region maps them; they come from the area picker or from a restored
    // region.
    private String oneCode, oneName, twoCode, twoName;
    private GetFwqyInfoPost.FwqyBean fwqyBean;

    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;

    // The report passed in as the "info" extra; its id, or 0 when absent, is submitted as the
    // report id and matched against a saved draft's id.
    private ReportsInfo reportsInfo;
    // When true, every picker click and commit returns early and the commit button is hidden, so
    // the form can only be looked at.
    private boolean isOnlyLook;

    // Filled by the getRzInfo response in initSuccess; the area picker needs its tgqy field, so
    // that picker stays closed until this is set.
    private GetRenzInfoPost.DataBean dataBean;

    // Scene photos as LocalMedia paths; commit needs at least one. Restoring replaces the list
    // object, so the adapter is handed the new list each time it changes.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();
    // Read only when an upload result arrives in initSuccess: 0 sends the returned paths to the
    // scene photos, and any other value sends them to the attachments.
    private int uploadPicType = 0;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    private GetFwsInfoPost.FwsBean fwsBean;


    // Keeps the base status bar setup and then tints the bar with color_74CAB8.
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // Must come first, because initData, showData and the click handlers all go through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sjdjpptgzsh);
        // Read before the image widgets are built so that both lists are set up in view-only mode
        // when needed.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        //场景照片
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        //附件
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);

        initRefreshLayout();

        // initData runs before showData, so a matching draft overwrites fields loaded from "info".
        // For example, when report 12 is opened, a draft with id 12 or id 0 is applied, but a
        // draft with id 7 is ignored.
        initData();
        if (!isOnlyLook) {
            showData();
        }
    }

    // Loads the passed report if there is one, fixes the commit button's visibility, requests
    // account data and attaches every click handler; all pickers report back through
    // onActivityResult.
    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // Requested up front so that dataBean is usually ready by the time the area picker is
        // tapped; the response is stored in initSuccess.
        mPresenter.getRzInfo(this, true);

        // One Intent is shared by every picker, so extras pile up: the "flag" value 3 set for the
        // product picker is still present when the hospital list is opened later, while "type" is
        // overwritten on each use.
        Intent intent = new Intent();

        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());
        //单选产品
        binding.tvDycp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(SjdjpptgzshActivity.this, SelectProductActivity.class);
                // "dx" with flag 3 asks the product screen for the single-choice mode; the
                // returned list arrives under REQUEST_CODE_CHANPIN.
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });
        //关联机构
        binding.tvGljg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(SjdjpptgzshActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });
        //城市区域
        binding.tvCsqy.setOnClickListener(v -> {
            if (isOnlyLook) {
                return;
            }
            intent.setClass(this, SelectAreaActivity.class);
            // Uses dataBean.tgqy from the getRzInfo response. Until that response has arrived the
            // request is sent again and the picker is not opened.
            if (dataBean == null) {
                mPresenter.getRzInfo(this, true);
                return;
            }
            // SortAreaItem.getArea turns the account's tgqy data into the list of areas the picker
            // offers, and the result is passed as a Serializable extra.
            intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
            startActivityForResult(intent, REQUEST_CODE_QUYU);
        });

        //提交
        binding.btnCommit.setOnClickListener(v -> {
            if (isOnlyLook) {
                return;
            }
            // The checks run in a fixed order, and only the first failing one shows its toast, so
            // the user fixes one field per tap. The location check passes only when tv_location
            // has text.
            if (chooseCp == null) {
                UtilToast.show("请选择涉及产品");
            } else if (binding.tvZshzt.getText().toString().isEmpty()) {
                UtilToast.show("请填写政策主题");
            } else if (chooseTgjg == null) {
                UtilToast.show("请选择关联机构");
            } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
            } else if (choostTgqy == null) {
                UtilToast.show("请选择城市区域");
            } else if (binding.editZbdw.getText().toString().isEmpty()) {
                UtilToast.show("请填写主办单位");
            } else if (binding.tvHtbh.getText().toString().isEmpty()) {
                UtilToast.show("请输入任务编号");
            } else if (binding.editFy.getText().toString().isEmpty()) {
                UtilToast.show("请输入费用");
            } else if (cjzpImages.isEmpty()) {
                UtilToast.show("请上传场景照片");
            } else if (edit_xmzj.getText().toString().isEmpty()) {
                UtilToast.show("请输入项目总结");
            } else {
                // The draft is cleared before sending; on success initSuccess calls finish rather
                // than onBackPressed, so no stale draft is written back.
                BaseApplication.BasePreferences.setRw_30("");
                // Attachments are optional, so an empty string is sent when there are none, while
                // scene photos are always converted because validation has already required them.
                String files = "";
                if (!pzscImages.isEmpty()) {
                    files = getPicStrByList(pzscImages);
                }
                // Sends type "30" and report id 0 for a new report. The empty string arguments
                // fill parameters this form does not use, and the organizations go as the JSON
                // built by getYiyuanStr.
                mPresenter.reportSjhypx(this, "30", chooseCp.id, chooseCp.title, binding.tvZshzt.getText().toString(), binding.editZbdw.getText().toString(),
                        "", binding.tvHtbh.getText().toString(), "", "", reportsInfo == null ? 0 : reportsInfo.id, true,
                        binding.editFy.getText().toString(),
                        getPicStrByList(cjzpImages), files,
                        tv_location.getText().toString(),
                        edit_xmzj.getText().toString(),
                        oneCode, oneName, twoCode, twoName, getYiyuanStr());
            }
        });
    }

    // The draft is written after super.onBackPressed, and only in edit mode, so view-only visits
    // never overwrite a saved form.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }
        finish();
    }

    // Builds a ReportsInfo draft holding only non-empty values, since Gson leaves null fields out
    // of the JSON. For example, with only a product chosen the stored JSON holds just id,
    // product_id and product_name.
    private void setData() {
        ReportsInfo info = new ReportsInfo();
        info.id = reportsInfo == null ? 0 : reportsInfo.id;
        if (chooseCp != null) {
            info.product_id = chooseCp.id;
            info.product_name = chooseCp.title;
        }
        if (!TextUtils.isEmpty(binding.tvZshzt.getText().toString())) {
            info.title = binding.tvZshzt.getText().toString();
        }
        //关联机构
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
        if (!TextUtils.isEmpty(binding.editZbdw.getText().toString())) {
            info.speaker = binding.editZbdw.getText().toString();
        }
        // The region is saved only when a province code exists, which keeps an empty region out of
        // the draft.
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region region = new ReportsInfo.Region();
            region.pro_code = oneCode;
            region.pro_name = oneName;
            region.city_code = twoCode;
            region.city_name = twoName;
            info.region = region;
        }
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            info.imgs = getPicStrByList(cjzpImages);
        }
        String files = "";
        if (!pzscImages.isEmpty()) {
            files = getPicStrByList(pzscImages);
        }
        if (!TextUtils.isEmpty(files)) {
            info.attachs = files;
        }
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) {
            info.task_summary = edit_xmzj.getText().toString();
        }
        BaseApplication.BasePreferences.setRw_30(new Gson().toJson(info));
    }

    // Reads the Rw_30 draft and, when it belongs to this report or to a new one, writes each
    // stored value back into the selections and views; an empty preference restores nothing.
    private void showData() {
        String json = BaseApplication.BasePreferences.getRw_30();
        if (!TextUtils.isEmpty(json)) {
            ReportsInfo item = new Gson().fromJson(json, ReportsInfo.class);
            // A draft id of 0 means it was saved from a new report, so it is always applied. A
            // non-zero id must equal the current report's id, which is 0 when there is no report.
            if (item.id != 0 && item.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;
            if (!TextUtils.isEmpty(item.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = item.product_id;
                chooseCp.title = item.product_name;
                binding.tvDycp.setText(item.product_name);
            }
            binding.tvZshzt.setText(item.title);
            // The restored organizations replace any loaded from "info", and chooseTgjg ends as
            // the last one in the list, or null when there are none.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String name = "";
            if (item.orgin != null && item.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo orginInfo : item.orgin) {
                    PartnerItem partnerItem = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = orginInfo.id;
                    partnerItem.id = orginInfo.id;
                    partnerItem.title = orginInfo.hospital_name;
                    partnerItem.isCheck = true;
                    chooseTgjg.title = orginInfo.hospital_name;
                    // The names are joined with a trailing comma, so "A" and "B" produce the label
                    // "A,B,".
                    name += orginInfo.hospital_name + ",";
                    hoslist.add(partnerItem);
                }
            }

            if (!name.isEmpty()) {
                binding.tvGljg.setText(name);
            } else {
                binding.tvGljg.setText("");
            }
            binding.editZbdw.setText(TextUtils.isEmpty(item.speaker) ? "" : item.speaker);

            if (item.region != null) {
                // Null parts become empty strings so the joined title never contains "null"; for
                // example, province "X" and no city gives the title "X".
                oneCode = item.region.pro_code != null ? item.region.pro_code : "";
                oneName = item.region.pro_name != null ? item.region.pro_name : "";
                twoCode = item.region.city_code != null ? item.region.city_code : "";
                twoName = item.region.city_name != null ? item.region.city_name : "";
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvCsqy.setText(choostTgqy.title);
            }
            edit_xmzj.setText(TextUtils.isEmpty(item.task_summary) ? "" : item.task_summary);
            //上传图片还原
            if (!TextUtils.isEmpty(item.imgs)) {
                // Stored paths are comma-joined, so "p1,p2" rebuilds two LocalMedia entries that
                // keep their order.
                String[] split = item.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(split[i]);
                    cjzpImages.add(localMedia);
                }
                // The field now points to a new list, so the adapter has to be given that list
                // before it is refreshed.
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(item.attachs)) {
                String[] split = item.attachs.split(",");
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

    // Builds the organization JSON sent on commit from the checked entries only. Two checked items
    // give [{"id":…,"title":…},{…}], and when none are checked the result is "[]".
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem mediaItem : hoslist) {
            if (mediaItem.isCheck) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("id", mediaItem.id);
                    obj.put("title", mediaItem.title);
                    array.put(obj);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        }
        return array.toString();
    }

    // Copies a passed report into the selections and views. It sets the product, the dates, the
    // task number, the cost, the location, the images, the region and the organizations, and it
    // attaches the download action for attach_one.
    private void initReportInfo(ReportsInfo item) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = item.product_id;
        chooseCp.title = item.product_name;
        chooseCp.isCheck = true;
        binding.tvDycp.setText(item.product_name);
        binding.tvZshzt.setText(item.title);
        binding.editZbdw.setText(TextUtils.isEmpty(item.speaker)?"":item.speaker);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(item.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(item.end_time));
        binding.tvHtbh.setText(item.task_no);
        binding.editFy.setText(item.cost);
        title_factory1_tx.setText(item.report_name);
        // An empty stored location falls back to the province from BizLocationManager, so the
        // location check on commit can still pass.
        tv_location.setText(TextUtils.isEmpty(item.location) ? BizLocationManager.getInstance().getProvince() : item.location);
        layout_down_file.setVisibility((TextUtils.isEmpty(item.attach_one) ? View.GONE : View.VISIBLE));
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(item.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(item.task_summary)?"":item.task_summary);
        //上传图片还原
        if (!TextUtils.isEmpty(item.imgs)) {
            String[] split = item.imgs.split(",");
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
        //上传图片还原
        if (!TextUtils.isEmpty(item.attachs)) {
            String[] split = item.attachs.split(",");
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
        //城市区域
        if (item.region != null) {
            oneCode = item.region.pro_code != null ? item.region.pro_code : "";
            oneName = item.region.pro_name != null ? item.region.pro_name : "";
            twoCode = item.region.city_code != null ? item.region.city_code : "";
            twoName = item.region.city_name != null ? item.region.city_name : "";
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvCsqy.setText(choostTgqy.title);
        }
        // Rebuilds hoslist with every stored organization checked, so that an unchanged report
        // sends the same organizations again on commit.
        hoslist = new ArrayList<>();
        String name = "";
        for (ReportsInfo.OrginInfo orginInfo : item.orgin) {
            PartnerItem partnerItem = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orginInfo.id;
            partnerItem.id = orginInfo.id;
            partnerItem.title = orginInfo.hospital_name;
            partnerItem.isCheck = true;
            chooseTgjg.title = orginInfo.hospital_name;
            name += orginInfo.hospital_name + ",";
            hoslist.add(partnerItem);
        }
        if (!name.isEmpty()) {
            binding.tvGljg.setText(name);
        } else {
            binding.tvGljg.setText("");
        }
    }

    // Sorts each presenter response by its type: a submit result shows a toast and closes the
    // screen, account data fills dataBean, and an upload result appends its paths to one of the
    // image lists.
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof ReportOtherPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            //认证接口
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // Each returned path goes through BaseApplication.isHaveHttp before it is stored, and
            // then the matching adapter is refreshed with the whole list.
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia itemImg = new LocalMedia();
                    itemImg.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(itemImg);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia itemImg = new LocalMedia();
                    itemImg.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    pzscImages.add(itemImg);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Results that are cancelled or not OK are ignored, so every earlier selection stays
            // as it was.
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    // The last checked product wins. chooseCp is reset first, so when nothing is
                    // checked no product stays chosen and the label is cleared.
                    case REQUEST_CODE_CHANPIN://单选，产品
                        if (data.getSerializableExtra("list") != null) {
                            cplist = (List<SortDataItem>) data.getSerializableExtra("list");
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
                    // This is a multi-select list. Every checked title is appended with a trailing
                    // comma for the label, and when nothing is checked chooseTgjg becomes null, so
                    // commit then refuses.
                    case REQUEST_CODE_YIYUAN://多选.关联机构.名字传过来.
                        if (data.getSerializableExtra("list") != null) {
                            hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                            chooseTgjg = null;
                            String name = "";
                            for (PartnerItem item : hoslist) {
                                if (item.isCheck) {
                                    chooseTgjg = item;
                                    name += item.title + ",";
                                }
                            }
                            if (!name.isEmpty()) {
                                binding.tvGljg.setText(name);
                            } else {
                                binding.tvGljg.setText("");
                            }
                        }

                        break;
                    case REQUEST_CODE_QIYE:
                        break;
                    case REQUEST_CODE_QUYU://单选.城市区域
                        // A returned "addr" sets both the region codes and the label; without it
                        // the region choice is cleared, so commit asks for a city region again.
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
                    case REQUEST_CODE_KESHI://科室
                        break;
                    case REQUEST_CODE_FWS://服务商
                        // The chosen service provider is stored only when the extra is present;
                        // otherwise the earlier value is kept.
                        if (data.getSerializableExtra("selectFws") != null) {
                            fwsBean = (GetFwsInfoPost.FwsBean) data.getSerializableExtra("selectFws");
                        }
                        break;
                    case REQUEST_CODE_FWQY://服务区域
                        if (data.getSerializableExtra("selectFwqy") != null) {
                            fwqyBean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        }
                        break;
                    // Each picked image is read as a Bitmap and uploaded on its own; every
                    // finished upload appends its returned path to the scene photos in the order
                    // the callbacks arrive.
                    case 901://场景照片
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        List<String> pics = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            Bitmap bitmapByPath = getBitmapByPath(list.get(i).getPath());
                            // The list and adapter are changed inside runOnUiThread, so the view
                            // update runs on the UI thread whichever thread delivers the upload
                            // callback.
                            getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, bitmapByPath, path -> runOnUiThread(() -> {
                                LocalMedia itemImg = new LocalMedia();
                                itemImg.setPath(path);
                                cjzpImages.add(itemImg);
                                cjzpAdapter.setList(cjzpImages);
                                cjzpAdapter.notifyDataSetChanged();
                            }));
                        }
                        break;
                    // Same flow as 901, but the uploaded paths are appended to the attachment list
                    // and its adapter.
                    case 902://附件
                        List<LocalMedia> list1 = PictureSelector.obtainMultipleResult(data);
                        List<String> pics1 = new ArrayList<>();
                        for (int i = 0; i < list1.size(); i++) {
                            Bitmap bitmapByPath = getBitmapByPath(list1.get(i).getPath());
                            getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, bitmapByPath, path -> runOnUiThread(() -> {
                                LocalMedia itemImg = new LocalMedia();
                                itemImg.setPath(path);
                                pzscImages.add(itemImg);
                                pzscAdapter.setList(pzscImages);
                                pzscAdapter.notifyDataSetChanged();
                            }));
                        }
                        break;
                }
            }


    }

    // Returns the same layout that init inflates through DataBindingUtil.
    @Override
    protected int getContentView() {
        return R.layout.activity_sjdjpptgzsh;
    }

    private void initRefreshLayout() {

    }
}
