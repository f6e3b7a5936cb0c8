/*
 * A screen for filling in, or only viewing, one visit task log entry. The entry holds a chosen
 * organization, a visit date, a visitor name, supplementary text, a required summary and two image
 * lists. init reads the intent extras: an "id" extra loads a saved log through the presenter, and
 * in editable mode a local draft keyed by report_type_id is restored and the report type's hints
 * are requested. Every presenter result comes back through initSuccess, which picks its branch by
 * the response class. Picked images are uploaded and their URLs appended in onActivityResult; back
 * saves a draft, and commit validates and submits the entry.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.bean.PartnerItem;
import com.jalrovan.jxtechnology.conn.AddPicturesPost;
import com.jalrovan.jxtechnology.conn.AddTaskLogPost;
import com.jalrovan.jxtechnology.conn.GetReportsTypePost;
import com.jalrovan.jxtechnology.conn.GetTaskLogPost;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.databinding.ActivitySwbfRwjlItemBinding;
import com.jalrovan.jxtechnology.dialog.RwjlSlPicDialog;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.AliYunUpdatePic;
import com.jalrovan.jxtechnology.view.picktime.DatePickDialog;
import com.jalrovan.jxtechnology.view.picktime.OnSureLisener;
import com.jalrovan.jxtechnology.view.picktime.bean.DateType;
import com.jalrovan.jxtechnology.view.wheelview.Common;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@CreatePresenter(presenter = CommonPresenter.class)
public class SwbfRwjlItemActivity extends BaseMvpActivity implements CommonView<Object> {

    public ActivitySwbfRwjlItemBinding binding;
    /**
     * Set only when the intent carries an "id" extra, and then used solely to request the saved
     * log's details.
     */
    private String item_id;
    /**
     * Taken from the intent; it selects the draft slot ("34", "37" or "38"), is sent to
     * GetReportsTypePost, and is sent again with the submitted log.
     */
    private String report_type_id;
    /**
     * Read from the intent in init and used only as an argument to addTaskLogPost.
     */
    private String reports_id;

    /**
     * Read in init and again in initData; when true, every click handler returns at once, back
     * does not save a draft and init skips restoring one.
     */
    private boolean isOnlyLook;//只读查看，不可操作


    /**
     * Supplementary text; it is optional on commit and is sent as "" when blank.
     */
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    /**
     * Hidden until the report type response arrives, which makes it and layout_bczl_2 visible.
     */
    @BoundView(R.id.layout_cjzp_2)
    LinearLayout layout_cjzp_2;
    @BoundView(R.id.tv_cjzp)
    TextView tv_cjzp;
    @BoundView(R.id.img_cjzp_desc)
    ImageView img_cjzp_desc;
    /**
     * Summary field; commit requires it, and its hint is replaced by the report type's zj_desc.
     */
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.layout_bczl_2)
    LinearLayout layout_bczl_2;
    @BoundView(R.id.tv_bczl)
    TextView tv_bczl;
    @BoundView(R.id.img_bczl_desc)
    ImageView img_bczl_desc;

    @PresenterVariable
    private CommonPresenter mPresenter;

    /**
     * The selected organization; null blocks commit. It is set from the picker result (the last
     * checked item), from a restored draft, or from ReportsInfo (the last orgin entry).
     */
    private PartnerItem chooseTgjg;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_bczl)
    RecyclerView recyclerView_bczl;

    /**
     * onActivityResult handles only REQUEST_CODE_YIYUAN here, plus the literal codes 901 and 902
     * for the two image pickers.
     */
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222; // 产品
    public static final int REQUEST_CODE_QUYU = 333; // 区域
    public static final int REQUEST_CODE_KESHI = 555; // 科室
    public static final int REQUEST_CODE_YIYUAN = 666; // 医院
    public static final int REQUEST_CODE_FWS = 777;  // 服务商
    public static final int REQUEST_CODE_FWQY = 888; // 服务区域
    /**
     * Replaced wholesale by the picker's returned list or rebuilt from ReportsInfo, never merged.
     */
    private List<PartnerItem> hoslist = new ArrayList<>();
    /**
     * Commit requires at least one entry. Restoring a draft or details replaces this list object,
     * so each place that does so calls cjzpAdapter.setList again.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> bczlImages = new ArrayList<>();
    /**
     * Read only in the AddPicturesPost branch of initSuccess to decide which list receives the
     * returned paths.
     */
    private int uploadPicType = 0;//0是cjzpImages，1是bczlImages

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar with the app colour after the base class has applied its own setup.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {

        // The binding is created here, and every later access through binding.* in this class
        // depends on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swbf_rwjl_item);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // An existing log: the commit button is hidden and details are requested. initData runs
        // afterwards and sets the button's visibility again from isOnlyLook.
        if (getIntent().hasExtra("id")) {
            //说明是之前填写过的，走的详情接口
            item_id = getIntent().getStringExtra("id");//走的查询接口,详情任务日志获取
            binding.btnCommit.setVisibility(View.INVISIBLE);
            mPresenter.GetTaskLogPost(this, item_id, true);
        }
        // Initial title from the caller; initReportInfo can overwrite it with the report name.
        title_factory1_tx.setText(getIntent().getStringExtra("title"));
        report_type_id = getIntent().getStringExtra("report_type_id");
        reports_id = getIntent().getStringExtra("reports_id");//提交任务日志时使用



        // These run before showData, which pushes restored images into cjzpAdapter and
        // pzscAdapter.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_bczl, bczlImages, isOnlyLook);

        initRefreshLayout();
        initData();
        // Drafts are restored only in editable mode, matching onBackPressed, which saves one only
        // in that mode.
        if(!isOnlyLook){
            showData();
        }
    }

    /**
     * Decides whether the commit button shows, asks for the report type hints when editable, and
     * wires the click handlers.
     */
    private void initData() {
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);
        if(!isOnlyLook){
            // The response is handled in the GetReportsTypePost.Info branch of initSuccess, which
            // fills in the hint texts and example images.
            mPresenter.GetReportsTypePost(SwbfRwjlItemActivity.this, report_type_id, true);
        }

        // One Intent is shared by every tap on tvTgjg; the same extras are simply put again each
        // time.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());
        binding.tvTgjg.setOnClickListener(v -> {
            if (isOnlyLook) {
                return;
            }
            intent.setClass(SwbfRwjlItemActivity.this, HospitalListActivity.class);
            intent.putExtra("type", "dx");
            // The picker's result comes back in onActivityResult under REQUEST_CODE_YIYUAN as a
            // serializable "list" extra.
            startActivityForResult(intent, REQUEST_CODE_YIYUAN);
        });
        binding.tvBfsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // A date-only picker allowing five years either way of the current year;
                // confirming writes the date into tvBfsj.
                DatePickDialog dialog = new DatePickDialog(SwbfRwjlItemActivity.this, 1);
                //设置上下年分限制
                dialog.setYearLimt(5);
                //设置标题
                dialog.setTitle("选择时间");
                //设置类型
                dialog.setType(DateType.TYPE_YMD);
                //设置消息体的显示格式，日期格式
                dialog.setMessageFormat("yyyy-MM-dd");
                //设置选择回调
                dialog.setOnChangeLisener(null);
                //设置点击确定按钮回调
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date, int type) {
                        // The text in tvBfsj is submitted as is, so the server receives this
                        // yyyy-MM-dd form.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        binding.tvBfsj.setText(format.format(date));
                    }
                });
                dialog.show();
            }
        });
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // Checks run in a fixed order, and only the first failure is toasted.
                // Supplementary text and supplementary images are optional.
                if (chooseTgjg == null) {
                    UtilToast.show("请选择推广机构");
                } else if (binding.tvBfsj.getText().toString().isEmpty()) {
                    UtilToast.show("请选择拜访时间");
                } else if (binding.editBfr.getText().toString().isEmpty()) {
                    UtilToast.show("请输入拜访人");
                } else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                } else {
                    // Clears this report type's draft before submitting, so the next editable open
                    // starts empty. Types other than 34, 37 and 38 have no draft slot.
                    if(report_type_id.equals("34")){
                        BaseApplication.BasePreferences.setRw_34_item("");
                    }else if(report_type_id.equals("37")) {
                        BaseApplication.BasePreferences.setRw_37_item("");
                    }else if(report_type_id.equals("38")) {
                        BaseApplication.BasePreferences.setRw_38_item("");
                    }


                    // With no supplementary images, an empty string is sent.
                    String bczl = "";
                    if (!bczlImages.isEmpty()) {
                        bczl = getPicStrByList(bczlImages);
                    }
                    // On success the presenter returns AddTaskLogPost.Info, which initSuccess
                    // answers with a toast and finish.
                    mPresenter.addTaskLogPost(SwbfRwjlItemActivity.this,BaseApplication.BasePreferences.getUserID(), reports_id, chooseTgjg.id, chooseTgjg.title,
                            TextUtils.isEmpty(edit_bcjg.getText().toString())?"":edit_bcjg.getText().toString(), binding.tvBfsj.getText().toString(),
                            getPicStrByList(cjzpImages), bczl, edit_xmzj.getText().toString(), report_type_id, binding.editBfr.getText().toString(), true);
                }
            }
        });

    }

    /**
     * In editable mode, leaving the screen stores the current input as a draft.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(!isOnlyLook){
            //将数据存至本地
            setData();
        }

        finish();

    }

    /**
     * Copies only the non-empty inputs into a GetTaskLogPost.Bean and stores it as Gson JSON in
     * the slot for report_type_id; for any other type nothing is stored.
     */
    private void setData() {
        GetTaskLogPost.Bean item = new GetTaskLogPost.Bean();
        if(chooseTgjg!=null){
            item.hospital_name = chooseTgjg.title;
            item.single_id = chooseTgjg.id;
        }
        if(!TextUtils.isEmpty(edit_bcjg.getText().toString())){
            item.supplement = edit_bcjg.getText().toString();
        }

        if(!TextUtils.isEmpty(binding.tvBfsj.getText().toString())){
            item.input_time = binding.tvBfsj.getText().toString();
        }

        if(!TextUtils.isEmpty(binding.editBfr.getText().toString())){
            item.c_name = binding.editBfr.getText().toString();
        }

        if(!TextUtils.isEmpty(edit_xmzj.getText().toString())){
            item.descs = edit_xmzj.getText().toString();
        }

        // getPicStrByList is called twice, once for the emptiness test and once for the stored
        // value.
        if(!TextUtils.isEmpty(getPicStrByList(cjzpImages))){
            item.imgs = getPicStrByList(cjzpImages);
        }

        String bczl = "";
        if (!bczlImages.isEmpty()) {
            bczl = getPicStrByList(bczlImages);
        }
        if(!TextUtils.isEmpty(bczl)){
            item.attachs = bczl;
        }

        if(report_type_id.equals("34")){
            BaseApplication.BasePreferences.setRw_34_item(new Gson().toJson(item));
        }else if(report_type_id.equals("37")) {
            BaseApplication.BasePreferences.setRw_37_item(new Gson().toJson(item));
        }else if(report_type_id.equals("38")) {
            BaseApplication.BasePreferences.setRw_38_item(new Gson().toJson(item));
        }


    }

    /**
     * Reverse of setData: it reads the slot for report_type_id, falling back to slot 34 for other
     * types, and refills only the fields present in the JSON. An empty slot leaves the form
     * untouched.
     */
    private void showData(){
        String json = "";
        if(report_type_id.equals("34")){
            json = BaseApplication.BasePreferences.getRw_34_item();
        }else if(report_type_id.equals("37")) {
            json = BaseApplication.BasePreferences.getRw_37_item();
        }else if(report_type_id.equals("38")) {
            json = BaseApplication.BasePreferences.getRw_38_item();
        }else{
            json = BaseApplication.BasePreferences.getRw_34_item();//默认获取34的
        }


        if(!TextUtils.isEmpty(json)){
            //说明有数据 ，先将json转为对象
            GetTaskLogPost.Bean bean = new Gson().fromJson(json, GetTaskLogPost.Bean.class);
            // The organization is rebuilt only from a stored single_id. It is marked isCheck so it
            // matches an item picked in the list screen.
            if(!TextUtils.isEmpty(bean.single_id)){
                chooseTgjg = new PartnerItem();
                chooseTgjg.id = bean.single_id;
                chooseTgjg.title = bean.hospital_name;
                chooseTgjg.isCheck = true;
                binding.tvTgjg.setText(bean.hospital_name);
            }
            if(!TextUtils.isEmpty(bean.supplement)){
                edit_bcjg.setText(bean.supplement);
            }

            // The stored string is split on commas into one LocalMedia per path, e.g.
            // "a.jpg,b.jpg" gives two entries. The list is then reassigned and handed to the
            // adapter.
            if(!TextUtils.isEmpty(bean.imgs)){
                String[] image = bean.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for(int i = 0; i < image.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(image[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            if(!TextUtils.isEmpty(bean.attachs)){
                String[] image = bean.attachs.split(",");
                bczlImages = new ArrayList<>();
                for(int i = 0; i < image.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(image[i]);
                    bczlImages.add(localMedia);
                }
                pzscAdapter.setList(bczlImages);
                pzscAdapter.notifyDataSetChanged();
            }

            if(!TextUtils.isEmpty(bean.input_time)){
                binding.tvBfsj.setText(bean.input_time);
            }
            if(!TextUtils.isEmpty(bean.descs)){
                edit_xmzj.setText(bean.descs);
            }

            if(!TextUtils.isEmpty(bean.c_name)){
                binding.editBfr.setText(bean.c_name);
            }
            
        }
    }

    private void initRefreshLayout() {

    }

    /**
     * Fills the form from a ReportsInfo. Image strings are split on commas as in showData, and
     * each orgin entry becomes one hoslist item.
     */
    private void initReportInfo(ReportsInfo info) {
        title_factory1_tx.setText(info.report_name);
        edit_xmzj.setText(TextUtils.isEmpty(info.task_summary) ? "" : info.task_summary);

        if (!TextUtils.isEmpty(info.imgs)) {
            String[] image = info.imgs.split(",");
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < image.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(image[i]);
                cjzpImages.add(localMedia);
                Log.d("cjzpImages","cjzpImages == " + image[i]);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }

        if (!TextUtils.isEmpty(info.attachs)) {
            String[] image = info.attachs.split(",");
            bczlImages = new ArrayList<>();
            for (int i = 0; i < image.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(image[i]);
                bczlImages.add(localMedia);
                Log.d("cjzpImages","pzscImages == " + image[i]);
            }
            pzscAdapter.setList(bczlImages);
            pzscAdapter.notifyDataSetChanged();
        }

        hoslist = new ArrayList<>();
        String names = "";
        if (info.orgin!=null&&info.orgin.size() > 0) {
            // chooseTgjg is recreated on every pass, so it ends as the last orgin entry. names
            // keeps a trailing comma, e.g. entries A and B give "A,B,".
            for (ReportsInfo.OrginInfo orginInfo : info.orgin) {
                PartnerItem item = new PartnerItem();
                chooseTgjg = new PartnerItem();
                chooseTgjg.id = orginInfo.id;
                item.id = orginInfo.id;
                item.title = orginInfo.hospital_name;
                chooseTgjg.title = orginInfo.hospital_name;
                names = names + orginInfo.hospital_name + ",";
                hoslist.add(item);
            }

        }

        if (!names.isEmpty()) {
            binding.tvTgjg.setText(names);
        } else {
            binding.tvTgjg.setText("");
        }

    }

    /**
     * Returns the same layout that init inflates through DataBindingUtil.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_swbf_rwjl_item;
    }

    /**
     * Dispatches by the runtime class of the presenter result; any class not listed is ignored.
     */
    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof AddTaskLogPost.Info) {
            //执行提交接口，后提交成功
            UtilToast.show("提交成功");
            finish();
        }  else if (bean instanceof GetTaskLogPost.Info) {
            //任务日志详情
            GetTaskLogPost.Info info = (GetTaskLogPost.Info) bean;
            // Details fill the views directly; chooseTgjg is not set here. input_time must be a
            // numeric string, because Long.parseLong throws otherwise.
            binding.tvTgjg.setText(info.data.hospital_name);
            edit_bcjg.setText(info.data.supplement);
            binding.tvBfsj.setText(Common.dateTimeFromTimeStr(Long.parseLong(info.data.input_time)));
            edit_xmzj.setText(info.data.descs);
            binding.editBfr.setText(info.data.c_name);

            if (!TextUtils.isEmpty(info.data.imgs)) {
                String[] image = info.data.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < image.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(image[i]);
                    cjzpImages.add(localMedia);
                    Log.d("cjzpImages", "cjzpImages == " + image[i]);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            if (!TextUtils.isEmpty(info.data.attachs)) {
                String[] image = info.data.attachs.split(",");
                bczlImages = new ArrayList<>();
                for (int i = 0; i < image.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(image[i]);
                    bczlImages.add(localMedia);
                    Log.d("cjzpImages", "pzscImages == " + image[i]);
                }
                pzscAdapter.setList(bczlImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }else if (bean instanceof GetReportsTypePost.Info) {

            // Report type hints. icon and ex_img are split on commas: the first part goes to the
            // example dialog as the image and an optional second part as its title, e.g.
            // "x.png,Caption" gives "x.png" and "Caption", while no comma gives an empty title.
            GetReportsTypePost.Info info = (GetReportsTypePost.Info) bean;
            tv_cjzp.setText(info.data.desc);
            edit_xmzj.setHint(info.data.zj_desc);

            img_cjzp_desc.setVisibility(TextUtils.isEmpty(info.data.icon) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(info.data.icon)) {
                final String[] split = info.data.icon.split(",");
                String title = "";
                if (split.length > 1) {
                    title = split[1].toString();
                }
                final String t = title;
                img_cjzp_desc.setOnClickListener(v -> new RwjlSlPicDialog(SwbfRwjlItemActivity.this, "场景照片（示例）", split[0], t).builder().show());
            }
            // Both image sections are shown once the hints arrive, whether or not example images
            // exist.
            layout_cjzp_2.setVisibility(View.VISIBLE);

            tv_bczl.setText(info.data.ex_decs);

            img_bczl_desc.setVisibility(TextUtils.isEmpty(info.data.ex_img) ? View.GONE : View.VISIBLE);
            layout_bczl_2.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(info.data.ex_img)) {
                final String[] split = info.data.ex_img.split(",");
                String title = "";
                if (split.length > 1) {
                    title = split[1].toString();
                }
                final String t = title;
                img_bczl_desc.setOnClickListener(v -> new RwjlSlPicDialog(SwbfRwjlItemActivity.this, "补充资料（示例）", split[0], t).builder().show());
            }
        }else if (bean instanceof AddPicturesPost.Info) {
            //场景照片或者补充资料图片
            final AddPicturesPost.Info info = (AddPicturesPost.Info) bean;
            if(uploadPicType == 0){
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(media);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }else {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    bczlImages.add(media);
                }
                pzscAdapter.setList(bczlImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void initFail(String code) {

    }

    /**
     * Cancelled or failed results are ignored for every request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_YIYUAN:
                //医院列表
                List<PartnerItem> slist = (List<PartnerItem>) data.getSerializableExtra("list");
                if (slist == null) {
                    return;
                }
                String names = "";
                hoslist = slist;
                // The selection is reset first, so a list with nothing checked clears it. If A and
                // C are checked, chooseTgjg becomes C and the text shows "A,C,".
                chooseTgjg = null;
                for (PartnerItem item : hoslist) {
                    if (item.isCheck) {
                        chooseTgjg = item;
                        names = names + item.title + ",";
                    }
                }

                if (!names.isEmpty()) {
                    binding.tvTgjg.setText(names);
                } else {
                    binding.tvTgjg.setText("");
                }


                break;

            // Each picked file is loaded as a Bitmap and uploaded through getTstTokenUploadPic.
            // The callback switches to the UI thread before touching cjzpImages and the adapter,
            // and URLs are appended in the order the callbacks arrive.
            case 901:
                //场景照片
                final List<LocalMedia> cjzphotoList = PictureSelector.obtainMultipleResult(data);
                List<LocalMedia> cjzpNewImage = new ArrayList<>();
                for(int i = 0;i < cjzphotoList.size();i++){
                    Bitmap imgPath = getBitmapByPath(cjzphotoList.get(i).getPath());
                    getTstTokenUploadPic(AliYunUpdatePic.JX_R_TASK_TYPE, imgPath, url -> SwbfRwjlItemActivity.this.runOnUiThread(() -> {
                        final LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(url);
                        cjzpImages.add(localMedia);
                        cjzpAdapter.setList(cjzpImages);
                        cjzpAdapter.notifyDataSetChanged();
                    }));
                }
                break;
            // Same flow as 901, but the uploaded URLs are appended to bczlImages and shown through
            // pzscAdapter.
            case 902:
                //补充资料
                final List<LocalMedia> bczlImage = PictureSelector.obtainMultipleResult(data);
                List<LocalMedia> bczlShowImages = new ArrayList<>();
                for(int i = 0;i < bczlImage.size();i++){
                    Bitmap imgPath = getBitmapByPath(bczlImage.get(i).getPath());
                    getTstTokenUploadPic(AliYunUpdatePic.JX_R_TASK_TYPE, imgPath, url -> SwbfRwjlItemActivity.this.runOnUiThread(() -> {
                        final LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(url);
                        bczlImages.add(localMedia);
                        pzscAdapter.setList(bczlImages);
                        pzscAdapter.notifyDataSetChanged();
                    }));
                }


                break;
        }
    }


}
