/*
 * Covers personal-centre screens, each built directly or reached from MainActivity's personal tab.
 * The collect list shows the member's collected article and drops it once it is taken back.
 * Feedback refuses blank text and stores one row, read through backend.Stored. The contact screen
 * fires a dial intent, and the contract list filters by tab and opens a contract in
 * CommonWebActivity. For a doctor account, the personal tab shows only the consultation entry,
 * which leads to MyJiezhenActivity.
 */
package com.jalrovan.jxtechnology.activity;

import static com.jalrovan.jxtechnology.StartSupport.personalTab;
import static com.jalrovan.jxtechnology.StartSupport.row;
import static com.jalrovan.jxtechnology.StartSupport.rows;
import static com.jalrovan.jxtechnology.StartSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.MainActivity;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Stored;

/** Collections, feedback, contact, contracts and a doctor's consultations. */
public class PersonalEntriesTest extends AppTestCase {

    /**
     * Builds the screen with no intent extras and runs it to its resumed state.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void theCollectedArticlesAreListedAndOpenTheArticle() {
        logIn();
        // member/collect toggles: this call collects article 3, and the same call below takes it
        // back.
        backend("member/collect", "mid", MEMBER, "type_id", "1", "collect_id", "3");
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class).setup();
        RecyclerView list = rows(controller.get().findViewById(R.id.recyclerView), 1);
        assertEquals("学术会议：心血管新进展", text(row(list, 0), R.id.item_title));
        row(list, 0).performClick();
        Intent article = started(controller.get(), NewsDetailActivity.class);
        // The article screen receives the row's id and title as string extras.
        assertEquals("3", article.getStringExtra("id"));
        assertEquals("学术会议：心血管新进展", article.getStringExtra("title"));

        // Taken back in the article, it is gone when the list shows again.
        backend("member/collect", "mid", MEMBER, "type_id", "1", "collect_id", "3");
        controller.pause().resume();
        // The list reloads on resume, so the test polls until position 0 is no longer a regular
        // row.
        waitUntil("the empty list", () -> list.getAdapter().getItemViewType(0) != 0);
    }

    @Test
    public void feedbackIsRefusedEmptyAndStoredWhenSent() {
        logIn();
        FeedBackActivity feedback = open(FeedBackActivity.class);
        // Whitespace alone is refused like empty input, the toast shows at once and the screen
        // stays open.
        type(feedback, R.id.et_content, "   ");
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.et_content, "希望增加夜间模式");
        feedback.findViewById(R.id.btn_submit).performClick();
        waitForToast("提交成功");
        assertTrue(feedback.isFinishing());
        // Exactly one feedback row is stored, holding the text and the logged-in member's id.
        List<Map<String, Object>> stored = Stored.rows(server, "feedback");
        assertEquals(1, stored.size());
        assertEquals("希望增加夜间模式", stored.get(0).get("content"));
        assertEquals(MEMBER, stored.get(0).get("mid"));
    }

    @Test
    public void contactUsShowsTheContactAndDialsItsPhone() {
        ContractUsActivity contact = open(ContractUsActivity.class);
        waitUntil("the contact", () -> text(contact, R.id.tv_phone).equals("400-000-0000"));
        assertEquals("医药推广服务平台，联系我们获取帮助。", text(contact, R.id.tv_introduction));
        contact.findViewById(R.id.layout_phone).performClick();
        // The phone row starts ACTION_DIAL with a tel: URI of the shown number, which opens the
        // dialler without placing a call.
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void theContractsAreListedByStatusAndOpenTheirFile() {
        logIn();
        MyHeTongActivity contracts = open(MyHeTongActivity.class);
        RecyclerView list = rows(contracts.findViewById(R.id.recyclerView), 1);
        assertEquals("学术推广服务合同", text(row(list, 0), R.id.item_tv_name));
        assertEquals("合同编号：HT2026001", text(row(list, 0), R.id.item_tv_contract_no));

        TabLayout tabs = contracts.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // The second tab lists a different single contract, so the list is polled until it holds
        // exactly that row.
        waitUntil("the signed contracts", () -> list.getAdapter().getItemCount() == 1
                && "市场调研服务合同".equals(text(row(list, 0), R.id.item_tv_name)));
        row(list, 0).performClick();
        Intent file = started(contracts, CommonWebActivity.class);
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, file).setup().get();
        assertEquals("市场调研服务合同", text(web, R.id.title_factory1_tx));
        // The web view loads web/single with contract id 91, appended to the base URL taken from
        // the jx.service system property.
        assertEquals(System.getProperty("jx.service") + "web/single?id=91",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aDoctorOpensTheirConsultationsFromThePersonalCentre() {
        // A consultation from MEMBER with yid 2 is seeded before the stored user id becomes 2, so
        // the doctor has one to list.
        backend("wenz/zjwz", "mid", MEMBER, "yid", "2", "sex", "男", "age", "45", "ztalk", "头痛三天", "xtalk", "无既往史");
        BaseApplication.BasePreferences.setUserID("2");
        MainActivity main = startMain();
        View personal = personalTab(main);
        waitUntil("the doctor's data", () -> text(personal, R.id.tv_role).equals("医生"));
        // A doctor's tab hides the contract and work-task entries and shows the consultation one.
        assertEquals(View.GONE, personal.findViewById(R.id.btn_my_hetong).getVisibility());
        assertEquals(View.GONE, personal.findViewById(R.id.btn_my_work_task).getVisibility());
        assertEquals(View.VISIBLE, personal.findViewById(R.id.btn_my_jiezhen).getVisibility());
        personal.findViewById(R.id.btn_my_jiezhen).performClick();

        MyJiezhenActivity consultations = Robolectric.buildActivity(MyJiezhenActivity.class,
                started(main, MyJiezhenActivity.class)).setup().get();
        RecyclerView list = rows(consultations.findViewById(R.id.recyclerView), 1);
        assertEquals("头痛三天", text(row(list, 0), R.id.item_tv_ztalk));
        assertEquals("无既往史", text(row(list, 0), R.id.item_tv_xtalk));
        // Sex and age are joined by two spaces, with the age suffix added.
        assertEquals("男  45岁", text(row(list, 0), R.id.item_tv_sex_age));
    }
}
