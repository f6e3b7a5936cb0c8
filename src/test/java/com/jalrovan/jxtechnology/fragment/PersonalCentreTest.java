/*
 * Exercises the personal tab of MainActivity for a certified member, a freshly registered member
 * without certification, and a guest. For a member, memberCentre waits until the tab shows the
 * member's name, because the tab is filled from a request after startMain returns and earlier
 * reads would see placeholders. open asserts that an entry is visible before tapping it and
 * returns the intent the tap started, so a hidden entry cannot pass by accident. The sign-in test
 * changes the member's sign-in state on the backend and reads it back; the other tests only tap
 * entries and read what follows.
 */
package com.jalrovan.jxtechnology.fragment;

import static com.jalrovan.jxtechnology.StartSupport.dialog;
import static com.jalrovan.jxtechnology.StartSupport.newMember;
import static com.jalrovan.jxtechnology.StartSupport.personalTab;
import static com.jalrovan.jxtechnology.StartSupport.row;
import static com.jalrovan.jxtechnology.StartSupport.rows;
import static com.jalrovan.jxtechnology.StartSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.MainActivity;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.activity.CollectActivity;
import com.jalrovan.jxtechnology.activity.CommonWebActivity;
import com.jalrovan.jxtechnology.activity.ContractUsActivity;
import com.jalrovan.jxtechnology.activity.EnterpriseActivity;
import com.jalrovan.jxtechnology.activity.FeedBackActivity;
import com.jalrovan.jxtechnology.activity.LoginActivity;
import com.jalrovan.jxtechnology.activity.MessageActivity;
import com.jalrovan.jxtechnology.activity.MyHeTongActivity;
import com.jalrovan.jxtechnology.activity.MyPlanActivity;
import com.jalrovan.jxtechnology.activity.MyWorkTaskActivity;
import com.jalrovan.jxtechnology.activity.MyXiangMuActivity;
import com.jalrovan.jxtechnology.activity.PersonalActivity;
import com.jalrovan.jxtechnology.activity.SettingActivity;
import com.jalrovan.jxtechnology.activity.UpdateInfoActivity;
import com.jalrovan.jxtechnology.activity.ZdrzActivity;
import com.jalrovan.jxtechnology.base.BaseApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The personal centre shows the member's data, signs in for the day and opens its entries. */
public class PersonalCentreTest extends AppTestCase {

    /** Taps a shown entry and returns what it started. */
    private static Intent open(Activity main, View personal, int entry, Class<? extends Activity> screen) {
        // The visibility check comes first because performClick on a GONE view still calls its
        // listener, so a hidden entry would otherwise pass.
        assertEquals(View.VISIBLE, personal.findViewById(entry).getVisibility());
        personal.findViewById(entry).performClick();
        return started(main, screen);
    }

    private static View memberCentre(MainActivity main) {
        View personal = personalTab(main);
        // Waiting for the name means the member's data request has finished before any other field
        // of the tab is read.
        waitUntil("the member's data", () -> text(personal, R.id.tv_name).equals("测试用户"));
        return personal;
    }

    @Test
    public void theMemberSeesTheirDataAndSignsInForTheDay() {
        logIn();
        View personal = memberCentre(startMain());
        assertEquals("个人认证", text(personal, R.id.tv_role));
        // Before signing in, points and days both read 0 and the offer is +5 points.
        assertEquals("0", text(personal, R.id.tv_integral_num));
        assertEquals("0", text(personal, R.id.tv_signin_day_num));
        assertEquals("累计签到0天", text(personal, R.id.tv_signin_day_num_bottom));
        assertEquals("天，今日签到可获得+5积 ", text(personal, R.id.tv_sign_desc));
        // The sign-in strip is expected to hold seven day rows; the first offers +5 for day 1 and
        // is not yet selected.
        RecyclerView days = rows(personal.findViewById(R.id.recyclerview_sign_in), 7);
        assertEquals(List.of("+5", "1天"), texts(row(days, 0)));
        assertFalse(row(days, 0).findViewById(R.id.item_tv_score).isSelected());

        // A sign-in moves points from 0 to 5 and days from 0 to 1, selects the first day row only
        // and leaves the offer text unchanged.
        personal.findViewById(R.id.tv_sign_in).performClick();
        waitForToast("签到成功");
        waitUntil("the signed-in state", () -> text(personal, R.id.tv_sign_in).equals("已签到"));
        assertEquals("5", text(personal, R.id.tv_integral_num));
        assertEquals("1", text(personal, R.id.tv_signin_day_num));
        assertEquals("累计签到1天", text(personal, R.id.tv_signin_day_num_bottom));
        assertEquals("天，今日签到可获得+5积 ", text(personal, R.id.tv_sign_desc));
        assertTrue(row(days, 0).findViewById(R.id.item_tv_score).isSelected());
        assertFalse(row(days, 1).findViewById(R.id.item_tv_score).isSelected());
        // The backend confirms it: member/index now reports is_sign as 1 for the member.
        assertEquals(1, backend("member/index", "mid", MEMBER).getAsJsonObject("data").get("is_sign").getAsInt());

        // Signed in already: a second tap asks nothing.
        ShadowToast.reset();
        personal.findViewById(R.id.tv_sign_in).performClick();
        // A fixed half-second wait, because a second tap should change nothing visible; the toast
        // was reset before the tap so any new toast would show up here.
        long end = System.currentTimeMillis() + 500;
        waitUntil("half a second", () -> System.currentTimeMillis() > end);
        assertNull(ShadowToast.getLatestToast());
        assertEquals("5", text(personal, R.id.tv_integral_num));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        logIn();
        // Storage is granted, so the start asks for no permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity main = startMain();
        View personal = memberCentre(main);
        open(main, personal, R.id.btn_collect, CollectActivity.class);
        open(main, personal, R.id.btn_feedback, FeedBackActivity.class);
        open(main, personal, R.id.btn_contact_us, ContractUsActivity.class);
        open(main, personal, R.id.btn_setting, SettingActivity.class);
        open(main, personal, R.id.btn_my_plan, MyPlanActivity.class);
        open(main, personal, R.id.btn_my_hetong, MyHeTongActivity.class);
        open(main, personal, R.id.btn_my_xxzx, MessageActivity.class);
        open(main, personal, R.id.btn_my_xiangmu, MyXiangMuActivity.class);
        open(main, personal, R.id.btn_my_work_task, MyWorkTaskActivity.class);
        // The recruitment entry opens the web screen at the jx.service address plus
        // web/single?id=80.
        Intent web = open(main, personal, R.id.btn_recruitment_info, CommonWebActivity.class);
        assertEquals(System.getProperty("jx.service") + "web/single?id=80", web.getStringExtra("url"));
        assertEquals("招聘信息", web.getStringExtra("title"));
        Intent info = open(main, personal, R.id.linear_update, UpdateInfoActivity.class);
        // The update entry hands the shown name to the update screen.
        assertEquals("测试用户", info.getStringExtra("name"));
        // Consultations are a doctor's entry.
        assertEquals(View.GONE, personal.findViewById(R.id.btn_my_jiezhen).getVisibility());

        // For a certified member the role tap only toasts and the copy button only fills the
        // clipboard with "JX0001"; the final null check confirms neither started a screen.
        personal.findViewById(R.id.tv_role).performClick();
        assertEquals("已认证", ShadowToast.getTextOfLatestToast());
        personal.findViewById(R.id.btn_copy).performClick();
        assertEquals("JX0001", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anUncertifiedMemberIsOfferedTheCertifications() {
        // The id returned for a fresh phone number is stored as the current user, so the tab loads
        // a member without certification.
        BaseApplication.BasePreferences.setUserID(newMember("13900000020"));
        MainActivity main = startMain();
        View personal = personalTab(main);
        waitUntil("the member's role", () -> text(personal, R.id.tv_role).equals("未认证"));
        // An uncertified member sees no work task entry.
        assertEquals(View.GONE, personal.findViewById(R.id.btn_my_work_task).getVisibility());
        // Map.of gives no fixed order, which is harmless here because every loop turn reopens the
        // choice dialog before picking.
        Map<Integer, Class<? extends Activity>> kinds = Map.of(R.id.rl_grrz, PersonalActivity.class,
                R.id.rl_qyrz, EnterpriseActivity.class, R.id.rl_zdrz, ZdrzActivity.class);
        for (Map.Entry<Integer, Class<? extends Activity>> kind : kinds.entrySet()) {
            personal.findViewById(R.id.tv_role).performClick();
            Dialog choice = dialog();
            choice.findViewById(kind.getKey()).performClick();
            // Each certification screen receives flag 2; the 0 default makes a missing extra fail.
            assertEquals(2, started(main, kind.getValue()).getIntExtra("flag", 0));
            assertFalse(choice.isShowing());
        }
    }

    @Test
    public void aGuestIsSentToLoginByTheEntriesThatNeedAUser() {
        MainActivity main = startMain();
        View personal = personalTab(main);
        // A guest sees the login prompt where the role would be.
        assertEquals("点击登录", text(personal, R.id.tv_role));
        // These entries need a member and are hidden from a guest.
        for (int hidden : new int[]{R.id.layout_integral, R.id.layout_sign_in, R.id.btn_my_hetong, R.id.btn_my_work_task,
                R.id.btn_my_xxzx, R.id.btn_my_xiangmu}) {
            assertEquals(View.GONE, personal.findViewById(hidden).getVisibility());
        }
        // These entries stay visible but send a guest to the login screen.
        for (int entry : new int[]{R.id.tv_name, R.id.tv_role, R.id.linear_update, R.id.btn_collect, R.id.btn_feedback,
                R.id.btn_my_plan, R.id.btn_my_jiezhen}) {
            open(main, personal, entry, LoginActivity.class);
        }
        // Contact and settings open for a guest as for a member.
        open(main, personal, R.id.btn_contact_us, ContractUsActivity.class);
        open(main, personal, R.id.btn_setting, SettingActivity.class);
    }
}
