/*
 * Edits the signed-in user's avatar and nickname, and changes the phone number. For the avatar,
 * tapping the row opens a single-image picker, onActivityResult uploads the chosen file, and the
 * upload reply replaces avatar, which btn_save later sends with the nickname. For the phone,
 * btn_get_verify checks the new number and requests a code; the reply starts the countdown and
 * stores the code in code. btn_update_phone submits the number, the typed code and the stored
 * code, and only once a code has arrived. initSuccess handles all four replies by bean type.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.AddPicturePost;
import com.jalrovan.jxtechnology.conn.GetCodePost;
import com.jalrovan.jxtechnology.conn.UpdatInfoPost;
import com.jalrovan.jxtechnology.conn.UpdatePhonePost;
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
import com.zcx.helper.view.AppGetVerification;
import com.zcx.helper.view.AppVerification;

import java.io.File;

/**
 * 修改个人信息：头像、昵称（updateInfo），更换手机号（updatePhone）。
 * 传入 "name" 当前昵称、"url" 当前头像
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class UpdateInfoActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.layout_avatar)
    private LinearLayout layout_avatar;
    @BoundView(R.id.img_avatar)
    private ImageView img_avatar;
    @BoundView(R.id.et_nickname)
    private EditText et_nickname;
    @BoundView(R.id.btn_save)
    private TextView btn_save;
    @BoundView(R.id.tv_phone)
    private TextView tv_phone;
    @BoundView(R.id.et_phone)
    private EditText et_phone;
    @BoundView(R.id.et_verify)
    private AppVerification et_verify;
    @BoundView(R.id.btn_get_verify)
    private AppGetVerification btn_get_verify;
    @BoundView(R.id.btn_update_phone)
    private TextView btn_update_phone;

    /**
     * Starts as the "url" extra and is replaced by the value from each upload reply. updateInfo
     * sends whatever is current, so saving without picking a new image resends the original
     * avatar.
     */
    private String avatar;
    /** 发送的验证码 */
    private String code = "";
    /**
     * Captured when the phone change is sent, so the success reply writes that number even if
     * et_phone has been edited in the meantime.
     */
    private String phone;

    @Override
    protected int getContentView() {
        return R.layout.activity_update_info;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("个人信息");
        avatar = getIntent().getStringExtra("url");
        GlideUtils.showCirclepImage(this, img_avatar, avatar);
        et_nickname.setText(getIntent().getStringExtra("name"));
        // The stored username holds the phone number: a successful phone change writes the new
        // number into it.
        tv_phone.setText(BaseApplication.BasePreferences.getUsername());
        layout_avatar.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        btn_get_verify.setOnClickListener(this);
        btn_update_phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The user ID and the trimmed new number are read on every click, before the switch, even
        // for branches that don't use them.
        String mid = BaseApplication.BasePreferences.getUserID();
        String newPhone = et_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.layout_avatar:
                // One image only, with the camera allowed and compression on. The result comes
                // back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(1)
                        .selectionMode(1)
                        .isCamera(true)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_save:
                String nickname = et_nickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    UtilToast.show("请输入昵称");
                } else {
                    // The avatar is sent as it stands now: the upload reply's value if an image
                    // was picked, otherwise the "url" extra.
                    mPresenter.updateInfo(this, mid, avatar, nickname, true);
                }
                break;
            case R.id.btn_get_verify:
                if (TextUtils.isEmpty(newPhone)) {
                    UtilToast.show("请输入手机号");
                } else if (!UtilMatch.checkMobile(newPhone)) {
                    UtilToast.show("请输入正确的手机号");
                } else {
                    // These checks match those in btn_update_phone, so a code is only requested
                    // for a number that passes UtilMatch.checkMobile.
                    mPresenter.getCode(this, mid, newPhone, "", true);
                }
                break;
            case R.id.btn_update_phone:
                String verify = et_verify.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone)) {
                    UtilToast.show("请输入手机号");
                } else if (!UtilMatch.checkMobile(newPhone)) {
                    UtilToast.show("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    UtilToast.show("请先获取验证码");
                } else if (TextUtils.isEmpty(verify)) {
                    UtilToast.show("请输入验证码");
                } else {
                    // The number is saved before the request so the UpdatePhonePost reply can
                    // persist and display it.
                    phone = newPhone;
                    // Sends both the code the user typed and the code stored from the GetCodePost
                    // reply.
                    mPresenter.updatePhone(this, mid, newPhone, verify, code, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code does nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The picker allows only one image, so the first entry is the whole selection.
            LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
            // Uploads the compressed file when the picker made one, and the original path
            // otherwise.
            mPresenter.uploadImg(this, new File(media.isCompressed() ? media.getCompressPath() : media.getPath()), true);
        }
    }

    @Override
    public void initSuccess(Object bean) {
        if (bean instanceof AddPicturePost.Info) {
            // The uploaded image is only shown at this point. It reaches the profile when btn_save
            // sends updateInfo.
            avatar = ((AddPicturePost.Info) bean).data;
            GlideUtils.showCirclepImage(this, img_avatar, avatar);
        } else if (bean instanceof UpdatInfoPost.Info) {
            UtilToast.show("修改成功");
            finish();
        } else if (bean instanceof GetCodePost.Info) {
            UtilToast.show("验证码发送成功，请注意查收");
            // The countdown starts only after a successful send, so a failed request leaves the
            // button usable.
            btn_get_verify.startCountDown();
            code = ((GetCodePost.Info) bean).data;
        } else if (bean instanceof UpdatePhonePost.Info) {
            UtilToast.show("手机号修改成功");
            // Stores the new number as the username and refreshes the label, then clears both
            // inputs so the next change starts empty.
            BaseApplication.BasePreferences.setUsername(phone);
            tv_phone.setText(phone);
            et_phone.setText("");
            et_verify.setText("");
        }
    }

    @Override
    public void initFail(String code) {

    }
}
