/*
 * Shows the current user's certification details, sends a verification code and then submits the
 * entered code for real-name verification. init requests the details. The get-code button calls
 * personalSend, and its response stores personalIdentity3Key and starts the countdown. Commit
 * sends the user id, the trimmed code and that key through orgVerifyAndApply, and the page closes
 * when that response arrives. All three responses arrive through initSuccess and are told apart by
 * their Info type.
 */
package com.jalrovan.jxtechnology.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.GetApplyCreInfoPost;
import com.jalrovan.jxtechnology.conn.PersonalSendPost;
import com.jalrovan.jxtechnology.conn.OrgVerifyAndApplyPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppGetVerification;

/**
 * 机构实名核验（企业认证、终端认证之后）：显示认证资料中的企业名称、税号、姓名、身份证号和手机号，
 * 获取验证码（personalSend 返回 personalIdentity3Key），输入验证码后提交 orgVerifyAndApply
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class EnterpriseRealNameActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.tv_qy_name)
    private TextView tv_qy_name;
    @BoundView(R.id.tv_sh)
    private TextView tv_sh;
    @BoundView(R.id.tv_name)
    private TextView tv_name;
    @BoundView(R.id.tv_card)
    private TextView tv_card;
    @BoundView(R.id.tv_phone)
    private TextView tv_phone;
    @BoundView(R.id.et_verify)
    private EditText et_verify;
    @BoundView(R.id.btn_get_verify)
    private AppGetVerification btn_get_verify;
    @BoundView(R.id.btn_commit)
    private Button btn_commit;

    /** personalSend 返回的渠道内部订单号，提交时与验证码一起发送（机构认证时可空） */
    private String personalIdentity3Key = "";

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_enterprise_real_name;
    }

    @Override
    public void init() {
        title_factory1_tx.setText("实名认证");
        btn_get_verify.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        // The response fills the five text views in initSuccess. Until it arrives they show
        // whatever the layout holds.
        mPresenter.getApplyCreInfo(this, BaseApplication.BasePreferences.getUserID(), true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify:
                mPresenter.personalSend(this, BaseApplication.BasePreferences.getUserID(), true);
                break;
            case R.id.btn_commit:
                // A blank or whitespace-only code stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(et_verify.getText().toString().trim())) {
                    UtilToast.show("请输入验证码");
                    return;
                }
                // Sends the key from the most recent personalSend response, so requesting a second
                // code replaces the key sent here.
                mPresenter.orgVerifyAndApply(this, BaseApplication.BasePreferences.getUserID(),
                        et_verify.getText().toString().trim(), personalIdentity3Key, true);
                break;
        }
    }

    @Override
    public void initSuccess(Object data) {
        // One presenter callback serves all three requests, so the Info class decides which branch
        // runs.
        if (data instanceof GetApplyCreInfoPost.Info) {
            GetApplyCreInfoPost.DataBean bean = ((GetApplyCreInfoPost.Info) data).data;
            // A null data bean leaves the fields unchanged instead of blanking them.
            if (bean != null) {
                tv_qy_name.setText(bean.business_name);
                tv_sh.setText(bean.duty_paragraph);
                tv_name.setText(bean.truename);
                tv_card.setText(bean.card);
                // The account's username field is shown in the phone row.
                tv_phone.setText(bean.username);
            }
        } else if (data instanceof PersonalSendPost.Info) {
            personalIdentity3Key = ((PersonalSendPost.Info) data).data.personalIdentity3Key;
            UtilToast.show("验证码发送成功，请注意查收");
            // The countdown starts only after a successful send, so a failed send does not lock
            // the button.
            btn_get_verify.startCountDown();
        } else if (data instanceof OrgVerifyAndApplyPost.Info) {
            UtilToast.show("实名认证成功");
            finish();
        }
    }

    /**
     * Failures change nothing on screen, and the user can retry either button.
     */
    @Override
    public void initFail(String msg) {
    }
}
