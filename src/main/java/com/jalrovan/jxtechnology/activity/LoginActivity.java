/*
 * Logs the user in with a phone number plus either an SMS code or a password. isPwd picks which
 * input row is visible and which login type is sent. The code button and the login button both
 * check the phone's format first. Responses come back to initSuccess: a code response starts the
 * countdown, and a login response either saves the user and closes, or moves an account without a
 * phone number to BindPhoneActivity.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * 登录页面：验证码登录（type 2）或密码登录（type 3）；成功后保存用户并回到打开它的页面，
 * 账号没有手机号时先去绑定手机号
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class LoginActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {
    @BoundView(R.id.title_factory1_tx)
    private TextView tv_title;
    @BoundView(R.id.tv_code_login)
    private TextView tv_code_login;
    @BoundView(R.id.tv_pwd_login)
    private TextView tv_pwd_login;
    @BoundView(R.id.et_phone)
    private EditText et_phone;
    @BoundView(R.id.layout_code)
    private LinearLayout layout_code;
    @BoundView(R.id.et_verify)
    private AppVerification et_verify;
    @BoundView(R.id.btn_get_verify)
    private AppGetVerification btn_get_verify;
    @BoundView(R.id.layout_pwd)
    private LinearLayout layout_pwd;
    @BoundView(R.id.et_pwd)
    private EditText et_pwd;
    @BoundView(R.id.btn_login)
    private TextView btn_login;

    @PresenterVariable
    private CommonPresenter mPresenter;

    /**
     * False selects code login. init never calls showLoginType, so the layout file sets which row
     * is visible when the page opens.
     */
    private boolean isPwd = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(LoginActivity.this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        tv_title.setText("登录");
        tv_code_login.setOnClickListener(this);
        tv_pwd_login.setOnClickListener(this);
        btn_get_verify.setOnClickListener(this);
        btn_login.setOnClickListener(this);
    }

    /**
     * Shows only the input row for the current mode and colors its tab with app_color. The other
     * tab gets the gray color.
     */
    private void showLoginType() {
        layout_code.setVisibility(isPwd ? View.GONE : View.VISIBLE);
        layout_pwd.setVisibility(isPwd ? View.VISIBLE : View.GONE);
        int select = getResources().getColor(R.color.app_color);
        int normal = getResources().getColor(R.color.color_home_bottom_gray);
        tv_code_login.setTextColor(isPwd ? normal : select);
        tv_pwd_login.setTextColor(isPwd ? select : normal);
    }

    @Override
    public void onClick(View v) {
        // The phone is read on every click, tab switches included. Only the two button branches
        // use it.
        String phone = et_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_code_login:
                isPwd = false;
                showLoginType();
                break;
            case R.id.tv_pwd_login:
                isPwd = true;
                showLoginType();
                break;
            case R.id.btn_get_verify:
                if (TextUtils.isEmpty(phone)) {
                    UtilToast.show("请输入手机号");
                } else if (!UtilMatch.checkMobile(phone)) {
                    UtilToast.show("请输入正确的手机号");
                } else {
                    // Only the phone is filled in. The other two arguments are sent as empty
                    // strings.
                    mPresenter.getCode(LoginActivity.this, "", phone, "", true);
                }
                break;
            case R.id.btn_login:
                String verify = et_verify.getText().toString().trim();
                String pwd = et_pwd.getText().toString().trim();
                // Checks run in order: empty phone, then phone format, then the mode's own field.
                // For example, phone "123" in password mode shows the format toast without looking
                // at the password.
                if (TextUtils.isEmpty(phone)) {
                    UtilToast.show("请输入手机号");
                } else if (!UtilMatch.checkMobile(phone)) {
                    UtilToast.show("请输入正确的手机号");
                } else if (isPwd) {
                    if (TextUtils.isEmpty(pwd)) {
                        UtilToast.show("请输入密码");
                    } else {
                        // Type 3 sends the password and null for the code.
                        mPresenter.loginPost(LoginActivity.this, 3, phone, null, pwd, true);
                    }
                } else if (TextUtils.isEmpty(verify)) {
                    UtilToast.show("请输入验证码");
                } else {
                    // Type 2 sends the code and null for the password.
                    mPresenter.loginPost(LoginActivity.this, 2, phone, verify, null, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initSuccess(Object data) {
        if (data instanceof GetCodePost.Info) {
            UtilToast.show("验证码发送成功，请注意查收");
            // The countdown starts only after the code is sent, so a failed request leaves the
            // button ready for another try.
            btn_get_verify.startCountDown();
        } else if (data instanceof NewLoginPost.Info) {
            NewLoginPost.Info info = (NewLoginPost.Info) data;
            // In this branch nothing is saved and the login page stays open, because
            // BindPhoneActivity handles the rest.
            if (TextUtils.isEmpty(info.data.username)) {
                // 没有手机号的账号：BindPhoneActivity 绑定后保存用户并关闭本页
                startActivity(new Intent(LoginActivity.this, BindPhoneActivity.class).putExtra("id", info.data.id));
                return;
            }
            //保存用户相关信息
            BaseApplication.BasePreferences.setUserID(info.data.id);
            BaseApplication.BasePreferences.setUsername(info.data.username);
            BaseApplication.BasePreferences.setType(info.data.type);
            BaseApplication.BasePreferences.setStatus(info.data.status);
            UtilToast.show("登录成功");
            // Closing returns to the page that opened login. That page can read the saved user id
            // from BasePreferences.
            finish();
        }
    }

    /**
     * A failed login or code request changes nothing here, so the typed values stay in place.
     */
    @Override
    public void initFail(String code) {

    }
}
