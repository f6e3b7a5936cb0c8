/*
 * Collects a new team member's details for the tender passed in the tender_id extra and submits
 * them through the presenter. Photos come in through three flows: tapping the front or back
 * ID-card image records picType (1 or 2) and opens a one-image picker, while the photo grid set up
 * by initChooseMorePic reports picks under CHOOSE_HTZP_REQUEST. onActivityResult uploads each
 * chosen image and, on the UI thread, stores the returned name in sfzzPicUrl, sfzfPicUrl or
 * htzpImages. The commit button checks every input in a fixed order and sends them all;
 * initSuccess closes the screen on code "200" or shows the server message.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.AddPicturePost;
import com.jalrovan.jxtechnology.conn.AddPicturesPost;
import com.jalrovan.jxtechnology.conn.AddTenderMemPost;
import com.jalrovan.jxtechnology.databinding.ActivityAddTuanduiPeisonBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.AliYunUpdatePic;
import com.jalrovan.jxtechnology.utils.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = CommonPresenter.class)
public class AddTuanDuiPersonActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    public ActivityAddTuanduiPeisonBinding binding;
    /**
     * Request code for grid picks; it differs from PictureConfig.CHOOSE_REQUEST so
     * onActivityResult can tell grid picks apart from ID-card picks.
     */
    public static final int CHOOSE_HTZP_REQUEST = 1201;
    /**
     * Backing list for the photo grid and the source of the photo string sent on commit; entries
     * are appended after each upload, and commit is refused while it is empty.
     */
    private List<LocalMedia> htzpImages = new ArrayList<>();

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    @PresenterVariable
    private CommonPresenter mPresenter;

    /**
     * Read once in init from the intent and passed unchanged to AddTenderMemPost; it stays null if
     * the extra was not supplied.
     */
    private String tender_id;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after super.setStatusBar() so this color replaces whatever the base class set.
        StatusBarUtil.setColor(AddTuanDuiPersonActivity.this
                , getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        binding = DataBindingUtil.setContentView(AddTuanDuiPersonActivity.this
                , R.layout.activity_add_tuandui_peison);
        title_factory1_tx.setText("添加团队成员");
        tender_id = getIntent().getStringExtra("tender_id");
        // The grid shares htzpImages and reports its picks under CHOOSE_HTZP_REQUEST, which is how
        // onActivityResult routes them to the multi-upload branch.
        initChooseMorePic(binding.recyclerViewHtzp, htzpImages, CHOOSE_HTZP_REQUEST
                , 6);
        binding.imgSfzZ.setOnClickListener(this);
        binding.imgSfzF.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void initSuccess(Object data) {
        if (data instanceof AddTenderMemPost.Info) {
            AddTenderMemPost.Info info = (AddTenderMemPost.Info) data;
            // The code is compared as a string: only "200" closes the screen; any other code keeps
            // the form filled in and shows msg so the user can correct it.
            if (TextUtils.equals("200", info.code)) {
                UtilToast.show("已添加");
                finish();
            } else {
                UtilToast.show(info.msg);
            }
        } else if (data instanceof AddPicturePost.Info) {
            AddPicturePost.Info info = (AddPicturePost.Info) data;
            // Reads the current picType, so the result fills whichever ID-card image was tapped
            // last. The raw server value is kept for submission, while the value passed through
            // isHaveHttp is what gets loaded into the view.
            if (picType == 1) {
                sfzzPicUrl = info.data;
                GlideUtils.showNetImage(AddTuanDuiPersonActivity.this, binding.imgSfzZ
                        , BaseApplication.isHaveHttp(info.data));
            } else if (picType == 2) {
                sfzfPicUrl = info.data;
                GlideUtils.showNetImage(AddTuanDuiPersonActivity.this, binding.imgSfzF
                        , BaseApplication.isHaveHttp(info.data));
            }
        } else if (data instanceof AddPicturesPost.Info) {
            AddPicturesPost.Info appInfo = (AddPicturesPost.Info) data;
            // Server results are appended after existing entries, and the adapter is then
            // refreshed with the whole list.
            for (int i = 0; i < appInfo.data.size(); i++) {
                LocalMedia img = new LocalMedia();
                img.setPath(BaseApplication.isHaveHttp(appInfo.data.get(i)));
                htzpImages.add(img);
            }
            pzscAdapter.setList(htzpImages);
            pzscAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_tuandui_peison;
    }

    /**
     * Uploaded name of the front ID-card image; while empty, commit stops at the first check.
     */
    private String sfzzPicUrl;
    /**
     * Uploaded name of the back ID-card image; while empty, commit stops at the second check.
     */
    private String sfzfPicUrl;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                // Checks run top to bottom and only the first missing item is reported. Nothing is
                // sent until both ID-card uploads, all seven text fields and at least one grid
                // photo are present. Text is tested untrimmed, so a field holding only spaces
                // passes.
                if (TextUtils.isEmpty(sfzzPicUrl)) {
                    ToastUtils.showShort("请上传身份证正面照片");
                } else if (TextUtils.isEmpty(sfzfPicUrl)) {
                    ToastUtils.showShort("请上传身份证反面照片");
                } else if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                    ToastUtils.showShort("请输入真实姓名");
                } else if (TextUtils.isEmpty(binding.editMobile.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                } else if (TextUtils.isEmpty(binding.editIdcard.getText().toString())) {
                    ToastUtils.showShort("请输入身份证号");
                } else if (TextUtils.isEmpty(binding.editBank.getText().toString())) {
                    ToastUtils.showShort("请输入银行卡号");
                } else if (TextUtils.isEmpty(binding.editKhh.getText().toString())) {
                    ToastUtils.showShort("请输入开户行");
                } else if (TextUtils.isEmpty(binding.editTbbd.getText().toString())) {
                    ToastUtils.showShort("请输入投标标底");
                } else if (TextUtils.isEmpty(binding.editSc.getText().toString())) {
                    ToastUtils.showShort("请输入个人擅长");
                } else if (htzpImages.isEmpty()) {
                    UtilToast.show("请上传合同照片");
                } else {
                    // The arguments are positional strings, so their order here must match
                    // AddTenderMemPost's parameter order; the grid photos are flattened into one
                    // string by getPicStrByList.
                    mPresenter.AddTenderMemPost(AddTuanDuiPersonActivity.this
                            , tender_id
                            , sfzzPicUrl
                            , sfzfPicUrl
                            , binding.editName.getText().toString()
                            , binding.editMobile.getText().toString()
                            , binding.editIdcard.getText().toString()
                            , binding.editBank.getText().toString()
                            , binding.editKhh.getText().toString()
                            , binding.editTbbd.getText().toString()
                            , binding.editSc.getText().toString()
                            , getPicStrByList(htzpImages)
                            , true
                    );
                }
                break;
            case R.id.img_sfz_f:
                // picType must be set before the picker opens, because onActivityResult and
                // initSuccess read it to decide which image the upload fills.
                picType = 2;
                // Exactly one image can be picked (min and max are both 1), which is what lets
                // onActivityResult take index 0 without a size check.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)//主题样式
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(1)// 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .openClickSound(false)// 是否开启点击声音
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.img_sfz_z:
                // Same picker as the back image; only the recorded picType differs.
                picType = 1;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_default_style)//主题样式
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(1)// 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .enableCrop(false)// 是否裁剪
                        .compress(true)// 是否压缩
                        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .openClickSound(false)// 是否开启点击声音
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            default:
                break;
        }
    }

    /**
     * 0 until an ID-card image is tapped, then 1 for front and 2 for back; with any other value, a
     * CHOOSE_REQUEST upload stores nothing.
     */
    private int picType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and is ignored, leaving existing photos
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_HTZP_REQUEST: {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> str = new ArrayList<>();
                    // Each selected image is uploaded on its own, and each callback appends one
                    // entry. The grid order therefore follows the order in which uploads complete,
                    // not the order of selection.
                    for (int i = 0; i < selectList.size(); i++) {
                        getTstTokenUploadPic(AliYunUpdatePic.JXMEMBER_TYPE
                                , getBitmapByPath(selectList.get(i).getPath())
                                , tstName -> runOnUiThread(() -> {
                                    LocalMedia img = new LocalMedia();
                                    img.setPath(tstName);
                                    htzpImages.add(img);
                                    pzscAdapter.setList(htzpImages);
                                    pzscAdapter.notifyDataSetChanged();
                                }));
                    }
                }
                break;
                case PictureConfig.CHOOSE_REQUEST: {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Copies picType into a final local so the callback uses the type in force
                    // when this result arrived, even if the other image is tapped before the
                    // upload finishes.
                    final int uploadPicType = picType;
                    // ID-card images are uploaded under a different AliYunUpdatePic type than grid
                    // photos, and the returned name is shown as-is.
                    getTstTokenUploadPic(AliYunUpdatePic.JXREPORTSIMG_TYPE
                            , getBitmapByPath(selectList.get(0).getPath())
                            , tstName -> runOnUiThread(() -> {
                                if (uploadPicType == 1) {
                                    sfzzPicUrl = tstName;
                                    GlideUtils.showNetImage(AddTuanDuiPersonActivity.this,
                                            binding.imgSfzZ, sfzzPicUrl);
                                } else if (uploadPicType == 2) {
                                    sfzfPicUrl = tstName;
                                    GlideUtils.showNetImage(AddTuanDuiPersonActivity.this,
                                            binding.imgSfzF, sfzfPicUrl);
                                }
                            }));
                }
                break;
                default:
                    break;
            }
        }
    }
}
