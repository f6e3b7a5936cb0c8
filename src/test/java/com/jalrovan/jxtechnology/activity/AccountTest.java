package com.jalrovan.jxtechnology.activity;

import static com.jalrovan.jxtechnology.StartSupport.code;
import static com.jalrovan.jxtechnology.StartSupport.confirm;
import static com.jalrovan.jxtechnology.StartSupport.dialog;
import static com.jalrovan.jxtechnology.StartSupport.newMember;
import static com.jalrovan.jxtechnology.StartSupport.personalTab;
import static com.jalrovan.jxtechnology.StartSupport.shownDialog;
import static com.jalrovan.jxtechnology.StartSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.MainActivity;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The settings (log out, cancel the account, update check, agreement) and the phone change. */
public class AccountTest extends AppTestCase {

    /**
     * Builds a new SettingActivity through create, start and resume on every call, so the screen
     * reads the preferences as they stand at that moment; the guest check after logout depends on
     * getting a fresh instance.
     */
    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void logOutClearsTheStoredUserAfterConfirming() {
        logIn();
        // Gives the stored type a non-empty value so that the empty type asserted after logout
        // shows that logout cleared it.
        BaseApplication.BasePreferences.setType("4");
        SettingActivity settings = settings();
        settings.findViewById(R.id.btn_logout).performClick();
        // dialog() fails the test if no popup is showing; the prompt text is checked before the
        // confirm button is tapped.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定退出登录？"));
        confirm();
        assertTrue(settings.isFinishing());
        assertEquals("", BaseApplication.BasePreferences.getUserID());
        assertEquals("", BaseApplication.BasePreferences.getUsername());
        assertEquals("", BaseApplication.BasePreferences.getType());

        // A guest has no account to cancel or log out of.
        SettingActivity guest = settings();
        assertEquals(View.GONE, guest.findViewById(R.id.btn_logout).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.btn_cancel).getVisibility());
    }

    @Test
    public void cancellingTheAccountRemovesItOnTheServer() {
        // Uses a member made for this test, because cancelling deletes the account on the server
        // and must not touch the shared default member.
        String id = newMember("13900000003");
        logIn(id, "13900000003");
        SettingActivity settings = settings();
        settings.findViewById(R.id.btn_cancel).performClick();
        confirm();
        // The screen finishes only once the cancel reply is back, so the toast is awaited before
        // isFinishing is checked.
        waitForToast("注销成功");
        assertTrue(settings.isFinishing());
        assertEquals("", BaseApplication.BasePreferences.getUserID());
        // Asking the server about the removed id now returns its user-not-found message instead of
        // data.
        assertEquals("用户不存在", backend("member/index", "mid", id).get("msg").getAsString());
    }

    @Test
    public void theUpdateCheckStoresIsHideAndTheAgreementShows() {
        // Starts from 1 so that the 0 read after the update check shows the check wrote it.
        BaseApplication.BasePreferences.setIsHide(1);
        SettingActivity settings = settings();
        assertEquals("V1.1.3", text(settings, R.id.tv_version));
        settings.findViewById(R.id.btn_check).performClick();
        waitForToast("已是最新版本");
        assertEquals(0, BaseApplication.BasePreferences.getIsHide());

        settings.findViewById(R.id.btn_xy).performClick();
        // The agreement arrives asynchronously, so each poll fetches the latest popup again and
        // waits until one is showing with the agreement title.
        waitUntil("the agreement", () -> shownDialog() != null && texts(shownDialog().getWindow().getDecorView()).contains("用户协议"));
        // The agreement's HTML is shown as text.
        assertTrue(texts(dialog().getWindow().getDecorView()).stream().anyMatch(t -> t.trim().equals("欢迎使用本应用，请阅读用户协议。")));
    }

    @Test
    public void thePersonalCentreOpensTheInfoScreenWhichChangesThePhone() {
        String id = newMember("13900000004");
        logIn(id, "13900000004");
        MainActivity main = startMain();
        View personal = personalTab(main);
        // The name is filled in only after the personal centre fetches the member from the server,
        // so the test polls for it.
        waitUntil("the member's name", () -> text(personal, R.id.tv_name).equals("用户0004"));
        personal.findViewById(R.id.linear_update).performClick();
        // The info screen is built from the Intent the personal centre started, so it gets the
        // same extras the app passes.
        UpdateInfoActivity info = Robolectric.buildActivity(UpdateInfoActivity.class, started(main, UpdateInfoActivity.class)).setup().get();
        assertEquals("用户0004", text(info, R.id.et_nickname));
        assertEquals("13900000004", text(info, R.id.tv_phone));

        type(info, R.id.et_phone, "13900000005");
        info.findViewById(R.id.btn_update_phone).performClick();
        // No code has been requested yet, so the refusal comes at once and is asserted without
        // waiting.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        info.findViewById(R.id.btn_get_verify).performClick();
        waitForToast("验证码发送成功，请注意查收");
        info.findViewById(R.id.btn_update_phone).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String code = code("13900000005");
        // Types a code sure to differ from the real one: if the real code is 000000 it types
        // 111111, and any other code, such as 482913, gets 000000.
        type(info, R.id.et_verify, code.equals("000000") ? "111111" : "000000");
        info.findViewById(R.id.btn_update_phone).performClick();
        waitForToast("验证码错误");
        // The wrong code must leave the stored phone as it was.
        assertEquals("13900000004", BaseApplication.BasePreferences.getUsername());

        type(info, R.id.et_verify, code);
        info.findViewById(R.id.btn_update_phone).performClick();
        waitForToast("手机号修改成功");
        assertEquals("13900000005", BaseApplication.BasePreferences.getUsername());
        assertEquals("13900000005", text(info, R.id.tv_phone));
        // Also confirms the change on the server, not just in the preferences and on screen.
        assertEquals("13900000005", backend("member/getUserInfo", "mid", id).getAsJsonObject("data").get("username").getAsString());
    }
}
