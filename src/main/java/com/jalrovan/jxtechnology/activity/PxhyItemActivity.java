/*
 * Lets the user fill in, save as a draft, submit or only view a meeting record: promotion
 * institution, meeting date, speaker, attendee count, address, scene photos, optional
 * supplementary material and a summary. init reads the launch extras, and when an id is given it
 * asks the presenter for the stored log; initData wires the click handlers and, outside view-only
 * mode, fetches the hints for the report type. Every presenter response comes back through
 * initSuccess, which branches on the result's class to fill the form, show hints, append uploaded
 * pictures or close after a submit. Unsubmitted input is kept as JSON in a preference slot chosen
 * by report_type_id: setData writes it on back, showData restores it on start, and a successful
 * submit clears it.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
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
import com.jalrovan.jxtechnology.databinding.ActivityPxhyItemBinding;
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

@CreatePresenter(presenter = {CommonPresenter.class})
public class PxhyItemActivity extends BaseMvpActivity implements CommonView<Object> {
    public ActivityPxhyItemBinding binding;
    @PresenterVariable
    private CommonPresenter mPresenter;
    // When true, every click handler returns early, the submit button is hidden and no draft is
    // read or written.
    private boolean isOnlyLook;
    // Replaced by the list returned from the institution picker; only its checked items matter.
    private List<PartnerItem> hoslist = new ArrayList<>();
    // Set from the picker result or from a restored draft; the submit handler refuses to send
    // while it is null.
    private PartnerItem chooseTgjg;//选择的推广机构
    // Present only when the screen opens an existing record; it is the key passed to
    // GetTaskLogPost.
    private String item_id;
    // Compared against "35", "39", "40" and "41" to pick the draft slot; init reads it from the
    // extras before any of those comparisons run.
    private String report_type_id;
    private String reports_id;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_bczl)
    RecyclerView recyclerView_bczl;

    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.img_cjzp_desc)
    ImageView img_cjzp_desc;
    @BoundView(R.id.tv_cjzp)
    TextView tv_cjzp;
    @BoundView(R.id.layout_cjzp_2)
    LinearLayout layout_cjzp_2;

    @BoundView(R.id.img_bczl_desc)
    ImageView img_bczl_desc;
    @BoundView(R.id.tv_bczl)
    TextView tv_bczl;
    @BoundView(R.id.layout_bczl_2)
    LinearLayout layout_bczl_2;
    @BoundView(value = R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    // Request codes for startActivityForResult; onActivityResult handles REQUEST_CODE_YIYUAN,
    // while picture results arrive under the literal codes 901 and 902.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;//选择机构
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    // Both lists hold pictures as LocalMedia whose path is a URL or stored path, not a local file,
    // and getPicStrByList turns them into the string sent to the server.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> bczlImages = new ArrayList<>();
    // Picks the destination list for an AddPicturesPost reply: 0 sends URLs to the scene photos,
    // any other value to the supplementary material.
    private int uploadPicType = 0;


    @Override
    protected int getContentView() {
        return R.layout.activity_pxhy_item;
    }

    @Override
    protected void setStatusBar() {
        // The base class sets the status bar first, then this line overrides its colour.
        super.setStatusBar();
        //修改状态栏颜色
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // 利用DataBingding生成一个布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pxhy_item);
        // Read before the widgets are built so the picture lists can be created read-only.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

        // An existing record is loaded asynchronously; its fields are filled in initSuccess once
        // the GetTaskLogPost reply arrives.
        if (getIntent().hasExtra("id")) {
            item_id = getIntent().getStringExtra("id");
            // initData runs later in this method and sets the button to GONE or VISIBLE from
            // isOnlyLook, so that later value is the one that remains.
            binding.btnCommit.setVisibility(View.INVISIBLE);
            mPresenter.GetTaskLogPost(this, item_id, true);
        }
        title_factory1_tx.setText(getIntent().getStringExtra("title"));
        report_type_id = getIntent().getStringExtra("report_type_id");
        reports_id = getIntent().getStringExtra("reports_id");
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_bczl, bczlImages, isOnlyLook);

        // initRefreshLayout has no body, so this call has no effect.
        initRefreshLayout();
        initData();
        // The draft is restored last so its values land in views that are already set up;
        // view-only mode skips it so a stored draft does not cover the record being viewed.
        if (!isOnlyLook) {
            showData();
        }
    }

    private void initData() {
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        // GONE rather than INVISIBLE, so in view-only mode the button takes no space.
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        if (!isOnlyLook) {
            // Fetches the hint texts and example images for this report type; the reply is handled
            // in the GetReportsTypePost branch of initSuccess.
            mPresenter.GetReportsTypePost(this, report_type_id, true);
        }

        // One Intent is shared by every click on the institution field, so extras put on it
        // earlier stay on it for later launches.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());
        binding.tvTgjg.setOnClickListener(v -> {
            if (isOnlyLook) return;
            intent.setClass(this, HospitalListActivity.class);
            // The "dx" value is passed on to HospitalListActivity as is; the picked list comes
            // back under REQUEST_CODE_YIYUAN.
            intent.putExtra("type", "dx");
            startActivityForResult(intent, REQUEST_CODE_YIYUAN);
        });


        //会议日期
        binding.tvHysj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) return;
                // The picker allows five years either way and shows only year, month and day.
                DatePickDialog dialog = new DatePickDialog(PxhyItemActivity.this, 1);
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
                    public void onSure(Date date, int clickWpType) {
                        // The chosen date is written as a four-digit year, two-digit month and
                        // two-digit day joined by hyphens; the submit check and the draft both
                        // read it back from the text view.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        binding.tvHysj.setText(sdf.format(date));
                    }
                });
                dialog.show();
            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) { // 不可操作不允许进行以下操作
                    return;
                }
                // Checks run in form order and stop at the first missing item with a toast, so
                // only one message shows at a time; the supplement text and the supplementary
                // pictures are optional.
                if (chooseTgjg == null) {
                    UtilToast.show("请选择推广机构");
                    return;
                }
                if (binding.tvHysj.getText().toString().isEmpty()) {
                    UtilToast.show("请选择会议时间");
                    return;
                }
                if (binding.editZjr.getText().toString().isEmpty()) {
                    UtilToast.show("请输入主讲人");
                    return;
                }
                if (binding.editChrs.getText().toString().isEmpty()) {
                    UtilToast.show("请输入参会人数");
                    return;
                }
                if (binding.editHydz.getText().toString().isEmpty()) {
                    UtilToast.show("请输入会议地址");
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
                // The draft for this report type is cleared before the request is sent, whether or
                // not the submit then succeeds.
                if (report_type_id.equals("35")) {
                    BaseApplication.BasePreferences.setRw_35_item("");
                } else if (report_type_id.equals("39")) {
                    BaseApplication.BasePreferences.setRw_39_item("");
                } else if (report_type_id.equals("40")) {
                    BaseApplication.BasePreferences.setRw_40_item("");
                } else if (report_type_id.equals("41")) {
                    BaseApplication.BasePreferences.setRw_41_item("");
                }
                // Optional values go out as "" when empty; the reply is an AddTaskLogPost.Info,
                // which makes initSuccess show a toast and close the screen.
                mPresenter.addTaskLogPost(PxhyItemActivity.this, BaseApplication.BasePreferences.getUserID(), reports_id,
                        chooseTgjg.id, chooseTgjg.title, TextUtils.isEmpty(edit_bcjg.getText().toString()) ? "" : edit_bcjg.getText().toString(),
                        binding.tvHysj.getText().toString(), getPicStrByList(cjzpImages), bczlImages.isEmpty() ? "" : getPicStrByList(bczlImages),
                        edit_xmzj.getText().toString(), binding.editZjr.getText().toString(), binding.editChrs.getText().toString(),
                        binding.editHydz.getText().toString(), report_type_id, true);
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only editable screens save a draft; view-only screens leave any stored draft as it is.
        if (!isOnlyLook) {
            setData();
        }
        finish();
    }

    // Builds a GetTaskLogPost.Bean holding only the fields that have a value and stores it as JSON
    // in the slot for report_type_id; report types other than the four listed are not saved.
    private void setData() {
        GetTaskLogPost.Bean bean = new GetTaskLogPost.Bean();
        if (chooseTgjg != null) {
            bean.hospital_name = chooseTgjg.title;
            bean.single_id = chooseTgjg.id;
        }

        if (!TextUtils.isEmpty(edit_bcjg.getText().toString())) {
            bean.supplement = edit_bcjg.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.tvHysj.getText().toString())) {
            bean.input_time = binding.tvHysj.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editZjr.getText().toString())) {
            bean.t_name = binding.editZjr.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editChrs.getText().toString())) {
            bean.join_num = binding.editChrs.getText().toString();
        }
        if (!TextUtils.isEmpty(binding.editHydz.getText().toString())) {
            bean.address = binding.editHydz.getText().toString();
        }
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString())) {
            bean.descs = edit_xmzj.getText().toString();
        }
        // getPicStrByList is called twice here, once to test the result and once to store it.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages))) {
            bean.imgs = getPicStrByList(cjzpImages);
        }
        String attachs = "";
        if (!bczlImages.isEmpty()) {
            attachs = getPicStrByList(bczlImages);
        }
        if (!TextUtils.isEmpty(attachs)) {
            bean.attachs = attachs;
        }

        if (report_type_id.equals("35")) {
            BaseApplication.BasePreferences.setRw_35_item(new Gson().toJson(bean));
        } else if (report_type_id.equals("39")) {
            BaseApplication.BasePreferences.setRw_39_item(new Gson().toJson(bean));
        } else if (report_type_id.equals("40")) {
            BaseApplication.BasePreferences.setRw_40_item(new Gson().toJson(bean));
        } else if (report_type_id.equals("41")) {
            BaseApplication.BasePreferences.setRw_41_item(new Gson().toJson(bean));
        }
    }

    // Reverses setData: reads the JSON for this report type and copies each non-empty field back
    // into the form; an unknown report type falls back to the slot of type 35, and an empty slot
    // leaves the form untouched.
    private void showData() {
        String save = "";
        if (report_type_id.equals("35")) {
            save = BaseApplication.BasePreferences.getRw_35_item();
        } else if (report_type_id.equals("39")) {
            save = BaseApplication.BasePreferences.getRw_39_item();
        } else if (report_type_id.equals("40")) {
            save = BaseApplication.BasePreferences.getRw_40_item();
        } else if (report_type_id.equals("41")) {
            save = BaseApplication.BasePreferences.getRw_41_item();
        } else {
            save = BaseApplication.BasePreferences.getRw_35_item();
        }
        if (TextUtils.isEmpty(save)) {
            return;
        }
        GetTaskLogPost.Bean bean = new Gson().fromJson(save, GetTaskLogPost.Bean.class);

        // The institution is rebuilt from the saved id and title and marked checked, so the submit
        // check for chooseTgjg passes without opening the picker again.
        if (!TextUtils.isEmpty(bean.single_id)) {
            chooseTgjg = new PartnerItem();
            chooseTgjg.id = bean.single_id;
            chooseTgjg.title = bean.hospital_name;
            chooseTgjg.isCheck = true;
            binding.tvTgjg.setText(bean.hospital_name);
        }
        if (!TextUtils.isEmpty(bean.supplement)) {
            edit_bcjg.setText(bean.supplement);
        }
        if (!TextUtils.isEmpty(bean.input_time)) {
            binding.tvHysj.setText(bean.input_time);
        }
        if (!TextUtils.isEmpty(bean.t_name)) {
            binding.editZjr.setText(bean.t_name);
        }
        if (!TextUtils.isEmpty(bean.join_num)) {
            binding.editChrs.setText(bean.join_num);
        }
        if (!TextUtils.isEmpty(bean.address)) {
            binding.editHydz.setText(bean.address);
        }
        if (!TextUtils.isEmpty(bean.descs)) {
            edit_xmzj.setText(bean.descs);
        }
        //cjzpImages
        if (!TextUtils.isEmpty(bean.imgs)) {
            // Stored paths are comma-joined; Java's split drops trailing empty strings, so
            // "u1,u2," gives two pictures, u1 and u2.
            String[] img = bean.imgs.split(",");
            // A new list replaces the field, and the adapter is pointed at it, so later additions
            // go to the list the adapter shows.
            cjzpImages = new ArrayList<>();
            for (int i = 0; i < img.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(img[i]);
                cjzpImages.add(localMedia);
            }
            cjzpAdapter.setList(cjzpImages);
            cjzpAdapter.notifyDataSetChanged();
        }
        //pzscImages
        if (!TextUtils.isEmpty(bean.attachs)) {
            String[] img = bean.attachs.split(",");
            bczlImages = new ArrayList<>();
            for (int i = 0; i < img.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(img[i]);
                bczlImages.add(localMedia);
            }
            pzscAdapter.setList(bczlImages);
            pzscAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return here, so a cancelled pick keeps the earlier institution and
        // pictures.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_YIYUAN) {
            // The picker may return without a list; the current choice is kept in that case.
            if (data.getSerializableExtra("list") == null) {
                return;
            }
            String ss = "";
            hoslist = (List<PartnerItem>) data.getSerializableExtra("list");
            // If several items are checked, chooseTgjg ends up as the last one while the text
            // shows all of them, e.g. "A,B,". If none is checked, the text and chooseTgjg are
            // cleared.
            for (PartnerItem partnerItem : hoslist) {
                if (partnerItem.isCheck) {
                    chooseTgjg = partnerItem;
                    ss = ss + partnerItem.title + ",";
                }
            }
            if (!ss.isEmpty()) {
                binding.tvTgjg.setText(ss);
            } else {
                chooseTgjg = null;
                binding.tvTgjg.setText("");
            }
        } else if (requestCode == 901) {
            //拿到图片地址
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            ArrayList<String> pathList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String filePath = list.get(i).getPath();

                // Each selected file is uploaded separately, and its URL is appended when its
                // callback fires; the append is moved onto the UI thread because it changes the
                // adapter.
                getTstTokenUploadPic(AliYunUpdatePic.JX_R_TASK_TYPE, getBitmapByPath(filePath), url -> runOnUiThread(() -> {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(url);
                    cjzpImages.add(localMedia);

                    cjzpAdapter.setList(cjzpImages);
                    cjzpAdapter.notifyDataSetChanged();
                }));
            }

        } else if (requestCode == 902) {
            //拿到图片地址
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            ArrayList<String> pathList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String filePath = list.get(i).getPath();
                // Same flow as the 901 branch, but the URLs go to the supplementary material list
                // and its adapter.
                getTstTokenUploadPic(AliYunUpdatePic.JX_R_TASK_TYPE, getBitmapByPath(filePath), url -> runOnUiThread(() -> {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(url);
                    bczlImages.add(localMedia);

                    pzscAdapter.setList(bczlImages);
                    pzscAdapter.notifyDataSetChanged();
                }));
            }
        }
    }

    @Override
    public void initSuccess(Object result) {
        // Each presenter call returns a different Info class, and the class alone decides which
        // branch runs.
        if (result instanceof AddTaskLogPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if (result instanceof GetTaskLogPost.Info) {
            GetTaskLogPost.Info info = (GetTaskLogPost.Info) result;

            binding.tvTgjg.setText(info.data.hospital_name);
            edit_bcjg.setText(info.data.supplement);
            // input_time arrives as a numeric string; Long.parseLong turns it into a number before
            // Common.dateTimeFromTimeStr formats it for display.
            binding.tvHysj.setText(Common.dateTimeFromTimeStr(Long.parseLong(info.data.input_time)));
            edit_xmzj.setText(info.data.descs);

            binding.editZjr.setText(info.data.t_name);
            binding.editChrs.setText(info.data.join_num);
            binding.editHydz.setText(info.data.address);

            //cjzpImages
            if (!TextUtils.isEmpty(info.data.imgs)) {
                String[] img = info.data.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < img.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(img[i]);
                    cjzpImages.add(localMedia);
                    Log.d("cjzpImages", "cjzpImages == " + img[i]);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            //pzscImages
            if (!TextUtils.isEmpty(info.data.attachs)) {
                String[] img = info.data.attachs.split(",");
                bczlImages = new ArrayList<>();
                for (int i = 0; i < img.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(img[i]);
                    bczlImages.add(localMedia);
                    Log.d("cjzpImages", "pzscImages == " + img[i]);
                }
                pzscAdapter.setList(bczlImages);
                pzscAdapter.notifyDataSetChanged();
            }

        } else if (result instanceof GetReportsTypePost.Info) {
            GetReportsTypePost.Info info = (GetReportsTypePost.Info) result;
            // The response supplies the description text above the scene photos and the hint shown
            // in the empty summary field.
            tv_cjzp.setText(info.data.desc);
            edit_xmzj.setHint(info.data.zj_desc);
            //图片
            img_cjzp_desc.setVisibility(TextUtils.isEmpty(info.data.icon) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(info.data.icon)) {
                // The first comma-separated entry is the main example and the second is optional:
                // "a.png,b.png" gives a.png and b.png, while "a.png" gives a.png and "".
                String[] img = info.data.icon.split(",");
                String url2 = img.length > 1 ? img[1] : "";
                img_cjzp_desc.setOnClickListener(view -> new RwjlSlPicDialog(PxhyItemActivity.this, "场景照片（示例）", img[0], url2).builder().show());
            }
            layout_cjzp_2.setVisibility(View.VISIBLE);

            // Same handling for the supplementary material: text, example icon and a dialog with
            // up to two example images.
            tv_bczl.setText(info.data.ex_decs);
            img_bczl_desc.setVisibility(TextUtils.isEmpty(info.data.ex_img) ? View.GONE : View.VISIBLE);
            layout_bczl_2.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(info.data.ex_img)) {
                String[] img = info.data.ex_img.split(",");
                String url2 = img.length > 1 ? img[1] : "";
                img_bczl_desc.setOnClickListener(view -> new RwjlSlPicDialog(PxhyItemActivity.this, "补充资料（示例）", img[0], url2).builder().show());
            }
        } else if (result instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info info = (AddPicturesPost.Info) result;
            // Each returned path goes through BaseApplication.isHaveHttp before being appended, so
            // the lists hold the values that getPicStrByList later joins.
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
                    bczlImages.add(localMedia);
                }
                pzscAdapter.setList(bczlImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    // A failed request shows nothing and leaves the form and any draft unchanged.
    @Override
    public void initFail(String result) {

    }

    // Has no body, so the call from init does nothing.
    private void initRefreshLayout() {

    }
}
