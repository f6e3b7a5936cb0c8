/*
 * Settings screen that offers the user agreement, an update check, account cancellation and
 * logout. init fills the title and version label, hides the cancel and logout rows when no user ID
 * is stored, and wires every row to onClick. onClick sends agreement, update and cancellation
 * requests through the presenter, and puts a confirm dialog in front of the two account actions.
 * initSuccess tells the replies apart by bean type. logout clears the stored user fields and
 * closes the screen; it runs from the logout dialog and after a successful cancellation reply.
 */
package com.jalrovan.jxtechnology.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jalrovan.jxtechnology.BuildConfig;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BaseMvpActivity;
import com.jalrovan.jxtechnology.conn.CheckUpdatePost;
import com.jalrovan.jxtechnology.conn.UserXyPost;
import com.jalrovan.jxtechnology.conn.ZhuxiaoPost;
import com.jalrovan.jxtechnology.mvp.CreatePresenter;
import com.jalrovan.jxtechnology.mvp.PresenterVariable;
import com.jalrovan.jxtechnology.mvp.common.CommonPresenter;
import com.jalrovan.jxtechnology.mvp.common.CommonView;
import com.lxj.xpopup.XPopup;
import com.zcx.helper.bound.BoundView;
import com.zcx.helper.util.UtilToast;

/**
 * 设置：用户协议、检查更新、注销账号、退出登录
 */
@CreatePresenter(presenter = CommonPresenter.class)
public class SettingActivity extends BaseMvpActivity implements CommonView<Object>, View.OnClickListener {

    /**
     * Presenter that sends every request on this screen; it is never assigned in this class, and
     * the PresenterVariable annotation marks it for the base class to fill.
     */
    @PresenterVariable
    private CommonPresenter mPresenter;

    @BoundView(R.id.title_factory1_tx)
    private TextView title_factory1_tx;
    @BoundView(R.id.btn_xy)
    private LinearLayout btn_xy;
    @BoundView(R.id.btn_check)
    private LinearLayout btn_check;
    @BoundView(R.id.tv_version)
    private TextView tv_version;
    @BoundView(R.id.btn_cancel)
    private LinearLayout btn_cancel;
    @BoundView(R.id.btn_logout)
    private TextView btn_logout;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_74CAB8));
    }

    @Override
    public void init() {
        title_factory1_tx.setText("设置");
        // Prefixes the build's version name, so 1.2.0 shows as V1.2.0; the update check in
        // initSuccess compares the server value against the same BuildConfig string.
        tv_version.setText("V" + BuildConfig.VERSION_NAME);
        // 未登录时没有可注销、可退出的账号
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getUserID())) {
            btn_cancel.setVisibility(View.GONE);
            btn_logout.setVisibility(View.GONE);
        }
        btn_xy.setOnClickListener(this);
        btn_check.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_logout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_xy:
                mPresenter.getUserXy(this, true);
                break;
            case R.id.btn_check:
                mPresenter.check(this, true);
                break;
            case R.id.btn_cancel:
                // The cancellation request is sent only from the dialog's 注销 button, and the user
                // ID is read at that moment; 取消 has a null listener, so it just closes the dialog.
                new XPopup.Builder(this)
                        .asConfirm("注销账号", "注销后账号将无法使用，确定注销？", "取消", "注销", () -> {
                            mPresenter.cancelMem(this, BaseApplication.BasePreferences.getUserID(), true);
                        }, null, false, 0)
                        .show();
                break;
            case R.id.btn_logout:
                // Logout makes no server call: confirming runs logout directly through the method
                // reference.
                new XPopup.Builder(this)
                        .asConfirm("提示", "确定退出登录？", "取消", "确定", this::logout, null, false, 0)
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * 清除保存的用户并关闭设置页
     */
    private void logout() {
        // Each field is set to an empty string, not removed, so the TextUtils.isEmpty check in
        // init sees the user as logged out the next time settings opens.
        BaseApplication.BasePreferences.setUserID("");
        BaseApplication.BasePreferences.setUsername("");
        BaseApplication.BasePreferences.setType("");
        BaseApplication.BasePreferences.setStatus("");
        // Closing the screen is the only navigation here; no login screen is started.
        finish();
    }

    @Override
    public void initSuccess(Object bean) {
        // A null agreement body becomes "" before Html.fromHtml. An empty cancel label and the
        // true flag leave only 确定 in the dialog.
        if (bean instanceof UserXyPost.Info) {
            UserXyPost.Info info = (UserXyPost.Info) bean;
            new XPopup.Builder(this)
                    .asConfirm("用户协议", Html.fromHtml(info.data == null ? "" : info.data), "", "确定", null, null, true, 0)
                    .show();
        } else if (bean instanceof CheckUpdatePost.Info) {
            CheckUpdatePost.DataBean data = ((CheckUpdatePost.Info) bean).data;
            // is_hide is stored on every update reply, before the version comparison and whatever
            // its result.
            BaseApplication.BasePreferences.setIsHide(data.is_hide);
            // Versions are compared as whole strings, not as numbers: an empty server version or
            // an exact match shows 已是最新版本. Any other value, for example 2.0 against an installed
            // 1.9, opens the update dialog.
            if (TextUtils.isEmpty(data.androidversion) || TextUtils.equals(data.androidversion, BuildConfig.VERSION_NAME)) {
                UtilToast.show("已是最新版本");
            } else {
                new XPopup.Builder(this)
                        .asConfirm("发现新版本 V" + data.androidversion, data.des, "取消", "更新", () -> {
                            // androidurl is opened with ACTION_VIEW, so whichever app handles that
                            // URL, such as a browser, does the download.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.androidurl)));
                        }, null, false, 0)
                        .show();
            }
        } else if (bean instanceof ZhuxiaoPost.Info) {
            // After the server confirms cancellation, logout clears the same local fields as a
            // manual logout and closes the screen.
            UtilToast.show("注销成功");
            logout();
        }
    }

    @Override
    public void initFail(String code) {

    }
}
