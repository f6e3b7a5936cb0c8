/*
 * Shows a form for one case record: name, cause, gender, collection date, history and case photos.
 * When the intent carries "id", the saved record is fetched and filled in. Outside read-only mode,
 * a draft cached in preferences is restored and the report type's sample text and images are
 * requested. Results return through initSuccess, which branches on the class of the result.
 * Submitting checks the fields and posts them. Leaving with back in edit mode stores the form as a
 * JSON draft. Picked photos are uploaded one at a time and appended to cjzpImages, which
 * cjzpAdapter displays.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.jalrovan.jxtechnology.conn.AddPicturesPost;
import com.jalrovan.jxtechnology.conn.AddTaskLogPost;
import com.jalrovan.jxtechnology.conn.GetReportsTypePost;
import com.jalrovan.jxtechnology.conn.GetTaskLogPost;
import com.jalrovan.jxtechnology.databinding.ActivityBlsjItemBinding;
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

/**
 * mPresenter is never assigned in this class but is used from init onward; the results handled
 * here arrive in initSuccess, and initFail ignores failures.
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class BlsjItemActivity extends BaseMvpActivity implements CommonView<Object> {

    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_FWQY = 888;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_YIYUAN = 666;

    public ActivityBlsjItemBinding binding;

    @PresenterVariable
    private CommonPresenter mPresenter;

    /**
     * Read from the "isOnlyLook" extra. When true, the submit button is gone, the date and submit
     * handlers return at once, and no report type request, draft restore or draft save happens.
     */
    private boolean isOnlyLook;

    /**
     * Set only when the intent has an "id" extra; it selects the saved record to load.
     */
    private String item_id;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    /**
     * Backs the photo grid through cjzpAdapter. Loading a saved record or a draft replaces it with
     * a new list, and each finished upload appends to it. Submit refuses an empty list.
     */
    private List<LocalMedia> cjzpImages = new ArrayList<>();//场景照片
    /**
     * Nothing in this class changes this value, so every AddPicturesPost result is appended to
     * cjzpImages.
     */
    private int uploadPicType = 0;//上传图片为0

    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;

    @BoundView(R.id.img_cjzp_desc)
    ImageView img_cjzp_desc;

    @BoundView(R.id.tv_cjzp)
    TextView tv_cjzp;

    @BoundView(R.id.tv_cjzp_name)
    TextView tv_cjzp_name;

    @BoundView(R.id.layout_cjzp_2)
    LinearLayout layout_cjzp_2;

    /**
     * Both come from intent extras. report_type_id selects the sample description, and both are
     * sent on submit.
     */
    private String report_type_id;
    private String reports_id;

    private int gender = 1;//1 男 2 女
    @Override
    protected int getContentView() {
        return R.layout.activity_blsj_item;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blsj_item);

        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

        tv_cjzp_name.setText("病例照片");

        // initData runs later and sets btnCommit's visibility again from isOnlyLook, so the
        // INVISIBLE set here does not last.
        if (getIntent().hasExtra("id")) {
            item_id = getIntent().getStringExtra("id");
            binding.btnCommit.setVisibility(View.INVISIBLE);
            mPresenter.GetTaskLogPost(this, item_id,true);
        }

        title_factory1_tx.setText(getIntent().getStringExtra("title"));
        report_type_id = getIntent().getStringExtra("report_type_id");
        reports_id = getIntent().getStringExtra("reports_id");

        initCjzpWidget(recyclerView_cjzp,cjzpImages,isOnlyLook);

        //先设置刷新
        initRefreshLayout();

        initData();

        // Runs after initData. This means a restored draft fills the same views that a saved
        // record's result may also fill.
        if(!isOnlyLook){
            showData();
        }
    }

    /**
     * Sets up the handlers for the date field, back and submit, and asks for the report type only
     * in edit mode.
     */
    private void initData() {

        //是否显示提交按钮
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        if(!isOnlyLook){
            mPresenter.GetReportsTypePost(this, report_type_id,true);
        }

        findViewById(R.id.layout_back).setOnClickListener(view -> onBackPressed());

        // The picker is limited to year, month and day. A confirmed date replaces the text of
        // tvSjsj.
        binding.tvSjsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //已完成不可操作
                if(isOnlyLook)
                {
                    return;
                }

                DatePickDialog dialog = new DatePickDialog(BlsjItemActivity.this, 1);
                dialog.setYearLimt(5);
                dialog.setTitle("选择时间");
                dialog.setType(DateType.TYPE_YMD);
                dialog.setMessageFormat("yyyy-MM-dd");
                dialog.setOnChangeLisener(null);
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date,int position) {
                        // Gives a four-digit year, month and day joined by hyphens. setData stores
                        // this same text in the draft.
                        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                        String time = fmt.format(date);
                        binding.tvSjsj.setText(time);
                    }
                });
                dialog.show();
            }
        });

        // Checks run in order: name, cause, date, history, then at least one photo. The first
        // empty one shows a toast and stops the submit.
        binding.btnCommit.setOnClickListener((v) -> {
            //已完成不可操作
            if(isOnlyLook)
            {
                return;
            }

            if (binding.editName.getText().toString().isEmpty()) {
                UtilToast.show("请输入姓名");
            } else if (binding.editBy.getText().toString().isEmpty()) {
                UtilToast.show("请输入病因");
            }
            else if (binding.tvSjsj.getText().toString().isEmpty()) {
                UtilToast.show("请选择收集时间");
            }else if(binding.editBs.getText().toString().isEmpty()){
                UtilToast.show("请输入病史");
            }else if(cjzpImages.isEmpty()){
                UtilToast.show("请上传场景照片");
            } else {
                // The draft is cleared before posting. On success, initSuccess calls finish()
                // rather than onBackPressed, so the cleared draft is not written again.
                BaseApplication.BasePreferences.setRw_45_item("");
                // Checked boy gives 1 and anything else gives 2. The value is sent as a string.
                gender = binding.rbtnBoy.isChecked() ? 1 : 2;
                mPresenter.addBlsjItemTaskLogPost(this,BaseApplication.BasePreferences.getUserID(),
                        reports_id,
                        binding.editName.getText().toString(),
                        binding.editBy.getText().toString(),
                        gender + "",
                        binding.tvSjsj.getText().toString(),
                        binding.editBs.getText().toString(),
                        getPicStrByList(cjzpImages),report_type_id,true);
            }
        });
    }


    /**
     * super runs first and the draft is saved afterwards. The views still hold their text at that
     * point, so setData reads the current form.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(!isOnlyLook){
            setData();
        }
        finish();
    }

    //缓存基本信息
    private void setData() {
        // Reuses the server record bean as the draft: name goes to c_name, cause to supplement,
        // history to address, date text to input_time and joined photo paths to imgs.
        GetTaskLogPost.Bean jxxx_bean = new GetTaskLogPost.Bean();

        if (!TextUtils.isEmpty(binding.editName.getText().toString())) {
            jxxx_bean.c_name = binding.editName.getText().toString();
        }

        if (!TextUtils.isEmpty(binding.editBy.getText().toString())) {
            jxxx_bean.supplement = binding.editBy.getText().toString();
        }

        if (!TextUtils.isEmpty(binding.editBs.getText().toString())) {
            jxxx_bean.address = binding.editBs.getText().toString();
        }

        if (!TextUtils.isEmpty(binding.tvSjsj.getText().toString())) {
            jxxx_bean.input_time = binding.tvSjsj.getText().toString();
        }

        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            jxxx_bean.imgs = getPicStrByList(cjzpImages);
        }

        // sex is always written. The other fields are written only when non-empty, so blank fields
        // stay absent from the JSON.
        jxxx_bean.sex = binding.rbtnBoy.isChecked() ? "1" : "2";
        BaseApplication.BasePreferences.setRw_45_item(new Gson().toJson(jxxx_bean));
    }

    /**
     * Restores the draft written by setData. It does nothing when the stored string is empty, as
     * it is after a submit.
     */
    private void showData() {
        String RW_45_ITEM = BaseApplication.BasePreferences.getRw_45_item();

        if (!TextUtils.isEmpty(RW_45_ITEM)) {

            GetTaskLogPost.Bean bean = new Gson().fromJson(RW_45_ITEM, GetTaskLogPost.Bean.class);

            if (!TextUtils.isEmpty(bean.c_name)) {
                binding.editName.setText(bean.c_name);
            }

            if (!TextUtils.isEmpty(bean.supplement)) {
                binding.editBy.setText(bean.supplement);
            }

            // "1" checks boy and any other value checks girl, matching how setData writes sex.
            if(bean.sex.equals("1")){
                binding.rbtnBoy.setChecked(true);
            }else {
                binding.rbtnGirl.setChecked(true);
            }

            if (!TextUtils.isEmpty(bean.input_time)) {
                binding.tvSjsj.setText(bean.input_time);
            }

            if (!TextUtils.isEmpty(bean.address)) {
                binding.editBs.setText(bean.address);
            }

            if (!TextUtils.isEmpty(bean.imgs)) {

                // A stored value like "a.jpg,b.jpg" becomes two LocalMedia entries in that order.
                String[] photos = bean.imgs.split(",");

                // A new list replaces the field, so it must be handed to the adapter with setList
                // before notifying.
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < photos.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photos[i]);
                    cjzpImages.add(localMedia);
                }

                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initSuccess(Object bean) {

        if(bean instanceof AddTaskLogPost.Info){
            UtilToast.show("提交成功");
            finish();
        }else if(bean instanceof GetTaskLogPost.Info){
            GetTaskLogPost.Info info = (GetTaskLogPost.Info) bean;
            //展示详情数据
            binding.tvSjsj.setText(Common.dateTimeFromTimeStr(Long.parseLong(info.data.input_time)));
            binding.editName.setText(info.data.c_name);
            binding.editBy.setText(info.data.supplement);

            if(info.data.sex.equals("1")){
                binding.rbtnBoy.setChecked(true);
                // In read-only mode the unchecked option is disabled so the gender shown cannot be
                // changed.
                if(isOnlyLook){
                    binding.rbtnGirl.setEnabled(false);
                }
            }else {
                binding.rbtnGirl.setChecked(true);
                if(isOnlyLook){
                    binding.rbtnBoy.setEnabled(false);
                }
            }

            binding.editBs.setText(info.data.address);

            //刚进来展示场景照片
            if (!TextUtils.isEmpty(info.data.imgs)) {

                // Same comma split as showData, logging each path as it is added.
                String[] photos = info.data.imgs.split(",");

                cjzpImages = new ArrayList<>();
                for (int i = 0; i < photos.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photos[i]);
                    cjzpImages.add(localMedia);
                    Log.d("cjzpImages", "cjzpImages == " + photos[i]);
                }

                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

        }else if(bean instanceof GetReportsTypePost.Info){
            // Fills in the sample description for the photo section, then shows that section.
            GetReportsTypePost.Info info = (GetReportsTypePost.Info) bean;

            tv_cjzp.setText(info.data.desc);
            img_cjzp_desc.setVisibility(TextUtils.isEmpty(info.data.icon) ? View.GONE : View.VISIBLE);
            if(!TextUtils.isEmpty(info.data.icon)){
                // For an icon value "x,y", the dialog gets "x" first and "y" second. For "x"
                // alone, the second argument is an empty string.
                String[] icons = info.data.icon.split(",");
                String iconResultStr = "";

                if(icons.length > 1){
                    iconResultStr = icons[1];
                }

                // iconResultStr is reassigned above, so the lambda needs this effectively final
                // copy.
                String finalIconResultStr = iconResultStr;
                img_cjzp_desc.setOnClickListener(view -> {
                    new RwjlSlPicDialog(this,"场景照片（示例）",icons[0], finalIconResultStr).builder().show();
                });
            }
            layout_cjzp_2.setVisibility(View.VISIBLE);
        }else if(bean instanceof AddPicturesPost.Info){

            AddPicturesPost.Info info = (AddPicturesPost.Info) bean;

            //上传场景照片为0
            if(uploadPicType == 0){
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Each returned path passes through BaseApplication.isHaveHttp. Entries are
                    // appended, so earlier photos stay.
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }

                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initFail(String code) {

    }

    private void initRefreshLayout() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and 901 is the picture picker's request code.
        if (resultCode == -1 && requestCode == 901) {//RESULT_OK 成功值
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            List<String> cjzpImage = new ArrayList<>();

            for (int i = 0; i < localMedias.size(); i++) {

                // Every selected image is decoded with getBitmapByPath and uploaded on its own
                // under AliYunUpdatePic.JX_R_TASK_TYPE. The callback receives the uploaded path.
                getTstTokenUploadPic(AliYunUpdatePic.JX_R_TASK_TYPE, getBitmapByPath(localMedias.get(i).getPath()), s -> {
                            //成功回调
                            runOnUiThread(() -> {

                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(s);
                                cjzpImages.add(localMedia);

                                cjzpAdapter.setList(cjzpImages);
                                cjzpAdapter.notifyDataSetChanged();
                            });
                });
            }
        }
    }
}
