/*
 * Drives the login screens under Robolectric. A guest tapping the collect entry on MainActivity's
 * personal tab is routed to LoginActivity, whose code and password modes are tried with good and
 * bad input. BindPhoneActivity then links a phone to an account the backend's index/login made
 * from a wxid. Each test fills fields with the inherited type helper and taps buttons, then checks
 * toasts, whether screens are finishing, and what BaseApplication.BasePreferences holds. Replies
 * from the backend are awaited with waitForToast or waitUntil; refusals made by the screen itself
 * are read from the latest toast at once.
 */
package com.jalrovan.jxtechnology.activity;

import static com.jalrovan.jxtechnology.StartSupport.code;
import static com.jalrovan.jxtechnology.StartSupport.personalTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.MainActivity;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BasePreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A guest is sent to login, which stores the user; an account without a phone binds one. */
public class LoginTest extends AppTestCase {

    /**
     * Clicks the view with this id, which must be in the screen's layout or findViewById yields
     * null and the click throws.
     */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Reads Robolectric's latest toast without waiting, so it only suits messages shown during the
     * click itself.
     */
    private static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aGuestIsSentToLoginAndThePasswordLoginStoresTheMember() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View personal = personalTab(main);
        // For a guest this entry does not open CollectActivity; the started intent must target
        // LoginActivity and is reused to build that screen.
        personal.findViewById(R.id.btn_collect).performClick();
        Intent login = started(main, LoginActivity.class);

        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // Switches to password mode first; the screen starts in code mode, as the refusal test
        // sees the code layout hidden only after this tap.
        tap(screen, R.id.tv_pwd_login);
        type(screen, R.id.et_phone, "13800000000");
        type(screen, R.id.et_pwd, "123456");
        tap(screen, R.id.btn_login);
        // The stored id, username, type and status checked below come from the backend's reply for
        // this account, so the reply must have arrived first.
        waitForToast("登录成功");
        assertTrue(screen.isFinishing());
        BasePreferences prefs = BaseApplication.BasePreferences;
        assertEquals("1", prefs.getUserID());
        assertEquals("13800000000", prefs.getUsername());
        assertEquals("4", prefs.getType());
        assertEquals("1", prefs.getStatus());

        // Back on the personal tab, the member's own data replaces the guest's.
        controller.pause().resume();
        TextView name = personal.findViewById(R.id.tv_name);
        // The member's name arrives after the resume triggers a reload, so it is polled rather
        // than read at once.
        waitUntil("the member's name", () -> name.getText().toString().equals("测试用户"));
        assertEquals("个人认证", text(personal, R.id.tv_role));
        // With a user id now stored, the same entry opens CollectActivity instead of login.
        personal.findViewById(R.id.btn_collect).performClick();
        started(main, CollectActivity.class);
    }

    @Test
    public void theCodeLoginSendsACodeAndRegistersANewPhone() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(screen, R.id.et_phone, "13900000001");
        // A valid number gets the send toast and the code button is disabled.
        tap(screen, R.id.btn_get_verify);
        waitForToast("验证码发送成功，请注意查收");
        assertFalse(screen.findViewById(R.id.btn_get_verify).isEnabled());

        // The code typed is the one StartSupport.code returns for this same number.
        type(screen, R.id.et_verify, code("13900000001"));
        tap(screen, R.id.btn_login);
        waitForToast("登录成功");
        assertTrue(screen.isFinishing());
        BasePreferences prefs = BaseApplication.BasePreferences;
        assertEquals("13900000001", prefs.getUsername());
        assertEquals("1", prefs.getType());
        // An unknown number creates an account: its id differs from the seeded MEMBER, its type is
        // 1, and member/index reports a generated nickname for it.
        assertNotEquals(MEMBER, prefs.getUserID());
        assertEquals("用户0001", backend("member/index", "mid", prefs.getUserID())
                .getAsJsonObject("data").get("nickname").getAsString());
    }

    @Test
    public void theLoginRefusesMissingOrWrongInput() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The refusals come in order: empty phone, a seven-digit number caught when asking for a
        // code, missing code, then a wrong code that only the backend rejects, hence the wait.
        tap(screen, R.id.btn_login);
        assertEquals("请输入手机号", latestToast());
        type(screen, R.id.et_phone, "1380000");
        tap(screen, R.id.btn_get_verify);
        assertEquals("请输入正确的手机号", latestToast());
        type(screen, R.id.et_phone, "13800000000");
        tap(screen, R.id.btn_login);
        assertEquals("请输入验证码", latestToast());
        type(screen, R.id.et_verify, "000000");
        tap(screen, R.id.btn_login);
        waitForToast("验证码错误");

        // Password mode hides the code layout and moves the checks to the password field; 654321
        // is not this account's password, which the first test logs in with as 123456.
        tap(screen, R.id.tv_pwd_login);
        assertEquals(View.GONE, screen.findViewById(R.id.layout_code).getVisibility());
        tap(screen, R.id.btn_login);
        assertEquals("请输入密码", latestToast());
        type(screen, R.id.et_pwd, "654321");
        tap(screen, R.id.btn_login);
        waitForToast("密码错误");

        // After every refusal the screen stays open and the stored user id is still empty.
        assertFalse(screen.isFinishing());
        assertEquals("", BaseApplication.BasePreferences.getUserID());
    }

    @Test
    public void anAccountWithoutAPhoneBindsOneAndIsLoggedIn() {
        // A WeChat account has no phone; LoginActivity hands its id to BindPhoneActivity.
        String id = backend("index/login", "wxid", "wx-bind").getAsJsonObject("data").get("id").getAsString();
        // LoginActivity is built first so the bind screen is started from it, and the test can
        // later see that binding also closes login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent(login, BindPhoneActivity.class).putExtra("id", id)).setup().get();

        type(bind, R.id.et_phone, "13900000002");
        // Confirming before any code was requested is refused by the screen itself.
        tap(bind, R.id.btn_sure);
        assertEquals("请先获取验证码", latestToast());
        tap(bind, R.id.btn_get_verify);
        waitForToast("验证码发送成功，请注意查收");
        String code = code("13900000002");
        // Picks a code sure to differ from the issued one: 111111 when the issued code is 000000,
        // otherwise 000000.
        type(bind, R.id.et_verify, code.equals("000000") ? "111111" : "000000");
        tap(bind, R.id.btn_sure);
        // The mismatch toast is read at once, so the typed code is compared without a round trip.
        assertEquals("验证码输入有误，请重新输入", latestToast());

        type(bind, R.id.et_verify, code);
        // The code holds only for the number it was sent to.
        type(bind, R.id.et_phone, "13900000003");
        tap(bind, R.id.btn_sure);
        assertEquals("手机号与获取验证码的手机号不一致", latestToast());

        // With the number the code was sent to restored, binding goes through and the backend
        // records that phone as the account's username.
        type(bind, R.id.et_phone, "13900000002");
        tap(bind, R.id.btn_sure);
        waitForToast("登录成功");
        assertTrue(bind.isFinishing());
        // Binding closes both screens, so the whole login flow ends.
        assertTrue(login.isFinishing());
        assertEquals(id, BaseApplication.BasePreferences.getUserID());
        assertEquals("13900000002", BaseApplication.BasePreferences.getUsername());
        assertEquals("13900000002", backend("member/getUserInfo", "mid", id)
                .getAsJsonObject("data").get("username").getAsString());
    }
}
