/*
 * Shows a report form that opens either read-only or for editing, fills it from a ReportsInfo
 * passed in the "info" extra, and lets the user pick product, hospitals, region and partners
 * through child activities before submitting through the shared CommonPresenter. In edit mode the
 * form also keeps a draft. Leaving with back serializes the form as JSON into the Rw_24
 * preference, and opening the form again lays that draft over the report data. The presenter
 * answers through initSuccess, which handles submit success, the area data the region picker
 * needs, and uploaded picture paths. Scene photos and attachment images live in two LocalMedia
 * lists, which feed both the adapters and the image strings that are sent or saved.
 */
package com.jalrovan.jxtechnology.activity;

import android.app.Activity;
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
import com.jalrovan.jxtechnology.databinding.ActivitySqnyljgqdBinding;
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
public class SqnyljgqdActivity extends BaseMvpActivity implements CommonView<Object> {

    public ActivitySqnyljgqdBinding binding;

    /**
     * True for read-only viewing: every picker handler and the commit handler return at once, the
     * commit button is hidden, and no draft is saved or restored.
     */
    private boolean isOnlyLook;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    /**
     * Province and city code and name of the chosen region, set by the region picker, the incoming
     * report or the draft. Submit sends them as they are, and the draft keeps them only when
     * oneCode is non-empty.
     */
    private String oneCode, oneName, twoCode, twoName;

    @Override
    public void init() {
        // The two image widgets are set up before initData and showData, because both of those
        // hand image lists to cjzpAdapter and pzscAdapter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sqnyljgqd);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        initData();
        // The saved draft is restored only in edit mode, and after initData, so draft fields
        // saved for the same report override those loaded from the "info" extra.
        if (!isOnlyLook) {
            showData();
        }
    }


    private void initData() {
        // Only an incoming report fills the form here. Without one the form starts empty and
        // reportsInfo stays null, so submit and the draft both use id 0.
        if (((getIntent().hasExtra("info")))) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        // The commit button is hidden in read-only mode; its handler also checks isOnlyLook again.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // The reply comes back through initSuccess and sets dataBean. Until it arrives, the region
        // picker's click does nothing.
        mPresenter.getRzInfo(this, true);

        // Every picker handler reuses this one Intent. Extras put for one picker therefore stay on
        // it when another picker is launched, and setClass only changes the target.
        Intent intent = new Intent();

        findViewById(R.id.layout_back).setOnClickListener((View v) -> {
            onBackPressed();
        });


        // Launches the product picker with "dx" and flag 3; the choice comes back under
        // REQUEST_CODE_CHANPIN.
        binding.tvSjcpmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(SqnyljgqdActivity.this, SelectProductActivity.class);
                intent.putExtra("type", "dx").putExtra("flag", 3);
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        binding.tvCjjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(SqnyljgqdActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        binding.tvCjqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                if (dataBean == null) {
                    return;
                }
                intent.setClass(SqnyljgqdActivity.this, SelectAreaActivity.class);
                // The picker receives the area list built from dataBean.tgqy as a serializable
                // extra.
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
                intent.setClass(SqnyljgqdActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });


        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(SqnyljgqdActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });


        binding.btnCommit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // The checks run in this order, and only the first failure is toasted. The
                // location check fails when tv_location is empty, and its message asks the user to
                // grant location permission. The attachment images and the supplement text are
                // optional.
                if (chooseCp == null) {
                    UtilToast.show("请选择涉及产品");
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择采集机构");
                } else if (binding.tvStartTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择开始时间");
                } else if (binding.tvEndTime.getText().toString().isEmpty()) {
                    UtilToast.show("请选择结束时间");
                } else if (!MyUtils.compare_date(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString())) {
                    UtilToast.show("开始时间不能大于结束时间");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())) {
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                } else if (choostTgqy == null) {
                    UtilToast.show("请选择招投标范围");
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
                    // The draft is cleared before sending. On success initSuccess calls finish
                    // rather than onBackPressed, so no new draft is written afterwards.
                    BaseApplication.BasePreferences.setRw_24("");
                    String pzscStr = "";
                    if (!pzscImages.isEmpty()) {
                        pzscStr = getPicStrByList(pzscImages);
                    }

                    // Sends report type "24". The id is 0 for a new report, the hospitals go as
                    // the JSON array from getYiyuanStr, and an empty supplement is sent as "".
                    mPresenter.reportSqnyljgqd(SqnyljgqdActivity.this,
                            "24",
                            chooseCp.id,
                            chooseCp.title, binding.tvStartTime.getText().toString(),
                            binding.tvEndTime.getText().toString(), oneCode, oneName,
                            twoCode, twoName,
                            binding.tvHtbh.getText().toString(),
                            "",
                            "",
                            reportsInfo == null ? 0 : reportsInfo.id, true, binding.editFy.getText().toString(),
                            getPicStrByList(cjzpImages),
                            pzscStr,
                            tv_location.getText().toString(),
                            edit_xmzj.getText().toString(),
                            getYiyuanStr(),
                            TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),
                            edit_liuliang.getText().toString());
                }
            }
        });

    }

    /**
     * Copies a server report into both the views and the selection fields that validation and
     * submit read, so an existing report passes the checks without being picked again.
     */
    private void initReportInfo(ReportsInfo info) {

        //涉及产品
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvSjcpmc.setText(info.product_name);

        binding.editFy.setText(info.cost);
        binding.tvStartTime.setText(Common.dateTimeFromTimeStr(info.begin_time));
        binding.tvEndTime.setText(Common.dateTimeFromTimeStr(info.end_time));

        tv_qymc.setText(info.company_name);

        edit_liuliang.setText(info.col_num);

        edit_bcjg.setText(info.supplement);

        // The factory partner is rebuilt from the report's id and name, so it matches what the
        // partner picker would return.
        fwqyBean = new GetFwqyInfoPost.FwqyBean(info.factorys_id,info.factorys_name);
        binding.tvFwqybs.setText(info.factorys_name);

        binding.tvHtbh.setText(info.task_no);

        //地区
        if (info.region != null) {
            // Null parts become "". The region label joins the names with no separator: for
            // example, pro_name "A" and city_name "B" give "AB".
            oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
            oneName = info.region.pro_name == null ? "" : info.region.pro_name;
            twoCode = info.region.city_code == null ? "" : info.region.city_code;
            twoName = info.region.city_name == null ? "" : info.region.city_name;
            choostTgqy = new YxsMedicineItem();
            choostTgqy.title = oneName + twoName;
            choostTgqy.isCheck = true;
            binding.tvCjqy.setText(choostTgqy.title);
        }

        title_factory1_tx.setText(info.report_name);
        // An empty stored location falls back to the province from BizLocationManager, which also
        // satisfies the location check on commit.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);

        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one)?View.GONE:View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toDownFile(info.attach_one);
            }
        });


        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);


        // Comma-separated paths become one LocalMedia each; for example, "a,b" gives two entries.
        // The list is replaced rather than appended to and is then handed back to the adapter.
        if (!TextUtils.isEmpty(info.imgs)) {
            String[] cjzpImgStr = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < cjzpImgStr.length; i++) {
                LocalMedia cjpzImgInfo = new LocalMedia();
                cjpzImgInfo.setPath(cjzpImgStr[i]);
                cjzpImages.add(cjpzImgInfo);
                Log.d("cjzpImages", "cjzpImages == " + cjzpImgStr[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }


        if (!TextUtils.isEmpty(info.attachs)) {
            String[] pzscImgStr = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int i = 0; i < pzscImgStr.length; i++) {
                LocalMedia cjpzImgInfo = new LocalMedia();
                cjpzImgInfo.setPath(pzscImgStr[i]);
                pzscImages.add(cjpzImgInfo);
                Log.d("cjzpImages", "pzscImages == " + pzscImgStr[i]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        //采集机构
        hoslist = new ArrayList<>();
        // Every hospital in the report is marked checked, and chooseTgjg ends up as the last one.
        // The label joins the names with a trailing comma, so hospitals A and B give "A,B,". If
        // the report has no hospitals, chooseTgjg stays null and the label is emptied.
        String chooseHos = "";
        for (ReportsInfo.OrginInfo orgInfo : info.orgin) {
            PartnerItem orItem = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = orgInfo.id;

            orItem.id = orgInfo.id;
            orItem.title = orgInfo.hospital_name;
            orItem.isCheck = true;
            chooseTgjg.title = orgInfo.hospital_name;
            chooseHos += orgInfo.hospital_name + ",";
            hoslist.add(orItem);
        }
        if (!chooseHos.isEmpty()) {
            binding.tvCjjg.setText(chooseHos);
        } else {
            binding.tvCjjg.setText("");
        }
    }

    /**
     * In edit mode the draft is saved after the default back handling, and then the activity
     * finishes. A read-only visit leaves any stored draft untouched.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }
        this.finish();
    }

    /**
     * Builds a ReportsInfo that holds only fields with values and stores it as JSON under Rw_24.
     * Empty fields stay null in the JSON.
     */
    private void setData() {
        ReportsInfo info = new ReportsInfo();
        // The id ties the draft to this report, and 0 marks a draft for a new report.
        info.id = reportsInfo == null ? 0 : reportsInfo.id;
        //涉及产品
        if (chooseCp != null) {
            info.product_id = chooseCp.id;
            info.product_name = chooseCp.title;
        }

        //采集机构
        if (hoslist != null && hoslist.size() > 0) {
            // Only checked hospitals are kept, in the same id and name form the report uses.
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

        // Images are saved through getPicStrByList, the same form submit sends. showData later
        // splits the stored strings on commas.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            info.imgs = getPicStrByList(cjzpImages);
        }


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

        BaseApplication.BasePreferences.setRw_24(new Gson().toJson(info));
    }

    //界面显示数据
    private void showData() {
        // Restores the draft saved by setData. init calls it only in edit mode and after initData,
        // so draft values override the report's.
        String sydStr = BaseApplication.BasePreferences.getRw_24();
        if (!TextUtils.isEmpty(sydStr)) {
            Gson gson = new Gson();
            ReportsInfo info = gson.fromJson(sydStr, ReportsInfo.class);
            // A draft is applied when its id is 0 or equals the current report id, which is 0 when
            // there is none; otherwise it is ignored. For example, a draft saved for report 5 is
            // restored when report 5 is opened but not report 7, while a draft with id 0 is
            // applied to any report.
            if (info.id != 0 && info.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;
            //涉及产品
            if (!TextUtils.isEmpty(info.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = info.product_id;
                chooseCp.title = info.product_name;
                binding.tvSjcpmc.setText(info.product_name);
            }

            //采集机构
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String chooseHos = "";
            if (info.orgin != null && info.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo orgInfo : info.orgin) {
                    PartnerItem orItem = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = orgInfo.id;

                    orItem.id = orgInfo.id;
                    orItem.title = orgInfo.hospital_name;
                    orItem.isCheck = true;
                    chooseTgjg.title = orgInfo.hospital_name;
                    chooseHos += orgInfo.hospital_name + ",";
                    hoslist.add(orItem);
                }
            }
            if (!chooseHos.isEmpty()) {
                binding.tvCjjg.setText(chooseHos);
            } else {
                binding.tvCjjg.setText("");
            }


            // Unlike the product, region and images, the supplement, flow count and summary are
            // set even when the draft lacks them, so a missing value empties the field.
            edit_bcjg.setText(info.supplement);

            //地区
            if (info.region != null) {
                oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
                oneName = info.region.pro_name == null ? "" : info.region.pro_name;
                twoCode = info.region.city_code == null ? "" : info.region.city_code;
                twoName = info.region.city_name == null ? "" : info.region.city_name;
                choostTgqy = new YxsMedicineItem();
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvCjqy.setText(choostTgqy.title);
            }

            edit_liuliang.setText(info.col_num);

            edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

            // Images from the draft replace the report's only when the draft has some.
            if (!TextUtils.isEmpty(info.imgs)) {
                String[] cjzpImgStr = info.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < cjzpImgStr.length; i++) {
                    LocalMedia cjpzImgInfo = new LocalMedia();
                    cjpzImgInfo.setPath(cjzpImgStr[i]);
                    cjzpImages.add(cjpzImgInfo);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }


            if (!TextUtils.isEmpty(info.attachs)) {
                String[] pzscImgStr = info.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int i = 0; i < pzscImgStr.length; i++) {
                    LocalMedia pzpzImgInfo = new LocalMedia();
                    pzpzImgInfo.setPath(pzscImgStr[i]);
                    pzscImages.add(pzpzImgInfo);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    //医院
    private String getYiyuanStr() {
        // Builds a JSON array of id and title objects for the checked hospitals. An empty or fully
        // unchecked list gives "[]". A put that throws is logged, and that hospital is skipped.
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


    @Override
    public void initSuccess(Object bean) {
        // Replies are told apart by their type, and any other type is ignored.
        if (bean instanceof ReportZxbgPost.Info) {//提交成功
            UtilToast.show("提交成功");
            this.finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            // Setting dataBean enables the region picker, which reads its tgqy list.
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;

            // uploadPicType decides which list receives the returned paths. Each path passes
            // through BaseApplication.isHaveHttp before being appended, and the adapter then gets
            // the whole list again.
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia photoItem = new LocalMedia();
                    photoItem.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(photoItem);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia photoItem = new LocalMedia();
                    photoItem.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    pzscImages.add(photoItem);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Failures are ignored: nothing is shown and the form keeps its state.
     */
    @Override
    public void initFail(String code) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled pickers change nothing, because only RESULT_OK results are handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN://选择产品
                    // The product picker returns a list, and the last checked item wins. If none
                    // is checked, chooseCp and the label are cleared.
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        chooseCp = null;
                        for (SortDataItem sItem : cplist) {
                            if (sItem.item.isCheck) {
                                chooseCp = sItem.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvSjcpmc.setText(chooseCp.title);
                        } else {
                            binding.tvSjcpmc.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_YIYUAN://采集机构
                    if (data.getSerializableExtra("list") != null) {
                        // The returned list replaces hoslist, checked items and unchecked ones
                        // alike, because setData and getYiyuanStr filter by isCheck later.
                        // chooseTgjg becomes the last checked item, or null when none is checked,
                        // which blocks commit.
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        String chooseHos = "";
                        chooseTgjg = null;
                        for (PartnerItem hosItem : hoslist) {
                            if (hosItem.isCheck) {
                                chooseTgjg = hosItem;
                                chooseHos += hosItem.title + ",";
                            }
                        }
                        if (!chooseHos.isEmpty()) {
                            binding.tvCjjg.setText(chooseHos);
                        } else {
                            binding.tvCjjg.setText("");
                        }
                    }
                    break;
                case REQUEST_CODE_QUYU: //采集区域
                    // A missing "addr" clears choostTgqy and the label, which blocks commit, while
                    // oneCode and the other region fields keep their values.
                    if (data.getStringExtra("addr") != null) {
                        String addrStr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = addrStr;
                        choostTgqy.isCheck = true;
                        binding.tvCjqy.setText(addrStr);
                    } else {
                        choostTgqy = null;
                        binding.tvCjqy.setText("");
                    }
                    break;
                case REQUEST_CODE_FWS:
                    // A partner is only replaced when one is returned; a result without it keeps
                    // the earlier choice.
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
                // Handles picture picker results for scene photos. Each picked file is loaded as a
                // bitmap and uploaded through getTstTokenUploadPic. Its callback returns a path,
                // which is appended on the UI thread as each callback arrives.
                case 901:
                    List<LocalMedia> cjzp_list = PictureSelector.obtainMultipleResult(data);
                    List<String> cjzpStrList = new ArrayList<String>();
                    for (int i = 0; i < cjzp_list.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(cjzp_list.get(i).getPath()), str -> runOnUiThread(() -> {
                            LocalMedia cjpzImgInfo = new LocalMedia();
                            cjpzImgInfo.setPath(str);
                            cjzpImages.add(cjpzImgInfo);
                            cjzpAdapter.setList(cjzpImages);
                            cjzpAdapter.notifyDataSetChanged();
                        }));
                    }
                    break;
                // Does the same for attachment images, appending to pzscImages and pzscAdapter.
                case 902:
                    List<LocalMedia> pzsc_list = PictureSelector.obtainMultipleResult(data);
                    List<String> pzscStrList = new ArrayList<String>();
                    for (int i = 0; i < pzsc_list.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, getBitmapByPath(pzsc_list.get(i).getPath()), str -> runOnUiThread(() -> {
                            LocalMedia pzscImgInfo = new LocalMedia();
                            pzscImgInfo.setPath(str);
                            pzscImages.add(pzscImgInfo);
                            pzscAdapter.setList(pzscImages);
                            pzscAdapter.notifyDataSetChanged();
                        }));
                    }
                    break;
            }
        }

    }

    /**
     * Has an empty body; init still calls it.
     */
    private void initRefreshLayout() {

    }

    /**
     * Set from the reply to getRzInfo. Its tgqy supplies the region picker's list, and while it is
     * null the picker does not open.
     */
    private GetRenzInfoPost.DataBean dataBean;
    /**
     * Holds the report from the "info" extra, or null for a new one. Its id is sent with submit
     * and also keys the draft.
     */
    private ReportsInfo reportsInfo;

    /**
     * Holds the last list returned by the product picker.
     */
    private List<SortDataItem> cplist = new ArrayList<>();
    private YxsMedicineItem chooseCp;

    public static final int REQUEST_CODE_QIYE = 111;
    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;
    @BoundView(R.id.tv_location)
    TextView tv_location;
    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    public static final int REQUEST_CODE_KESHI = 555;
    /**
     * Holds every hospital the picker returned, each with its isCheck flag. Only checked ones are
     * saved, submitted or shown.
     */
    private List<PartnerItem> hoslist = new ArrayList<>();
    /**
     * Holds the last checked hospital; the commit check only tests it for null.
     */
    private PartnerItem chooseTgjg;

    public static final int REQUEST_CODE_QUYU = 333;
    private List<String> chooseTgmd = new ArrayList<>();
    /**
     * Non-null once a region is chosen, loaded or restored, and commit requires it.
     */
    private YxsMedicineItem choostTgqy;

    /**
     * Request codes matched in onActivityResult. The picture picker results arrive there under 901
     * and 902.
     */
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    private GetFwsInfoPost.FwsBean fwsBean;
    private GetFwqyInfoPost.FwqyBean fwqyBean;
    /**
     * Scene photo and attachment entries whose paths feed the adapters and getPicStrByList. Commit
     * requires at least one scene photo.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> pzscImages = new ArrayList<>();

    /**
     *  0-场景照片，其他值-附件图片
     */
    private int uploadPicType = 0;

    /**
     * Returns the same layout that init binds with DataBindingUtil.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_sqnyljgqd;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Colors the status bar with the color_74CAB8 resource after the base setup.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    /**
     * Shows the report_name of an incoming report.
     */
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

}
