/*
 * Runs the BOSS verification form: two ID card photos, ID number, real name, email, service
 * enterprise, area, phone and SMS code. At start it requests earlier verification info, whose tgqy
 * list later feeds the area picker. Tapping a photo side records picType and opens a single-image
 * picker; the picked file is uploaded and the returned URL is stored for that side. The enterprise
 * and area pickers report back through onActivityResult with request codes 123 and 456. Requesting
 * a code needs a valid phone and a chosen enterprise, and submitting checks every required field
 * before calling postBoss.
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
import com.jalrovan.jxtechnology.bean.SortAreaItem;
import com.jalrovan.jxtechnology.conn.AddPicturePost;
import com.jalrovan.jxtechnology.conn.GetCodePost;
import com.jalrovan.jxtechnology.conn.GetFwqyInfoPost;
import com.jalrovan.jxtechnology.conn.GetRenzInfoPost;
import com.jalrovan.jxtechnology.conn.RenzhengPost;
import com.jalrovan.jxtechnology.databinding.ActivityBossBinding;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.GlideUtils;
import com.jalrovan.jxtechnology.utils.UtilMatch;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Results from mPresenter return through initSuccess, which branches on the class of the result;
 * initFail ignores failures.
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class BossActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @PresenterVariable
    private CommonPresenter mPresenter;

    public ActivityBossBinding binding;

    /**
     * Front and back ID photo URLs, each set by an upload result according to picType. Submit
     * needs both.
     */
    private String sfzzPicUrl;
    private String sfzfPicUrl;
    /**
     * -1 means no enterprise chosen yet. Request 123 sets it. Both code sending and submit refuse
     * to go on while it is -1.
     */
    private int factorys_id = -1;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;

    /**
     * Stays null until the GetRenzInfoPost result arrives. The area picker needs its tgqy list.
     */
    private GetRenzInfoPost.DataBean dataBean;

    /**
     * Filled from the area picker (request 456). fwqyStr is shown in tvTgqy and must be non-empty
     * to submit. The codes and addJson are passed to postBoss as they are.
     */
    public String fwqyStr = "";
    public String oneCode = "";
    public String twoCode = "";
    public String threeCode = "";
    public String addJson = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_boss;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_boss);

        title_factory1_tx.setText("BOSS认证");

        // Requested at start so the area list is ready. A tap on tv_tgqy before it arrives only
        // shows a toast.
        mPresenter.getRzInfo(this,true);

        binding.imgSfzZ.setOnClickListener(this);
        binding.imgSfzF.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.btnGetVerify.setOnClickListener(this);

        binding.tvFwqy.setOnClickListener(this);
        binding.tvTgqy.setOnClickListener(this);
    }


    /**
     * This records which ID side was last tapped. Both sides share one picker request code, so the
     * upload result is stored by this value: 1 is the front, 2 is the back.
     */
    private int picType;

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof RenzhengPost.Info) {
            RenzhengPost.Info info = (RenzhengPost.Info) bean;
            // Only code "200" closes the page. Any other code leaves it open with no message.
            if (TextUtils.equals("200", info.code)) {
                UtilToast.show("已提交认证");
                finish();
            }
        } else if (bean instanceof AddPicturePost.Info) {
            AddPicturePost.Info info = (AddPicturePost.Info) bean;
            // picType, set when a side was tapped, decides which URL field and ImageView receive
            // the uploaded image.
            if (picType == 1) {
                sfzzPicUrl = info.data;
                GlideUtils.showNetImage(this, binding.imgSfzZ, info.data);
            } else if (picType == 2) {
                sfzfPicUrl = info.data;
                GlideUtils.showNetImage(this, binding.imgSfzF, info.data);
            }
        }else if(bean instanceof GetCodePost.Info){
            GetCodePost.Info info = (GetCodePost.Info) bean;
            UtilToast.show("验证码发送成功，请注意查收");
            // The countdown starts only after the send succeeds, so a failed request leaves the
            // button usable.
            binding.btnGetVerify.startCountDown();
        }else if(bean instanceof GetRenzInfoPost.Info){
            dataBean = ((GetRenzInfoPost.Info) bean).data;
        }
    }

    @Override
    public void initFail(String msg) {
    }

    @Override
    public void onClick(View view) {

        // A placeholder; the two cases that start activities replace it.
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.img_sfz_z:
                // Set before the picker opens, so the later upload result knows this is the front.
                picType = 1;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(3)// 每行显示个数 int
                        .selectionMode(1)// 单选
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .enablePreviewAudio(false) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .circleDimmedLayer(false)
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.img_sfz_f:
                // Same picker settings as the front; only picType differs, marking the back.
                picType = 2;
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .minSelectNum(1)// 最小选择数量 int
                        .imageSpanCount(3)// 每行显示个数 int
                        .selectionMode(1)// 单选
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .enablePreviewAudio(false) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(true)// 是否压缩 true or false
                        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .circleDimmedLayer(false)
                        .openClickSound(false)// 是否开启点击声音 true or false
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.btn_commit:
                // Checks in order: front photo, back photo, enterprise, ID number, name, area,
                // phone, code. The first missing one shows a toast and returns without posting.
                if (TextUtils.isEmpty(sfzzPicUrl)) {
                    ToastUtils.showShort("请上传身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(sfzfPicUrl)) {
                    ToastUtils.showShort("请上传身份证反面照片");
                    return;
                }
                if (factorys_id == -1) {
                    ToastUtils.showShort("请选择服务企业");
                    return;
                }
                if (TextUtils.isEmpty(binding.editSfzh.getText().toString())) {
                    ToastUtils.showShort("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(binding.editName.getText().toString())) {
                    ToastUtils.showShort("请输入真实姓名");
                    return;
                }
                if(TextUtils.isEmpty(fwqyStr)){
                    ToastUtils.showShort("请选择服务区域");
                    return;
                }

                if (TextUtils.isEmpty(binding.editPhone.getText().toString())) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(binding.etVerify.getText().toString())) {
                    ToastUtils.showShort("请先获取并输入验证码");
                    return;
                }

                // The literal "8" is passed as it is. Email is never checked, so it may be sent
                // empty.
                mPresenter.postBoss(this, "8", BaseApplication.BasePreferences.getUserID(), sfzzPicUrl, sfzfPicUrl, binding.editSfzh.getText().toString(), binding.editEmail.getText().toString(), factorys_id,binding.editName.getText().toString(),binding.editPhone.getText().toString(),binding.etVerify.getText().toString(),addJson,oneCode,twoCode,threeCode,true);
                break;
            case R.id.btn_get_verify:

                // Trimmed for the check and the send, so spaces around the number do not fail
                // checkMobile.
                String phone = binding.editPhone.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    UtilToast.show("请输入手机号");
                    return;
                }
                if(!UtilMatch.checkMobile(phone)){
                    UtilToast.show("请输入正确的手机号");
                    return;
                }
                // The enterprise id goes with the code request as a string, so an enterprise must
                // be chosen first.
                if(factorys_id == -1){
                    UtilToast.show("请先选择企业");
                    return;
                }

                //发送验证码
                mPresenter.getCode(this,BaseApplication.BasePreferences.getUserID(),phone,"boss",factorys_id + "",true);

                break;
            case R.id.tv_fwqy:
                // Opens the enterprise picker with type 2 and single choice. Its result comes back
                // as request 123.
                intent = new Intent(this, ChooseFwqybsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("isMore", false);
                startActivityForResult(intent, 123);
                break;
            case R.id.tv_tgqy:
                // Stops here when the verification info has not arrived or has no area list.
                if(dataBean == null || dataBean.tgqy == null){
                    ToastUtils.showShort("暂无区域数据");
                    return;
                }

                intent = new Intent(this, SelectAreaActivity.class);
                intent.putExtra("code",true);

                // The list built by SortAreaItem.getArea is cast to Serializable for the extra.
                // The picker answers as request 456.
                intent.putExtra("list", (Serializable) SortAreaItem.getArea(dataBean.tgqy));

                startActivityForResult(intent, 456);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker changes nothing.
        if (resultCode == RESULT_OK) {
            // The picker's maxSelectNum and minSelectNum are both 1, so exactly one image is returned.
            // Its compressed path is uploaded because compress(true) is set.
            switch (requestCode) {
                // 图片选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    //上传图片
                    mPresenter.uploadImg(this, new File(selectList.get(0).getCompressPath()), true);
                    break;
                // Result of the enterprise picker: the chosen bean's id becomes factorys_id and
                // its name is shown.
                case 123:
                    if (data.getSerializableExtra("selectFwqy") != null) {
                        GetFwqyInfoPost.FwqyBean bean = (GetFwqyInfoPost.FwqyBean) data.getSerializableExtra("selectFwqy");
                        factorys_id = bean.id;
                        binding.tvFwqy.setText(bean.name);
                    }
                    break;
                case 456:
                    // A result without "addr" clears fwqyStr and the area text. oneCode, twoCode,
                    // threeCode and addJson keep their earlier values.
                    if(data.getStringExtra("addr") != null){
                        fwqyStr = data.getStringExtra("addr");
                        oneCode = data.getStringExtra("oneCode");
                        twoCode = data.getStringExtra("twoCode");
                        threeCode = data.getStringExtra("threeCode");
                        addJson = data.getStringExtra("addJson");
                        binding.tvTgqy.setText(fwqyStr);
                    }else {
                        fwqyStr = "";
                        binding.tvTgqy.setText("");
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
