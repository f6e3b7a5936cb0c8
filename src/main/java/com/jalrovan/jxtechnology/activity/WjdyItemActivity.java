/*
 * Runs a form screen for one task log entry. The user picks an institution from
 * HospitalListActivity, a date, a topic and a headcount, adds scene photos, optional supplementary
 * images and a summary, then submits everything through CommonPresenter.addTaskLogPost. Every
 * presenter reply arrives in initSuccess, which branches on the response type to fill the form,
 * set up the photo-section hints, append uploaded pictures or close after a successful submit.
 * While editable, the unfinished form is saved as Gson JSON in BaseApplication.BasePreferences on
 * back press and restored in init, in one slot for each of the report type ids "36", "42" and
 * "43". An "id" extra also loads a saved entry from the server, and the "isOnlyLook" extra makes
 * the institution, date and submit handlers return early.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.jalrovan.jxtechnology.databinding.ActivityWjdyItemBinding;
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
public class WjdyItemActivity extends BaseMvpActivity<CommonView<Object >> implements CommonView<Object>{

    // Request codes for activities started from here; onActivityResult acts only on
    // REQUEST_CODE_YIYUAN, while picture picks return under the literal codes 901 and 902.
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;

    @PresenterVariable
    private CommonPresenter mPresenter;
    public ActivityWjdyItemBinding binding;
    // The whole list last returned by the institution picker, with each item's isCheck flag as the
    // picker left it.
    private List<PartnerItem >  hoslist = new ArrayList<>();
    // The chosen institution; stays null until one is picked or restored from a draft, and
    // submitting is refused while it is null.
    private PartnerItem  chooseTgjg;

    // Scene photos and supplementary images as LocalMedia whose path holds the stored URL;
    // showData and initSuccess may replace these lists with new ones, so adapters are always
    // refreshed with setList rather than relying on the old reference.
    private List<LocalMedia> cjzpImages = new ArrayList<LocalMedia>();
    private List<LocalMedia> bczlImages = new ArrayList<LocalMedia>();
    // Picks the list that an AddPicturesPost reply is appended to: 0 means scene photos, any other
    // value means supplementary images.
    private int uploadPicType = 0;


    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    @BoundView(R.id.recyclerView_bczl)
    RecyclerView recyclerView_bczl;

    // Id of an existing log entry, set only when the "id" extra is present.
    private String item_id;
    // Decides which draft slot is read and written, and is sent with the submit; compared with
    // equals, so it must not be null when a draft is saved, restored or submitted.
    private String report_type_id;
    private String reports_id;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @BoundView(R.id.tv_cjzp)
    TextView tv_cjzp;
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    @BoundView(R.id.img_cjzp_desc)
    ImageView img_cjzp_desc;

    @BoundView(R.id.layout_cjzp_2)
    LinearLayout layout_cjzp_2;

    @BoundView(R.id.tv_bczl)
    TextView tv_bczl;
    @BoundView(R.id.layout_bczl_2)
    LinearLayout layout_bczl_2;
    @BoundView(R.id.img_bczl_desc)
    ImageView img_bczl_desc;

    @BoundView(R.id.img_bczl_down)
    ImageView img_bczl_down;
    // Link for the supplementary-material download icon, opened by whatever app handles
    // ACTION_VIEW for it.
    private String downFile;

    // Tints the status bar with the screen's accent colour after the base class has set it up.
    @Override
    protected void setStatusBar() {
       super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }


    // The same layout is bound again in init through DataBindingUtil, which supplies the binding
    // fields used throughout.
    @Override
    protected int getContentView() {
        return R.layout.activity_wjdy_item;
    }

    // Read-only flag from the "isOnlyLook" extra; it is read in init and again in initData, and it
    // gates the draft restore, the draft save and every edit handler.
    private boolean isOnlyLook;
    @Override
    public void init() {
        // Binding must come first, because every later step reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wjdy_item);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

        // With an "id" extra the stored entry is requested from the server, and the reply fills
        // the form in initSuccess.
        if (getIntent().hasExtra("id"))  {
            item_id = getIntent().getStringExtra("id");
            binding.btnCommit.setVisibility(View.INVISIBLE);
            mPresenter.GetTaskLogPost(this, item_id, true);
        }
        title_factory1_tx.setText(getIntent().getStringExtra("title"));
        report_type_id = getIntent().getStringExtra("report_type_id");
        reports_id = getIntent().getStringExtra("reports_id");
        // The download icon is shown only for a non-empty "downFile" extra; an absent or empty one
        // hides it.
        if (getIntent().hasExtra("downFile"))  {
            downFile = getIntent().getStringExtra("downFile");
            if (!TextUtils.isEmpty(downFile) ){
                img_bczl_down.setVisibility(View.VISIBLE);
                img_bczl_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Uri uri = Uri.parse(downFile);
                        Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                        intent.setAction(Intent.ACTION_VIEW);
                        startActivity(intent);
                    }
                });
            } else {
                img_bczl_down.setVisibility(View.GONE);
            }
        }else {
            img_bczl_down.setVisibility(View.GONE);
        }

        // Both photo widgets get the read-only flag and the current lists; showData and
        // initSuccess later push replacement lists into cjzpAdapter and pzscAdapter.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);
        initPzscWidget(recyclerView_bczl, bczlImages, isOnlyLook);

        initRefreshLayout();
        initData();

        // The local draft is restored only in edit mode, so a read-only view shows nothing but
        // server data.
        if (!isOnlyLook) {
            showData();
        }
    }


    // Wires the back button, institution picker, date picker and submit button, and in edit mode
    // asks the server for the report type's hint texts and sample images, which initSuccess
    // applies.
    private void initData() {
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

        findViewById(R.id.layout_back).setOnClickListener(view -> onBackPressed());

        binding.btnCommit.setVisibility( isOnlyLook ? View.GONE : View.VISIBLE);

        if (!isOnlyLook)
            mPresenter.GetReportsTypePost(this, report_type_id, true);

        // One Intent is reused for every tap on the institution field, so its class and "type"
        // extra are simply set again on each use.
        Intent it = new Intent();

        binding.tvTgjg.setOnClickListener( view -> {  //调研机构名称
            if (isOnlyLook) {
                return;
            }
            it.setClass(this, HospitalListActivity.class);
            it.putExtra("type", "dx");
            startActivityForResult(it, REQUEST_CODE_YIYUAN);
        });

        binding.tvBfsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                DatePickDialog dialog = new DatePickDialog(WjdyItemActivity.this, 1);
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
                        // The picked date is shown as year-month-day text; validation checks only
                        // that this text is not empty, and the same text goes into drafts and the
                        // submit.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        binding.tvBfsj.setText(sdf.format(date));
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
                // Checks run in order and only the first failure shows a toast, for example a
                // missing topic stops the submit before the headcount or photos are looked at;
                // supplementary text and images are optional.
                if (chooseTgjg == null) {
                    UtilToast.show("请选择调研机构");
                } else if (binding.tvBfsj.getText().toString().isEmpty()) {
                    UtilToast.show("请选择调研时间");
                } else if (binding.editDyzt.getText().toString().isEmpty()) {
                    UtilToast.show("请输入调研主题");
                } else if (binding.editDyrs.getText().toString().isEmpty()) {
                    UtilToast.show("请输入调研人数");
                } else if (cjzpImages.isEmpty()) {
                    UtilToast.show("请上传场景照片");
                } else if (edit_xmzj.getText().toString().isEmpty()) {
                    UtilToast.show("请输入项目总结");
                } else {
                    String temp = "";
                    // The draft slot for this report type is emptied before the request is sent,
                    // so it no longer holds the form whatever the request's outcome.
                    if (report_type_id.equals("36")) {
                        BaseApplication.BasePreferences.setRw_36_item("");
                    } else if (report_type_id.equals("42")) {
                        BaseApplication.BasePreferences.setRw_42_item("");
                    } else if (report_type_id.equals("43")) {
                        BaseApplication.BasePreferences.setRw_43_item("");
                    }
                    // An empty supplementary list is sent as "", just as an empty supplement text
                    // falls back to temp, which is also "".
                    String pzscImages = bczlImages.isEmpty() ? "" : getPicStrByList(bczlImages);
                    mPresenter.addTaskLogPost(WjdyItemActivity.this, BaseApplication.BasePreferences.getUserID(),
                            reports_id, chooseTgjg.id, chooseTgjg.title,
                            !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : temp,
                            binding.tvBfsj.getText().toString(),
                            getPicStrByList(cjzpImages),
                            pzscImages,
                            edit_xmzj.getText().toString(),
                            binding.editDyzt.getText().toString(), binding.editDyrs.getText().toString(),
                            report_type_id,
                            true);
                }

            }
        });
    }


    // Saves the draft in edit mode after the base handling, then finishes the screen.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook) {
            setData();
        }
        finish();
    }


    // Snapshots the form into a GetTaskLogPost.Bean, filling only the fields that are not empty,
    // and stores it as JSON in the slot for "36", "42" or "43"; any other report type id is not
    // stored. Photo lists are kept in the string form from getPicStrByList, which showData later
    // splits on commas.
    private void setData() {

        GetTaskLogPost.Bean bean = new GetTaskLogPost.Bean();
        if (chooseTgjg != null) {
            bean.hospital_name = chooseTgjg.title;
            bean.single_id = chooseTgjg.id;
        }
        if (!TextUtils.isEmpty(edit_bcjg.getText().toString()))
            bean.supplement = edit_bcjg.getText().toString();
        if (!TextUtils.isEmpty(binding.tvBfsj.getText().toString()))
            bean.input_time = binding.tvBfsj.getText().toString();
        if (!TextUtils.isEmpty(binding.editDyzt.getText().toString()))
            bean.t_name = binding.editDyzt.getText().toString();
        if (!TextUtils.isEmpty(binding.editDyrs.getText().toString()))
            bean.join_num = binding.editDyrs.getText().toString();
        if (!TextUtils.isEmpty(edit_xmzj.getText().toString()))
            bean.descs = edit_xmzj.getText().toString();
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages)))
            bean.imgs = getPicStrByList(cjzpImages);
        String temp = bczlImages.isEmpty() ? "" : getPicStrByList(bczlImages);
        if (!TextUtils.isEmpty(temp))
            bean.attachs = temp;

        if (report_type_id.equals("36")) {
            BaseApplication.BasePreferences.setRw_36_item(new Gson().toJson(bean));
        } else if (report_type_id.equals("42")) {
            BaseApplication.BasePreferences.setRw_42_item(new Gson().toJson(bean));
        } else if (report_type_id.equals("43")) {
            BaseApplication.BasePreferences.setRw_43_item(new Gson().toJson(bean));
        }

    }


    // Reads the draft slot for the current report type, with any id other than "42" or "43"
    // reading the "36" slot, and copies each non-empty field back into the form. An institution is
    // restored only when single_id is present, rebuilding chooseTgjg as a checked PartnerItem so
    // the submit check passes.
    private void showData() {
        String temp = "";
        if (report_type_id.equals("36")) {
            temp = BaseApplication.BasePreferences.getRw_36_item();
        } else if (report_type_id.equals("42")) {
            temp = BaseApplication.BasePreferences.getRw_42_item();
        } else if (report_type_id.equals("43")) {
            temp = BaseApplication.BasePreferences.getRw_43_item();
        } else{
            temp = BaseApplication.BasePreferences.getRw_36_item();
        }
        if (!TextUtils.isEmpty(temp)) {
            // Gson rebuilds the bean written by setData, where absent fields come back null and so
            // fail the isEmpty checks below.
            GetTaskLogPost.Bean bean = new Gson().fromJson(temp, GetTaskLogPost.Bean.class);
            if (!TextUtils.isEmpty(bean.single_id)) {
                chooseTgjg = new PartnerItem();
                chooseTgjg.id = bean.single_id;
                chooseTgjg.title = bean.hospital_name;
                chooseTgjg.isCheck = true;
                binding.tvTgjg.setText(bean.hospital_name);
            }
            if (!TextUtils.isEmpty(bean.supplement))
                edit_bcjg.setText(bean.supplement);
            if (!TextUtils.isEmpty(bean.t_name))
                binding.editDyzt.setText(bean.t_name);
            if (!TextUtils.isEmpty(bean.join_num))
                binding.editDyrs.setText(bean.join_num);
            if (!TextUtils.isEmpty(bean.input_time))
                binding.tvBfsj.setText(bean.input_time);
            if (!TextUtils.isEmpty(bean.descs))
                edit_xmzj.setText(bean.descs);

            // The stored string is split on commas into one LocalMedia per path, so "a.jpg,b.jpg"
            // becomes two entries; the new list replaces cjzpImages and is pushed into the
            // adapter.
            if (!TextUtils.isEmpty(bean.imgs)) {
                String[] selectImages = bean.imgs.split(",");
                cjzpImages = new ArrayList<LocalMedia>();
                for (int i = 0; i < selectImages.length; i++) {
                    LocalMedia lm = new LocalMedia();
                    lm.setPath(selectImages[i]);
                    cjzpImages.add(lm);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(bean.attachs)) {
                String[] selectImages = bean.attachs.split(",");
                bczlImages = new ArrayList<LocalMedia>();
                for (int i = 0; i < selectImages.length; i++) {
                    LocalMedia lm = new LocalMedia();
                    lm.setPath(selectImages[i]);
                    bczlImages.add(lm);
                }
                pzscAdapter.setList(bczlImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initFail(String msg) {

    }

    // Every presenter reply is routed here, and the branch is picked by the reply's class.
    @Override
    public void initSuccess(Object response) {
        // A successful submit closes the screen straight away, without setData, so the draft
        // emptied before sending stays empty.
        if (response instanceof AddTaskLogPost.Info) {
            UtilToast.show("提交成功");
            finish();
        } else if(response instanceof  GetTaskLogPost.Info){
            GetTaskLogPost.Info info = (GetTaskLogPost.Info) response;

            binding.tvTgjg.setText(info.data.hospital_name);
            edit_bcjg.setText(info.data.supplement);

            // The server sends input_time as a numeric string, unlike the year-month-day text used
            // in drafts; Long.parseLong throws NumberFormatException if it is not a number.
            long longTime = Long.parseLong(info.data.input_time);
            binding.tvBfsj.setText(Common.dateTimeFromTimeStr(longTime));

            edit_xmzj.setText(info.data.descs);
            binding.editDyzt.setText(info.data.t_name);
            binding.editDyrs.setText(info.data.join_num);

            // Same comma-split rebuild as showData, here from the server copy, and logged for each
            // path.
            if (!TextUtils.isEmpty(info.data.imgs)) {
                String[] selectImages = info.data.imgs.split(",");
                cjzpImages = new ArrayList<LocalMedia>();
                for (int i = 0; i < selectImages.length; i++) {
                    LocalMedia lm = new LocalMedia();
                    lm.setPath(selectImages[i]);
                    cjzpImages.add(lm);
                    Log.d("cjzpImages", "cjzpImages == " + selectImages[i]);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }

            if (!TextUtils.isEmpty(info.data.attachs)) {
                String[] selectImages = info.data.attachs.split(",");
                bczlImages = new ArrayList<LocalMedia>();
                for (int i = 0; i < selectImages.length; i++) {
                    LocalMedia lm = new LocalMedia();
                    lm.setPath(selectImages[i]);
                    bczlImages.add(lm);
                    Log.d("cjzpImages", "pzscImages == " + selectImages[i]);
                }
                pzscAdapter.setList(bczlImages);
                pzscAdapter.notifyDataSetChanged();
            }

        } else if(response instanceof GetReportsTypePost.Info){
            // Sets the scene-photo hint text and the summary hint, then shows each sample icon
            // only when its image string is non-empty.
            GetReportsTypePost.Info info = (GetReportsTypePost.Info) response;
            tv_cjzp.setText(info.data.desc);
            edit_xmzj.setHint(info.data.zj_desc);

            img_cjzp_desc.setVisibility(TextUtils.isEmpty(info.data.icon) ? View.GONE: View.VISIBLE);
            if (!TextUtils.isEmpty(info.data.icon)) {
                String icon = info.data.icon;
                String[] tempIcon = icon.split(",");
                // The icon string is split on commas: the first part is the sample image and the
                // optional second part its name, so "x.png,Door" gives "Door" and "x.png" gives
                // "".
                String imgName = tempIcon.length > 1 ? tempIcon[1] : "";
                img_cjzp_desc.setOnClickListener(view -> {
                    (new RwjlSlPicDialog(WjdyItemActivity.this, "场景照片（示例）", tempIcon[0], imgName)).builder().show();
                });
            }
            // Both photo sections become visible whatever the reply holds.
            layout_cjzp_2.setVisibility(View.VISIBLE);
            tv_bczl.setText(info.data.ex_decs);
            img_bczl_desc.setVisibility(TextUtils.isEmpty(info.data.ex_img) ? View.GONE: View.VISIBLE);
            layout_bczl_2.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(info.data.ex_img)) {
                String exImg = info.data.ex_img;
                String[] tempexImg = exImg.split(",");
                String imgName = tempexImg.length > 1 ? tempexImg[1] : "";
                img_bczl_desc.setOnClickListener(view -> {
                    (new RwjlSlPicDialog(WjdyItemActivity.this, "补充资料（示例）", tempexImg[0], imgName)).builder().show();
                });
            }

        } else if (response instanceof AddPicturesPost.Info) {
            // Each returned path goes through BaseApplication.isHaveHttp and is appended to the
            // list that uploadPicType chooses, rather than replacing it.
            AddPicturesPost.Info info = (AddPicturesPost.Info) response;
            if (uploadPicType == 0) {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia lm = new LocalMedia();
                    lm.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(lm);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia lm = new LocalMedia();
                    lm.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    bczlImages.add(lm);
                }
                pzscAdapter.setList(bczlImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the current selection as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_YIYUAN:
                    // A null list leaves the current choice untouched; otherwise the previous
                    // choice is cleared and rebuilt from the checked items.
                    List<PartnerItem> backList = (List<PartnerItem>) data.getSerializableExtra("list");
                    if (backList != null) {
                        String temp = "";
                        hoslist = backList;
                        chooseTgjg = null;
                        // Every checked item is added to the label while chooseTgjg keeps the last
                        // one, so checking A and B shows "A,B," and submits B; with none checked,
                        // chooseTgjg becomes null and the label is cleared.
                        for (PartnerItem hi : hoslist) {
                            if (hi.isCheck) {
                                chooseTgjg = hi;
                                temp = temp + hi.title + ",";
                            }
                        }
                        if (!temp.isEmpty()) {
                            binding.tvTgjg.setText(temp);
                        } else {
                            binding.tvTgjg.setText("");
                        }
                    }

                    break;
                // Picture-picker results for both photo sections share one handler, which tells
                // them apart by code.
                case 901:
                case 902:
                    getChoosePic(requestCode, data);

                    break;
            }
        }
    }



    // 901: scene photos, 902: supplementary materials; each picked image is uploaded and its URL appended to the list
    private void getChoosePic(int requestCode, Intent data) {
        // Each picked image is turned into a bitmap from its local path and uploaded one by one,
        // and the returned URL is appended only when that upload's callback runs.
        if (requestCode == 901) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            for (int i = 0; i < selectList.size(); i++) {
                getTstTokenUploadPic(AliYunUpdatePic.JX_R_TASK_TYPE, getBitmapByPath(selectList.get(i).getPath()), (urlINpub)->{
                    // The list and adapter change on the UI thread, because RecyclerView adapters
                    // must only be touched from the main thread.
                    runOnUiThread(()->{
                        LocalMedia lm = new LocalMedia();
                        lm.setPath(urlINpub);
                        cjzpImages.add(lm);
                        cjzpAdapter.setList(cjzpImages);
                        cjzpAdapter.notifyDataSetChanged();
                    });
                });
            }

        } else if (requestCode == 902) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                getTstTokenUploadPic(AliYunUpdatePic.JX_R_TASK_TYPE, getBitmapByPath(selectList.get(i).getPath()), (urlINpub)->{
                    runOnUiThread(()->{
                        LocalMedia lm = new LocalMedia();
                        lm.setPath(urlINpub);
                        bczlImages.add(lm);
                        pzscAdapter.setList(bczlImages);
                        pzscAdapter.notifyDataSetChanged();
                    });
                });
            }
        }

    }

    private void initRefreshLayout() {
    }

}
