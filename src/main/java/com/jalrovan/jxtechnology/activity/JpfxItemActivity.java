/*
 * Runs a single-record entry form made of a picked institution, several text fields, a picked date
 * and two image lists. The commit button checks the required fields in a fixed order and sends the
 * form through the presenter's addJpfxTaskLogPost. Every presenter reply comes back to
 * initSuccess, which tells the replies apart by type: a loaded record fills the form, the report
 * type fills hints and sample-image buttons, and a successful submit closes the screen. When the
 * screen is editable, setData saves the form to preferences as JSON on back, showData restores it
 * on the next open, and commit clears it. Images picked under request codes 901 and 902 are
 * uploaded one by one and appended to their list and adapter on the UI thread.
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
import com.jalrovan.jxtechnology.databinding.ActivityJpfxItemBinding;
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
 * Implements CommonView so that the presenter requests started here report back through
 * initSuccess and initFail.
 */
@CreatePresenter(presenter = {CommonPresenter.class})
public class JpfxItemActivity extends BaseMvpActivity implements CommonView<Object> {
    @BoundView(R.id.layout_cjzp_2)
    LinearLayout layout_cjzp_2;
    @BoundView(R.id.img_cjzp_desc)
    ImageView img_cjzp_desc;
    @BoundView(R.id.tv_cjzp)
    TextView tv_cjzp;
    @BoundView(R.id.layout_bczl_2)
    LinearLayout layout_bczl_2;
    @BoundView(R.id.img_bczl_desc)
    ImageView img_bczl_desc;
    @BoundView(R.id.tv_bczl)
    TextView tv_bczl;

    // Shown only when the launching intent carries a non-empty downFile; tapping it opens that
    // address with ACTION_VIEW.
    @BoundView(R.id.img_bczl_down)
    ImageView img_bczl_down;
    @BoundView(R.id.recyclerView_bczl)
    RecyclerView recyclerView_bczl;

    // Optional text; commit sends an empty string when it is blank.
    @BoundView(R.id.edit_bcjg)
    EditText edit_bcjg;
    // Required summary text; its hint comes from the report type's zj_desc.
    @BoundView(R.id.edit_xmzj)
    EditText edit_xmzj;
    @BoundView(R.id.recyclerView_cjzp)
    RecyclerView recyclerView_cjzp;
    // Runs the record, report type and submit requests; their results arrive in initSuccess.
    @PresenterVariable
    private CommonPresenter mPresenter;
    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    // Keeps the whole list last returned by the institution picker, with checked and unchecked
    // items alike.
    private List<PartnerItem> hoslist = new ArrayList<>();
    public static final int REQUEST_CODE_QIYE = 111;
    public static final int REQUEST_CODE_CHANPIN = 222;
    public static final int REQUEST_CODE_QUYU = 333;
    public static final int REQUEST_CODE_KESHI = 555;
    // Request code for the institution picker; onActivityResult matches it to read the returned
    // list.
    public static final int REQUEST_CODE_YIYUAN = 666;
    public static final int REQUEST_CODE_FWS = 777;
    public static final int REQUEST_CODE_FWQY = 888;
    // View-only flag from the intent. It blocks the picker, the date dialog and commit, hides the
    // commit button, and skips both draft save and draft restore.
    private boolean isOnlyLook;
    // Institution to submit; commit refuses to send while it is null. It is set by the picker
    // result or rebuilt from the draft.
    private PartnerItem chooseTgjg;

    // Both come from the intent unchanged. report_type_id selects the report type whose hints are
    // loaded and is sent with the submit; reports_id is also sent with the submit.
    private String report_type_id, reports_id;
    // Set only when the intent has an id extra; the stored record is then requested and shown.
    private String item_id;
    private String downFile;
    // Scene photos, of which at least one is needed to submit. showData and initSuccess may swap
    // in a new list object, so each swap must hand the new list to the adapter with setList.
    private List<LocalMedia> cjzpImages = new ArrayList<>();
    private List<LocalMedia> bczlImages = new ArrayList<>();

    public ActivityJpfxItemBinding binding;
    // Read in initSuccess when an AddPicturesPost reply arrives, to choose which list receives the
    // returned paths.
    private int uploadPicType = 0;//0  cjzpImages  1 bczlImages


    @Override
    protected int getContentView() {
        return R.layout.activity_jpfx_item;
    }

    @Override
    protected void setStatusBar() {
        // The base status bar setup runs first, then this screen's color is applied on top of it.
        super.setStatusBar();

        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        // binding reaches the views that have no @BoundView field, such as the commit button, the
        // date text and most form inputs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jpfx_item);
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);

        if (getIntent().hasExtra("id")) {
            item_id = getIntent().getStringExtra("id");

            // initData runs later in init and sets this button's visibility again from isOnlyLook,
            // so this value does not last.
            binding.btnCommit.setVisibility(View.INVISIBLE);

            // The record arrives in initSuccess as GetTaskLogPost.Info and overwrites the form
            // fields.
            mPresenter.GetTaskLogPost(this, item_id,true);

        }
        title_factory1_tx.setText(getIntent().getStringExtra("title"));
        report_type_id = getIntent().getStringExtra("report_type_id");
        reports_id = getIntent().getStringExtra("reports_id");

        if (getIntent().hasExtra("downFile")) {
            downFile = getIntent().getStringExtra("downFile");
            // An empty downFile hides the button, just as a missing extra does.
            if (TextUtils.isEmpty(downFile)) {
                img_bczl_down.setVisibility(View.GONE);
            } else {
                img_bczl_down.setVisibility(View.VISIBLE);
                img_bczl_down.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse(downFile);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setAction(Intent.ACTION_VIEW);
                        startActivity(intent);
                    }
                });
            }

        } else {
            img_bczl_down.setVisibility(View.GONE);
        }


        // Both widgets get the current list objects; later code that replaces a list has to pass
        // the new one to the adapter.
        initCjzpWidget(recyclerView_cjzp, cjzpImages, isOnlyLook);

        initPzscWidget(recyclerView_bczl, bczlImages, isOnlyLook);

        initRefreshLayout();
        initData();
        // Restores the draft saved by setData. In view-only mode no draft is read, so the form
        // shows only what the loaded record supplies.
        if (!isOnlyLook)
            showData();
    }


    private void initData() {

        // Reads the same extra again, so the flag matches the value set in init.
        isOnlyLook = getIntent().getBooleanExtra("isOnlyLook", false);
        binding.btnCommit.setVisibility(isOnlyLook ? View.GONE : View.VISIBLE);

        // The report type only feeds hints and sample images, which view-only mode does not
        // request.
        if (!isOnlyLook)
            mPresenter.GetReportsTypePost(this, report_type_id,true);


        // One Intent is reused for every picker tap and is refilled with the same class and extra
        // each time.
        Intent intent = new Intent();
        findViewById(R.id.layout_back).setOnClickListener(v -> onBackPressed());

        // Opens HospitalListActivity with the type extra dx; its result comes back under
        // REQUEST_CODE_YIYUAN.
        binding.tvTgjg.setOnClickListener(v -> {
            if (isOnlyLook) return;
            intent.setClass(this, HospitalListActivity.class);
            intent.putExtra("type", "dx");
            startActivityForResult(intent, REQUEST_CODE_YIYUAN);

        });

        binding.tvBfsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlyLook) {
                    return;
                }
                // The chosen day is written to tvBfsj as yyyy-MM-dd text, which is what commit and
                // setData later read back.
                DatePickDialog dialog = new DatePickDialog(JpfxItemActivity.this, 1);
                dialog.setYearLimt(5);
                dialog.setTitle("选择时间");
                dialog.setType(DateType.TYPE_YMD);
                dialog.setMessageFormat("yyyy-MM-dd");
                dialog.setOnChangeLisener(null);
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date, int i) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        binding.tvBfsj.setText(sdf.format(date));
                    }
                });

                dialog.show();
            }
        });

        // Checks run in a fixed order: chooseTgjg, editJpmc, editJpcj, tvBfsj, editCjr, editJpsj,
        // at least one scene photo, then edit_xmzj. The first failing check shows its toast and
        // stops the submit. The supplement text and the supplementary images are optional.
        binding.btnCommit.setOnClickListener(v -> {
            if (isOnlyLook) {
                return;
            }
            if (chooseTgjg == null) {
                UtilToast.show("请选择采集机构");
                return;
            }
            if (binding.editJpmc.getText().toString().isEmpty()) {
                UtilToast.show("请输入竞品名称");
                return;
            }
            if (binding.editJpcj.getText().toString().isEmpty()) {
                UtilToast.show("请输入竞品厂家");
                return;
            }

            if (binding.tvBfsj.getText().toString().isEmpty()) {
                UtilToast.show("请选择采集时间");
                return;
            }

            if (binding.editCjr.getText().toString().isEmpty()) {
                UtilToast.show("请输入采集人");
                return;
            }
            if (binding.editJpsj.getText().toString().isEmpty()) {
                UtilToast.show("请输入竞品数据");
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
            // Clears the saved draft, so showData finds nothing the next time the screen opens.
            BaseApplication.BasePreferences.setRw_44_item("");

            // An empty supplementary list is sent as an empty string without going through
            // getPicStrByList.
            String bczlPic = bczlImages.isEmpty() ? "" : getPicStrByList(bczlImages);
            mPresenter.addJpfxTaskLogPost(this, BaseApplication.BasePreferences.getUserID(), reports_id, chooseTgjg.id, chooseTgjg.title, !TextUtils.isEmpty(edit_bcjg.getText().toString()) ? edit_bcjg.getText().toString() : "",
                    binding.editJpmc.getText().toString(), binding.editJpcj.getText().toString(), binding.tvBfsj.getText().toString(), binding.editCjr.getText().toString(), binding.editJpsj.getText().toString(), getPicStrByList(cjzpImages), bczlPic, edit_xmzj.getText().toString(), report_type_id, true);


        });

    }


    // Both the system back key and the layout_back view end here, so either path saves the draft
    // when the form is editable.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isOnlyLook) {
            //保存数据到本地
            setData();
        }

        finish();
    }

    // Copies each non-blank form value into a GetTaskLogPost.Bean and stores it in preferences as
    // JSON, leaving blank fields unset so that showData skips them. The field mapping must match
    // showData: editJpmc to t_name, editJpcj to f_name, editCjr to c_name, editJpsj to address,
    // tvBfsj to input_time and edit_xmzj to descs.
    private void setData() {
        GetTaskLogPost.Bean bean = new GetTaskLogPost.Bean();

        // Only the chosen institution's id and title are kept; the picker's full list is not
        // saved.
        if (chooseTgjg != null) {
            bean.hospital_name = chooseTgjg.title;
            bean.single_id = chooseTgjg.id;
        }

        if (!TextUtils.isEmpty(edit_bcjg.getText().toString()))
            bean.supplement = edit_bcjg.getText().toString();

        if (!TextUtils.isEmpty(binding.editJpmc.getText().toString()))
            bean.t_name = binding.editJpmc.getText().toString();

        if (!TextUtils.isEmpty(binding.editJpcj.getText().toString()))
            bean.f_name = binding.editJpcj.getText().toString();

        if (!TextUtils.isEmpty(binding.tvBfsj.getText().toString()))
            bean.input_time = binding.tvBfsj.getText().toString();

        if (!TextUtils.isEmpty(binding.editCjr.getText().toString()))
            bean.c_name = binding.editCjr.getText().toString();

        if (!TextUtils.isEmpty(binding.editJpsj.getText().toString()))
            bean.address = binding.editJpsj.getText().toString();

        if (!TextUtils.isEmpty(edit_xmzj.getText().toString()))
            bean.descs = edit_xmzj.getText().toString();

        // Scene photos go to imgs and supplementary images to attachs, as strings that showData
        // later splits on commas.
        if (!TextUtils.isEmpty(getPicStrByList(cjzpImages)))
            bean.imgs = getPicStrByList(cjzpImages);

        String bczlPic = bczlImages.isEmpty() ? "" : getPicStrByList(bczlImages);
        if (!TextUtils.isEmpty(bczlPic))
            bean.attachs = bczlPic;

        BaseApplication.BasePreferences.setRw_44_item(new Gson().toJson(bean));
    }

    // Reverses setData. It reads the JSON draft and refills only the fields whose stored value is
    // non-empty, so a missing or empty draft leaves the form untouched.
    private void showData() {
        String bean2 = BaseApplication.BasePreferences.getRw_44_item();
        if (!TextUtils.isEmpty(bean2)) {
            GetTaskLogPost.Bean bean = new Gson().fromJson(bean2, GetTaskLogPost.Bean.class);
            if (!TextUtils.isEmpty(bean.single_id)) {
                // Rebuilding chooseTgjg lets commit pass its institution check without opening the
                // picker again; hoslist is not restored.
                chooseTgjg = new PartnerItem();
                chooseTgjg.id = bean.single_id;
                chooseTgjg.title = bean.hospital_name;
                chooseTgjg.isCheck = true;
                binding.tvTgjg.setText(bean.hospital_name);
            }
            if (!TextUtils.isEmpty(bean.supplement))
                edit_bcjg.setText(bean.supplement);
            if (!TextUtils.isEmpty(bean.t_name))
                binding.editJpmc.setText(bean.t_name);
            if (!TextUtils.isEmpty(bean.f_name))
                binding.editJpcj.setText(bean.f_name);
            if (!TextUtils.isEmpty(bean.c_name))
                binding.editCjr.setText(bean.c_name);
            if (!TextUtils.isEmpty(bean.address))
                binding.editJpsj.setText(bean.address);
            if (!TextUtils.isEmpty(bean.imgs)) {
                // Each comma-separated entry becomes one LocalMedia path, so a,b gives two scene
                // photos. A new list is made here, which is why it is passed to the adapter with
                // setList.
                String[] cjzpImgs = bean.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < cjzpImgs.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(cjzpImgs[i]);
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(bean.attachs)) {
                String[] pzscImgs = bean.attachs.split(",");
                bczlImages = new ArrayList<>();
                for (int i = 0; i < pzscImgs.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(pzscImgs[i]);
                    bczlImages.add(localMedia);
                }
                pzscAdapter.setList(bczlImages);
                pzscAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(bean.input_time))
                binding.tvBfsj.setText(bean.input_time);
            if (!TextUtils.isEmpty(bean.descs))
                edit_xmzj.setText(bean.descs);
        }
    }

    // Dispatches on the runtime type of the reply; a reply of any other type is ignored.
    @Override
    public void initSuccess(Object obj) {
        if (obj instanceof AddTaskLogPost.Info) {
            UtilToast.show("提交成功");
            // finish() does not pass through onBackPressed, so the draft cleared at commit is not
            // written again.
            finish();
        }

       else if (obj instanceof GetTaskLogPost.Info) {
            // A loaded record sets every text field, even with empty values, whereas showData
            // skips blanks. chooseTgjg is not set from the record.
            GetTaskLogPost.Info bean = (GetTaskLogPost.Info) obj;
            binding.tvTgjg.setText(bean.data.hospital_name);
            edit_bcjg.setText(bean.data.supplement);
            binding.editJpmc.setText(bean.data.t_name);
            binding.editJpcj.setText(bean.data.f_name);
            // input_time arrives as a numeric string and Common.dateTimeFromTimeStr turns it into
            // text; Long.parseLong throws if the string is not a decimal number. The draft, by
            // contrast, stores text that is already formatted.
            binding.tvBfsj.setText(Common.dateTimeFromTimeStr(Long.parseLong(bean.data.input_time)));
            binding.editCjr.setText(bean.data.c_name);
            binding.editJpsj.setText(bean.data.address);
            edit_xmzj.setText(bean.data.descs);

            if(!TextUtils.isEmpty(bean.data.imgs)) {
                // Same comma split as in showData; the new list replaces any photos already shown.
                String[] cjzpImgs =  bean.data.imgs.split(",");
                cjzpImages = new ArrayList<>();
                for (int i = 0; i < cjzpImgs.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(cjzpImgs[i]);
                    cjzpImages.add(localMedia);
                    Log.d("cjzpImages","cjzpImages == "+cjzpImgs[i]);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            if(!TextUtils.isEmpty(bean.data.attachs)) {

                String[] pzscImgs =  bean.data.attachs.split(",");
                bczlImages = new ArrayList<>();
                for (int i = 0; i < pzscImgs.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(pzscImgs[i]);
                    bczlImages.add(localMedia);
                    Log.d("cjzpImages","pzscImages == "+pzscImgs[i]);
                }
                pzscAdapter.setList(bczlImages);
                pzscAdapter.notifyDataSetChanged();
            }
        }
        else
        if (obj instanceof GetReportsTypePost.Info) {
            GetReportsTypePost.Info bean = (GetReportsTypePost.Info) obj;
            // The report type supplies the section descriptions and the summary hint shown above
            // each input.
            tv_cjzp.setText(bean.data.desc);
            img_cjzp_desc.setVisibility(TextUtils.isEmpty(bean.data.icon) ? View.GONE : View.VISIBLE);
            edit_xmzj.setHint(bean.data.zj_desc);
            if (!TextUtils.isEmpty(bean.data.icon)) {
                // icon holds up to two comma-separated sample images. With a,b the dialog shows a
                // and b; with a alone it shows a and an empty second image.
                String[] pics = bean.data.icon.split(",");
                img_cjzp_desc.setOnClickListener(v -> {
                    new RwjlSlPicDialog(this, "场景照片（示例）", pics[0], pics.length > 1 ? pics[1] : "").builder().show();
                });
            }
            // Both sections become visible only once the report type has arrived, which happens
            // only in editable mode.
            layout_cjzp_2.setVisibility(View.VISIBLE);
            tv_bczl.setText(bean.data.ex_decs);
            img_bczl_desc.setVisibility(TextUtils.isEmpty(bean.data.ex_img) ? View.GONE : View.VISIBLE);
            layout_bczl_2.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(bean.data.ex_img)) {
                String[] pics = bean.data.ex_img.split(",");
                img_bczl_desc.setOnClickListener(v -> {
                    new RwjlSlPicDialog(this, "补充资料（示例）", pics[0], pics.length > 1 ? pics[1] : "").builder().show();
                });
            }
        }

        else if (obj instanceof AddPicturesPost.Info) {
            // Each returned path passes through BaseApplication.isHaveHttp and is appended, so
            // photos already in the list stay.
            AddPicturesPost.Info info = (AddPicturesPost.Info) obj;

            if(uploadPicType==0){
                for (int i = 0; i < info.data.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(BaseApplication.isHaveHttp(info.data.get(i)));
                    cjzpImages.add(localMedia);
                }
                cjzpAdapter.setList(cjzpImages);
                cjzpAdapter.notifyDataSetChanged();
            }
            else {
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

    // A failed request leaves the form as it is and shows no message here.
    @Override
    public void initFail(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns any other result code changes nothing.
        if (resultCode == RESULT_OK) {

            if (requestCode == REQUEST_CODE_YIYUAN) {
                // The returned list holds every offered item with its isCheck flag. chooseTgjg
                // ends up as the last checked item, and that is the one submitted. The label joins
                // all checked titles with a trailing comma; "A" and "B" give "A,B,". When nothing
                // is checked, the label and chooseTgjg are cleared.
                List<PartnerItem> selectedChildren = (List<PartnerItem>) data.getSerializableExtra("list");
                // A missing list extra leaves the previous choice and label in place.
                if (selectedChildren != null) {
                    hoslist = selectedChildren;
                    chooseTgjg = null;
                    String s = "";
                    for (PartnerItem item : selectedChildren) {
                        if (item.isCheck) {
                            chooseTgjg = item;
                            s += item.title + ",";
                        }
                    }
                    if (!s.isEmpty()) {
                        binding.tvTgjg.setText(s);
                    } else {
                        binding.tvTgjg.setText("");
                    }
                }
            } else if (requestCode == 901) {
                // scene photos picked: upload each one and append it to the scene photo list
                List<LocalMedia> resultImages = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < resultImages.size(); i++) {
                    // Each picked image is decoded to a bitmap by getBitmapByPath and uploaded on
                    // its own, with the same upload type constant.
                    String token = AliYunUpdatePic.JX_R_TASK_TYPE;
                    getTstTokenUploadPic(token, getBitmapByPath(resultImages.get(i).getPath()),
                            path -> runOnUiThread(() -> {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(path);
                                cjzpImages.add(localMedia);
                                cjzpAdapter.setList(cjzpImages);
                                cjzpAdapter.notifyDataSetChanged();
                            }));
                }


            } else if (requestCode == 902) {
                // supplementary material picked: upload each one and append it to the material list
                List<LocalMedia> resultImages = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < resultImages.size(); i++) {
                    String token = AliYunUpdatePic.JX_R_TASK_TYPE;
                    // Same flow as for code 901, but the results are appended to bczlImages and
                    // pzscAdapter.
                    getTstTokenUploadPic(token, getBitmapByPath(resultImages.get(i).getPath()),
                            path -> runOnUiThread(() -> {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(path);
                                bczlImages.add(localMedia);
                                pzscAdapter.setList(bczlImages);
                                pzscAdapter.notifyDataSetChanged();
                            }));
                }
            }

        }
    }

    private void initRefreshLayout() {
    }
}
