/*
 * Starts MainActivity through StartSupport with no user logged in and drives it by clicks. The tab
 * test checks which fragment each bottom tab shows and that the tapped tab alone gets the app
 * colour. The isHide test sets the preference before start and checks that the medical tab and its
 * entries are gone. The back test calls onKeyUp directly and uses a real sleep to check the
 * two-second window for a double back press.
 */
package com.jalrovan.jxtechnology;

import static com.jalrovan.jxtechnology.StartSupport.shown;
import static com.jalrovan.jxtechnology.StartSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.fragment.CloudLearningFragment;
import com.jalrovan.jxtechnology.fragment.HomeFragment;
import com.jalrovan.jxtechnology.fragment.MedicalFragment;
import com.jalrovan.jxtechnology.fragment.PersonalFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The launcher's bottom tabs and the double back press that closes the app. */
public class MainActivityTest extends AppTestCase {

    /**
     * Reads the text colour of the tab's second child, so each tab is expected to be a ViewGroup
     * whose child 1 is its TextView label.
     */
    private static int colour(MainActivity main, int tab) {
        return ((TextView) ((ViewGroup) main.findViewById(tab)).getChildAt(1)).getCurrentTextColor();
    }

    /**
     * Checks all four tabs, so exactly one carries app_color: with navigation_yxs, for example,
     * home, medical and my must all show another colour.
     */
    private static void assertMarked(MainActivity main, int tab) {
        int selected = main.getResources().getColor(R.color.app_color);
        for (int id : new int[]{R.id.navigation_home, R.id.navigation_yxs, R.id.navigation_medical, R.id.navigation_my}) {
            assertEquals(id == tab, colour(main, id) == selected);
        }
    }

    @Test
    public void theTabsShowTheirFragmentAndMarkTheirTab() {
        MainActivity main = startMain();
        // Storage is not granted, so the start asks for it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(View.VISIBLE, main.findViewById(R.id.navigation_medical).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layout_work).getVisibility());
        assertNotNull(shown(main, HomeFragment.class));
        assertMarked(main, R.id.navigation_home);

        main.findViewById(R.id.navigation_yxs).performClick();
        // Fragment changes go through the main looper, which waitUntil runs, so the new fragment
        // appears only after this wait.
        waitUntil("cloud learning", () -> shown(main, CloudLearningFragment.class) != null);
        assertNull(shown(main, HomeFragment.class));
        assertMarked(main, R.id.navigation_yxs);

        main.findViewById(R.id.navigation_medical).performClick();
        waitUntil("medical", () -> shown(main, MedicalFragment.class) != null);
        assertMarked(main, R.id.navigation_medical);

        main.findViewById(R.id.navigation_my).performClick();
        waitUntil("personal", () -> shown(main, PersonalFragment.class) != null);
        assertNull(shown(main, MedicalFragment.class));
        assertMarked(main, R.id.navigation_my);
        // No user is logged in, so the personal page shows the login prompt.
        assertTrue(texts(shown(main, PersonalFragment.class).getView()).contains("点击登录"));
    }

    @Test
    public void withIsHideTheMedicalTabIsGoneAndPersonalIsTheThirdTab() {
        // Set before startMain because the tabs are laid out when the activity starts.
        BaseApplication.BasePreferences.setIsHide(1);
        MainActivity main = startMain();
        assertEquals(View.GONE, main.findViewById(R.id.navigation_medical).getVisibility());
        // With the medical tab hidden, its fragment is never added at all, not merely hidden.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MedicalFragment));

        main.findViewById(R.id.navigation_my).performClick();
        waitUntil("personal", () -> shown(main, PersonalFragment.class) != null);
        assertMarked(main, R.id.navigation_my);
        // The recruitment entry goes with the medical tab.
        assertEquals(View.GONE, shown(main, PersonalFragment.class).getView()
                .findViewById(R.id.btn_recruitment_info).getVisibility());
    }

    @Test
    public void twoBackPressesWithinTwoSecondsCloseTheApp() throws Exception {
        MainActivity main = startMain();
        // An ACTION_UP event passed straight to onKeyUp, without going through key dispatch.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // A second press more than two seconds later only warns again.
        Thread.sleep(2100);
        // The reset means the toast read next can only come from the second press.
        ShadowToast.reset();
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // This third press comes right after the second, within two seconds, so it finishes the
        // activity.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
