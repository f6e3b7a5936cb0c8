/*
 * Binds a phone number to the account whose id arrives in the intent's "id" extra, using a
 * verification-code flow. Requesting a code first validates the number, keeps it in pendingPhone
 * and calls getCode. On success, initSuccess stores the returned code, copies pendingPhone into
 * codePhone and starts the button countdown. Confirming then requires the current number to equal
 * codePhone and the typed code to equal the stored one before bindPhonePost is called. A
 * NewLoginPost response with code "200" closes the login screen and this one and saves the user's
 * id, username and type.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.GetCodePost;
import com.jalrovan.jxtechnology.conn.NewLoginPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.jalrovan.jxtechnology.utils.UtilMatch;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;
import com.zcx.helper.view.AppVerification;

/**
 * 绑定手机号页面
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class BindPhoneActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    @BoundView(R.id.btn_get_verify)
    private AppGetVerification btn_get_verify;
    @BoundView(R.id.et_phone)
    private EditText et_phone;
    @BoundView(R.id.et_verify)
    private AppVerification et_verify;

    @BoundView(R.id.btn_sure)
    private TextView btn_sure;
    @BoundView(R.id.title_factory1_tx)
    private TextView tv_title;

    @PresenterVariable
    private CommonPresenter mPresenter;

    /**
     * Empty until a code request succeeds; while empty, confirmation stops with a request to fetch
     * a code first.
     */
    private String code = "";
    /**
     * The number the stored code was sent to; it is set only when the send succeeds.
     */
    private String codePhone = "";
    /**
     * Holds the requested number until getCode answers, so an edit made while waiting does not
     * become codePhone.
     */
    private String pendingPhone = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_phone;
    }

    private void initListener() {
        btn_get_verify.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
    }

    @Override
    public void init() {
        tv_title.setText("绑定手机号");
        initListener();
    }

    @Override
    public void initSuccess(Object data) {
        if (data instanceof NewLoginPost.Info) {
            NewLoginPost.Info info = (NewLoginPost.Info) data;
            // finish() only schedules the close, so the preference writes after it still run in
            // this call.
            if (info.code.equals("200")) {
                UtilToast.show("登录成功");
                BaseApplication.getInstance().finishActivity(LoginActivity.class);
                finish();
                //保存用户相关信息
                BaseApplication.BasePreferences.setUserID(info.data.id);
                BaseApplication.BasePreferences.setUsername(info.data.username);
                BaseApplication.BasePreferences.setType(info.data.type);
            }
        } else if (data instanceof GetCodePost.Info) {
            GetCodePost.Info codeInfo = (GetCodePost.Info) data;
            UtilToast.show("验证码发送成功，请注意查收");
            // The countdown starts only after a successful send, so a failed request leaves the
            // button usable at once.
            btn_get_verify.startCountDown();
            code = codeInfo.data;
            codePhone = pendingPhone;
        }
    }

    @Override
    public void initFail(String code) {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(BindPhoneActivity.this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify:
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    UtilToast.show("请输入手机号");
                } else if (!UtilMatch.checkMobile(phone)) {
                    UtilToast.show("请输入正确的手机号");
                } else {
                    pendingPhone = phone;
                    mPresenter.getCode(BindPhoneActivity.this, getIntent().getStringExtra("id"), phone, "", true);
                }
                break;
            case R.id.btn_sure:
                // The keyboard is hidden before validation so the toasts are not covered.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                String contact = et_phone.getText().toString().trim();
                String verify = et_verify.getText().toString().trim();
                if (TextUtils.isEmpty(contact)) {
                    // An empty number shows the field's own hint text as the message.
                    UtilToast.show(et_phone.getHint());
                } else if (!UtilMatch.checkMobile(contact)) {
                    UtilToast.show("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    UtilToast.show("请先获取验证码");
                } else if (TextUtils.isEmpty(verify)) {
                    UtilToast.show("请输入验证码");
                } else if (!TextUtils.equals(contact, codePhone)) {
                    UtilToast.show("手机号与获取验证码的手机号不一致");
                } else if (!TextUtils.equals(code, verify)) {
                    UtilToast.show("验证码输入有误，请重新输入");
                } else {
                    mPresenter.bindPhonePost(BindPhoneActivity.this, 3, contact, getIntent().getStringExtra("id"), true);
                }
                break;
            default:
                break;
        }
    }
}
