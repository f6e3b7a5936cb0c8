/*
 * Hosts the cloud learning fragment in a plain FragmentActivity, waits for its lists to fill, then
 * taps rows and buttons and reads the screen each tap started. A logged-in member reaches the
 * illness, article, survey, list and meeting screens, while a guest who makes the same taps is
 * sent to the login screen. Opening a survey is also checked on the backend, where it raises the
 * survey's view count.
 */
package com.jalrovan.jxtechnology.fragment;

import static com.jalrovan.jxtechnology.StartSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.activity.CommonWebActivity;
import com.jalrovan.jxtechnology.activity.CreateMeetingActivity;
import com.jalrovan.jxtechnology.activity.IllnessCategoryActivity;
import com.jalrovan.jxtechnology.activity.IllnessDetailActivity;
import com.jalrovan.jxtechnology.activity.LoginActivity;
import com.jalrovan.jxtechnology.activity.NewsDetailActivity;
import com.jalrovan.jxtechnology.activity.WqhgActivity;
import com.jalrovan.jxtechnology.activity.XszqActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The cloud learning tab lists illnesses, surveys and academic articles and opens each. */
public class CloudLearningTest extends AppTestCase {

    private FragmentActivity host;
    private View tab;

    /** The tab as MainActivity shows it: the fragment in its activity, loading on resume. */
    private void showTab() {
        // setup() takes the host through create, start and resume, so the fragment added next
        // resumes at once and starts loading.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CloudLearningFragment fragment = new CloudLearningFragment();
        // commitNow attaches the fragment synchronously, so requireView returns its view on the
        // next line instead of throwing.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        tab = fragment.requireView();
        RecyclerView articles = tab.findViewById(R.id.recyclerView);
        // Only the article list is waited on; idling the main looper afterwards runs the posted
        // work so the other adapters have bound their rows too.
        waitUntil("the cloud learning lists", () -> articles.getAdapter().getItemCount() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theTabListsWhatTheServerOffersAndOpensEachOne() {
        logIn();
        showTab();
        RecyclerView illnesses = tab.findViewById(R.id.rv_illness);
        RecyclerView surveys = tab.findViewById(R.id.recyclerView_wjdc);
        RecyclerView articles = tab.findViewById(R.id.recyclerView);
        // Five illness names, checked in this exact order.
        assertEquals(List.of("高血压", "糖尿病", "冠心病", "原发性高血压", "2型糖尿病"), texts(illnesses));
        // containsAll because a survey row shows several texts: its title, a department and a view
        // count of 6, which opening it raises to 7.
        assertTrue(texts(surveys).containsAll(List.of("基层用药情况问卷", "学术部", "6", "患者满意度调研")));
        assertEquals(3, articles.getAdapter().getItemCount());
        assertTrue(texts(articles).containsAll(List.of("糖尿病患者随访管理", "学术会议：心血管新进展", "合理用药与药学服务")));

        // The second illness row passes id "21" and its title as string extras.
        row(illnesses, 1).performClick();
        Intent detail = started(host, IllnessDetailActivity.class);
        assertEquals("21", detail.getStringExtra("id"));
        assertEquals("糖尿病", detail.getStringExtra("title"));

        row(articles, 1).performClick();
        Intent article = started(host, NewsDetailActivity.class);
        assertEquals("3", article.getStringExtra("id"));
        assertEquals("学术会议：心血管新进展", article.getStringExtra("title"));

        // Opening the first survey starts the web screen titled survey and counts a view on the
        // backend, which is then polled through question/index until view_num reads "7".
        row(surveys, 0).performClick();
        Intent survey = started(host, CommonWebActivity.class);
        assertEquals("问卷调研", survey.getStringExtra("title"));
        assertTrue(survey.getStringExtra("url").endsWith("/apis/V104/web/single?id=90"));
        waitUntil("the survey's view counted", () -> backend("question/index").getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("view_num").getAsString().equals("7"));

        // layout_swszx shows the layout_dialog overlay, and a click on the overlay itself hides it
        // again.
        View overlay = tab.findViewById(R.id.layout_dialog);
        tab.findViewById(R.id.layout_swszx).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        overlay.performClick();
        assertEquals(View.GONE, overlay.getVisibility());

        // Each more button and the meeting entry start their own screen for a logged-in member.
        tab.findViewById(R.id.btn_illness_more).performClick();
        started(host, IllnessCategoryActivity.class);
        tab.findViewById(R.id.btn_wjdy_more).performClick();
        started(host, WqhgActivity.class);
        tab.findViewById(R.id.btn_xszq_more).performClick();
        started(host, XszqActivity.class);
        tab.findViewById(R.id.layout_create_meeting).performClick();
        started(host, CreateMeetingActivity.class);
    }

    @Test
    public void aGuestIsSentToLogInInsteadOfOpeningArticlesOrMeetings() {
        // No logIn here, so the tab loads as a guest and the first article, the first illness and
        // the meeting entry all lead to the login screen.
        showTab();
        row(tab.findViewById(R.id.recyclerView), 0).performClick();
        started(host, LoginActivity.class);
        row(tab.findViewById(R.id.rv_illness), 0).performClick();
        started(host, LoginActivity.class);
        tab.findViewById(R.id.layout_create_meeting).performClick();
        started(host, LoginActivity.class);
    }
}
