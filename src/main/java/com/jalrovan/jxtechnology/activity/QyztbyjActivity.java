/*
 * Drives one report form, submitted with type "23", in either editable or view-only mode, chosen
 * by the "isOnlyLook" extra. init binds the layout and prepares the two picture lists. initData
 * then fills the fields from an optional "info" ReportsInfo, wires the picker screens whose
 * answers arrive in onActivityResult, and asks the presenter for the data that unlocks the area
 * picker. When the form is editable, showData then overlays a draft kept as Gson JSON in the Rw_23
 * preference; onBackPressed writes that draft through setData, and a submit clears it. Presenter
 * replies for the submit, the data fetch and picture uploads all come back through initSuccess,
 * which tells them apart by bean class.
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
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.ReportZxbgPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivityQyztbyjBinding;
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

@CreatePresenter(presenter = {CommonPresenter.class})
public class QyztbyjActivity extends BaseMvpActivity implements CommonView<Object> {
    // Assigned in init by setContentView; every binding access in this class relies on init having
    // run that call first.
    public ActivityQyztbyjBinding binding;

    // Replaced wholesale by each product picker result; only the checked entry is copied into
    // chooseCp for use on submit.
    private List<SortDataItem> cplist = new ArrayList<>();
    // Selected product whose id and title are submitted; it is set from the picker, a passed
    // report or a draft, and while null the submit stops at the first validation message.
    private YxsMedicineItem chooseCp;

    // Institution entries from the picker, a report or a draft; only entries with isCheck set
    // reach the submit JSON and the saved draft.
    private List<PartnerItem> hoslist = new ArrayList<>();
    // Last checked institution; submit only tests it for null, while the full selection is read
    // from hoslist.
    private PartnerItem chooseTgjg;

    // Non-null once an area is chosen; its title is the shown text, while the codes travel
    // separately in oneCode through twoName.
    private YxsMedicineItem choostTgqy;
    private List<String> chooseTgmd = new ArrayList<>();

    // Filled by the GetRenzInfoPost reply in initSuccess; until then the area picker click does
    // nothing.
    private GetRenzInfoPost.DataBean dataBean;

    @BoundView(R.id.edit_liuliang)
    EditText edit_liuliang;

    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;

    @BoundView(R.id.tv_qymc)
    TextView tv_qymc;

    // Request codes tell picker results apart in onActivityResult; the product, area and
    // institution codes are handled there, along with the literal codes 901 and 902 for pictures.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.tv_location)
    TextView tv_location;

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    // Pictures shown in recyclerView_cjzp; draft or report loading may replace this list, so the
    // adapter is handed the current list with setList each time, and at least one picture is
    // required to submit.
    private List<LocalMedia> cjzpImages = new ArrayList<>();

    @BoundView(R.id.recyclerView_pzsc)
    RecyclerView recyclerView_pzsc;
    // Pictures shown in recyclerView_pzsc; optional on submit, where an empty list is sent as an
    // empty string.
    private List<LocalMedia> pzscImages = new ArrayList<>();

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;

    @BoundView(R.id.layout_down_file)
    LinearLayout layout_down_file;

    // Province and city code and name of the chosen area, sent on submit and stored as a Region in
    // the draft; they stay null until a picker, a report or a draft supplies them.
    private String oneCode;
    private String oneName;
    private String twoCode;
    private String twoName;
    // View-only flag; when true every click handler returns early, the submit button is hidden,
    // and the draft is neither loaded nor saved.
    private boolean isOnlyLook;
    // Report passed in the intent; its id goes into the submit call and the draft, with 0 used
    // when it is absent.
    private ReportsInfo reportsInfo;

    // Routes AddPicturesPost results in initSuccess: 0 appends to cjzpImages, any other value to
    // pzscImages.
    private int uploadPicType = 0;

    @PresenterVariable
    private CommonPresenter mPresenter;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // Runs first because the widget setup and initData below read views from this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qyztbyj);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // The picture widgets are prepared before initData, which may load report pictures through
        // cjzpAdapter and pzscAdapter.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_pzsc, pzscImages, isOnlyLook);
        initRefreshLayout();
        initData();
        // The draft is applied after the report data, so a draft whose id matches overrides the
        // fields loaded from the report.
        if (!isOnlyLook){
            showData();
        }
    }

    private void initData() {
        if (getIntent().hasExtra("info")) {
            reportsInfo = (ReportsInfo) getIntent().getSerializableExtra("info");
            isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
            initReportInfo(reportsInfo);
        }
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        // Its reply fills dataBean in initSuccess, which the area picker needs.
        mPresenter.getRzInfo(this, true);
        // One Intent is shared by all picker handlers; extras put by one handler stay on it for
        // later launches, and a later putExtra with the same key overwrites the earlier value, as
        // "type" does here.
        Intent intent = new Intent();

        findViewById(R.id.layout_back).setOnClickListener(v -> {
            onBackPressed();
        });

        //选择产品
        binding.tvSjcpmc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(QyztbyjActivity.this, SelectProductActivity.class);
                intent.putExtra("type","dx").
                        putExtra("flag", 3);
                // The picker answers under REQUEST_CODE_CHANPIN with a "list" extra of
                // SortDataItem.
                startActivityForResult(intent, REQUEST_CODE_CHANPIN);
            }
        });

        //涉及机构
        binding.tvSjjg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(QyztbyjActivity.this, HospitalListActivity.class);
                intent.putExtra("type", "xx");
                // The picker answers under REQUEST_CODE_YIYUAN with a "list" extra of PartnerItem
                // that replaces hoslist.
                startActivityForResult(intent, REQUEST_CODE_YIYUAN);
            }
        });

        //投标范围
        binding.tvZtbfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // The area list is built from dataBean.tgqy, so the click is ignored until the
                // getRzInfo reply has arrived.
                if (dataBean == null) {
                    return;
                }
                intent.setClass(QyztbyjActivity.this, SelectAreaActivity.class);
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));
                startActivityForResult(intent, REQUEST_CODE_QUYU);
            }
        });

        //服务商包售
        binding.tvFwsbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(QyztbyjActivity.this, ChooseFwsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWS);
            }
        });

        //服务产品区域
        binding.tvFwqybs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                intent.setClass(QyztbyjActivity.this, ChooseFwqybsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_FWQY);
            }
        });

        //提交
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Checks run in this fixed order, and only the first missing value is reported;
                // for example, with a product chosen but no institution, the second message shows
                // and nothing is sent. The supplement field and the second picture list are
                // optional.
                if (chooseCp == null) {
                    UtilToast.show("请选择涉及产品");
                } else if (chooseTgjg == null) {
                    UtilToast.show("请选择涉及机构");
                } else if (choostTgqy == null) {
                    UtilToast.show("请选择招投标范围");
                } else if (binding.tvHtbh.getText().toString().isEmpty()) {
                    UtilToast.show("请输入任务编号");
                } else if (TextUtils.isEmpty(tv_location.getText().toString())){
                    UtilToast.show("请关闭应用，在系统设置中打开定位权限并重新提交");
                }else if (edit_liuliang.getText().toString().isEmpty()) {
                    UtilToast.show("请输入流量采集");
                } else if (binding.editFy.getText().toString().isEmpty()) {
                    UtilToast.show("请输入费用");
                } else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                } else {
                        // Clears the saved draft before sending, so it is not restored after a
                        // submit; a back press before the reply arrives runs setData and stores a
                        // new one.
                        BaseApplication.BasePreferences.setRw_23("");
                        // The second picture list is optional, so an empty list is sent as an
                        // empty string without calling getPicStrByList.
                        String pzsStr = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
                        // Argument order matters to the presenter: type "23", product id and
                        // title, the four region values, task number, report id or 0, cost, the
                        // two picture strings, location, summary, the institution JSON from
                        // getYiyuanStr, supplement or an empty string, and the flow value.
                        mPresenter.reportQyztbyj(QyztbyjActivity.this, "23", chooseCp.id, chooseCp.title, "",
                                oneCode, oneName, twoCode, twoName,
                                binding.tvHtbh.getText().toString(),
                                "", "",
                                reportsInfo == null ? 0 : reportsInfo.id,true,
                                binding.editFy.getText().toString(),
                                getPicStrByList(cjzpImages),
                                pzsStr, tv_location.getText().toString(),
                                edit_xmzj.getText().toString(),
                                getYiyuanStr(),
                                TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),
                                edit_liuliang.getText().toString());
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The draft is saved only in edit mode, and finish then ends the screen.
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }
        finish();

    }

    private void setData() {
        // Holds only the values currently present; the rest stay null, and Gson leaves null fields
        // out of the JSON written to Rw_23.
        ReportsInfo info = new ReportsInfo();
        info.id = reportsInfo == null ? 0 : reportsInfo.id;
        if (chooseCp != null) {
            info.product_id = chooseCp.id;
            info.product_name = chooseCp.title;
        }
        // Only checked institutions are stored, each as an OrginInfo with its id and hospital
        // name.
        if (hoslist != null && hoslist.size() > 0) {
            info.orgin = new ArrayList<>();
            for (PartnerItem item : hoslist) {
                if (item.isCheck) {
                    ReportsInfo.OrginInfo tem = new ReportsInfo.OrginInfo();
                    tem.id = item.id;
                    tem.hospital_name = item.title;
                    info.orgin.add(tem);
                }
            }
        }
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString()))
            info.supplement = edit_bcjg.getText().toString();
        // The region is stored only when a province code exists; the city code and name are copied
        // as they are.
        if (!TextUtils.isEmpty(oneCode)) {
            ReportsInfo.Region area = new ReportsInfo.Region();
            area.pro_code = oneCode;
            area.pro_name = oneName;
            area.city_code = twoCode;
            area.city_name = twoName;
            info.region = area;
        }
        if (!TextUtils.isEmpty(edit_liuliang.getText().toString()))
            info.col_num = edit_liuliang.getText().toString();
        // The picture list is joined by getPicStrByList and stored only when the result is not
        // empty.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages)))
            info.imgs = getPicStrByList(cjzpImages);
        String pzsStr = pzscImages.isEmpty() ? "" : getPicStrByList(pzscImages);
        if (!TextUtils.isEmpty(pzsStr))
            info.attachs = pzsStr;
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString()))
            info.task_summary = edit_xmzj.getText().toString();
        // Overwrites any earlier draft, so the key holds one draft at a time.
        BaseApplication.BasePreferences.setRw_23(new Gson().toJson(info));
    }

    private void showData() {
        // Nothing happens when no draft is stored, which is the case after a submit cleared it.
        String str = BaseApplication.BasePreferences.getRw_23();
        if (!TextUtils.isEmpty(str)) {
            ReportsInfo info = new Gson().fromJson(str, ReportsInfo.class);
            // Skips a draft saved for another report: a draft id of 5 while the current report id
            // is 7 is ignored, while a draft id of 0 is applied on any screen.
            if (info.id != 0 && info.id != (reportsInfo == null ? 0 : reportsInfo.id)) return;
            if (!TextUtils.isEmpty(info.product_id)) {
                chooseCp = new YxsMedicineItem();
                chooseCp.id = info.product_id;
                chooseCp.title = info.product_name;
                binding.tvSjcpmc.setText(info.product_name);
            }
            // Institutions are rebuilt from the draft with every entry checked; chooseTgjg ends on
            // the last one and stays null when the draft has none, which blocks submit until one
            // is picked.
            hoslist = new ArrayList<>();
            chooseTgjg = null;
            String sjjg = "";
            if (info.orgin != null && info.orgin.size() > 0) {
                for (ReportsInfo.OrginInfo item : info.orgin) {
                    PartnerItem tem = new PartnerItem();
                    chooseTgjg = new PartnerItem();
                    chooseTgjg.id = item.id;
                    tem.id = item.id;
                    tem.title = item.hospital_name;
                    tem.isCheck = true;
                    chooseTgjg.title = item.hospital_name;
                    // Names are joined with a trailing comma, so entries "X" and "Y" display as
                    // "X,Y,".
                    sjjg = sjjg + item.hospital_name + ",";
                    hoslist.add(tem);
                }
            }
            if (!sjjg.isEmpty()) {
                binding.tvSjjg.setText(sjjg);
            } else {
                binding.tvSjjg.setText("");
            }

            edit_bcjg.setText(info.supplement);

            if (info.region != null) {
                oneCode = info.region.pro_code == null ? "" : info.region.pro_code;
                oneName = info.region.pro_name == null ? "" : info.region.pro_name;
                twoCode = info.region.city_code == null ? "" : info.region.city_code;
                twoName = info.region.city_name == null ? "" : info.region.city_name;
                choostTgqy = new YxsMedicineItem();
                // Province and city names are joined with no separator, so "P" and "C" show as
                // "PC".
                choostTgqy.title = oneName + twoName;
                choostTgqy.isCheck = true;
                binding.tvZtbfw.setText(choostTgqy.title);
            }

            edit_liuliang.setText(info.col_num);
            edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

            if (!TextUtils.isEmpty(info.imgs)) {
                // Comma-separated paths become one LocalMedia each, so "a.jpg,b.jpg" gives two
                // pictures; the list is replaced rather than appended to.
                String[] pathArr = info.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int j = 0; j < pathArr.length; j++) {
                    LocalMedia picture = new LocalMedia();
                    picture.setPath(pathArr[j]);
                    cjzpImages.add(picture);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            if (!TextUtils.isEmpty(info.attachs)) {
                // Same split as above for the second picture list, replacing pzscImages.
                String[] pathArr = info.attachs.split(",");
                pzscImages = new ArrayList<>();
                for (int j = 0; j < pathArr.length; j++) {
                    LocalMedia picture = new LocalMedia();
                    picture.setPath(pathArr[j]);
                    pzscImages.add(picture);
                }
                pzscAdapter.setList(pzscImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }


    // Fills every field from a report passed in the intent and marks the product, area and
    // institutions as already chosen, so those submit checks pass without reopening the pickers.
    private void initReportInfo(ReportsInfo info) {
        chooseCp = new YxsMedicineItem();
        chooseCp.id = info.product_id;
        chooseCp.title = info.product_name;
        chooseCp.isCheck = true;
        binding.tvSjcpmc.setText(info.product_name);

        binding.editFy.setText(info.cost);
        // Start and end times are formatted from the report's time strings by
        // Common.dateTimeFromTimeStr.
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
            binding.tvZtbfw.setText(choostTgqy.title);
        }

        tv_qymc.setText(info.company_name);
        edit_liuliang.setText(info.col_num);
        edit_bcjg.setText(info.supplement);
        title_factory1_tx.setText(info.report_name);
        // Falls back to the province from BizLocationManager when the report has no location, so
        // the location check on submit can still pass.
        tv_location.setText(TextUtils.isEmpty(info.location) ? BizLocationManager.getInstance().getProvince() : info.location);

        layout_down_file.setVisibility(TextUtils.isEmpty(info.attach_one) ? View.GONE : View.VISIBLE);
        layout_down_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDownFile(info.attach_one);
            }
        });
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

        if (!TextUtils.isEmpty(info.imgs)) {
            // Report pictures replace the current list, one LocalMedia per comma-separated path,
            // with each path logged.
            String[] pathArr = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int j = 0; j < pathArr.length; j++) {
                LocalMedia picture = new LocalMedia();
                picture.setPath(pathArr[j]);
                cjzpImages.add(picture);
                Log.d("cjzpImages","cjzpImages == "+pathArr[j]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(info.attachs)) {
            String[] pathArr = info.attachs.split(",");
            pzscImages = new ArrayList<>();
            for (int j = 0; j < pathArr.length; j++) {
                LocalMedia picture = new LocalMedia();
                picture.setPath(pathArr[j]);
                pzscImages.add(picture);
                Log.d("cjzpImages","pzscImages == "+pathArr[j]);
            }
            pzscAdapter.setList(pzscImages);
            pzscAdapter.notifyDataSetChanged();
        }

        //选取的机构
        hoslist = new ArrayList<>();
        String sjjg = "";
        for (ReportsInfo.OrginInfo item : info.orgin) {
            PartnerItem tem = new PartnerItem();
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = item.id;
            tem.id = item.id;
            tem.title = item.hospital_name;
            tem.isCheck = true;
            chooseTgjg.title = item.hospital_name;
            sjjg = sjjg + item.hospital_name + ",";
            hoslist.add(tem);
        }
        if (!sjjg.isEmpty()) {
            binding.tvSjjg.setText(sjjg);
        } else {
            binding.tvSjjg.setText("");
        }

    }

    @Override
    public void initSuccess(Object bean) {
        // A submit reply shows a success message and closes with finish, which does not pass
        // through onBackPressed, so the cleared draft is not written again.
        if (bean instanceof ReportZxbgPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (bean instanceof GetRenzInfoPost.Info) {
            // Stores the data that the area picker builds its list from.
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        } else if (bean instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            // The returned paths go through BaseApplication.isHaveHttp and are appended after the
            // existing pictures of the list chosen by uploadPicType.
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia media = new LocalMedia();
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

    // Failures are ignored, and the form keeps its current values.
    @Override
    public void initFail(String code) {

    }

    private void initRefreshLayout() {
    }

    // Serialises checked institutions as a JSON array of objects with id and title; two checked
    // entries give two objects, and none gives "[]". An entry whose put throws is left out because
    // array.put is not reached.
    private String getYiyuanStr() {
        JSONArray array = new JSONArray();
        for (PartnerItem item : hoslist) {
            if (item.isCheck) {
                JSONObject json = new JSONObject();
                try {
                    json.put("id", item.id);
                    json.put("title", item.title);
                    array.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return array.toString();
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_qyztbyj;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing, because only RESULT_OK results are read.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHANPIN:
                    // chooseCp is cleared before the loop. If no item is checked, no product is
                    // selected. If several are checked, the last one wins.
                    if (data.getSerializableExtra("list") != null) {
                        cplist = (List<SortDataItem>) data.getSerializableExtra("list");
                        chooseCp = null;
                        for (SortDataItem item : cplist) {
                            if (item.item.isCheck) {
                                chooseCp = item.item;
                            }
                        }
                        if (chooseCp != null) {
                            binding.tvSjcpmc.setText(chooseCp.title);
                        } else {
                            binding.tvSjcpmc.setText("");
                        }
                    }
                    break;

                case REQUEST_CODE_QUYU:
                    // A result without "addr" clears the area, so submit asks for it again; the
                    // four codes are taken from the result as they are.
                    if (data.getStringExtra("addr") != null) {
                        String addr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        oneName = data.getStringExtra("oneName");
                        twoCode = data.getStringExtra("twoCode");
                        twoName = data.getStringExtra("twoName");
                        choostTgqy = new YxsMedicineItem();
                        choostTgqy.title = addr;
                        choostTgqy.isCheck = true;
                        binding.tvZtbfw.setText(addr);
                    } else {
                        choostTgqy = null;
                        binding.tvZtbfw.setText("");
                    }
                    break;

                case REQUEST_CODE_YIYUAN:
                    // A result without a "list" extra leaves the current institutions unchanged.
                    if (data.getSerializableExtra("list") != null) {
                        String sjjg = "";
                        // The returned list replaces hoslist completely. chooseTgjg becomes the
                        // last checked entry, or null when none are checked.
                        hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
                        chooseTgjg = null;
                        for (PartnerItem item : hoslist) {
                            if (item.isCheck) {
                                chooseTgjg = item;
                                sjjg = sjjg + item.title + ",";
                            }
                        }
                        if (!sjjg.isEmpty()) {
                            binding.tvSjjg.setText(sjjg);
                        } else {
                            binding.tvSjjg.setText("");
                        }
                    }
                    break;
                // Picture results arrive under the literal code 901 for cjzpImages and 902 for
                // pzscImages.
                case 901: {
                    // 场景照片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<LocalMedia> imageList = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        // Each selected picture is decoded and uploaded on its own, and its path
                        // is appended only when that upload's callback delivers the returned path.
                        Bitmap bmp = getBitmapByPath(localMedia.getPath());
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, bmp, tmpPath -> {
                            // The list and adapter are changed through runOnUiThread because the
                            // upload callback may run off the main thread.
                            runOnUiThread(() -> {
                                        LocalMedia media = new LocalMedia();
                                        media.setPath(tmpPath);
                                        cjzpImages.add(media);
                                        cjzpAdapter.setList(cjzpImages);
                                        cjzpAdapter.notifyDataSetChanged();
                                    }
                            );
                        });
                    }

                }
                break;
                // Works like the 901 case but appends the uploaded paths to pzscImages and
                // refreshes pzscAdapter.
                case 902: {
                    // 凭证图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<LocalMedia> imageList = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        Bitmap bmp = getBitmapByPath(localMedia.getPath());
                        // Uses the same upload type as the first picture list; only the target
                        // list differs.
                        getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE, bmp, tmpPath -> {
                            runOnUiThread(() -> {
                                        LocalMedia media = new LocalMedia();
                                        media.setPath(tmpPath);
                                        pzscImages.add(media);
                                        pzscAdapter.setList(pzscImages);
                                        pzscAdapter.notifyDataSetChanged();
                                    }
                            );
                        });
                    }
                }
                break;
            }
        }
    }
}
