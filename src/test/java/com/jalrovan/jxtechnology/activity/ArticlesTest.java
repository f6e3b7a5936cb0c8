package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The academic and resource lists, an article with its like, collect and share, and a resource's detail. */
public class ArticlesTest extends AppTestCase {

    /**
     * Builds a detail screen the way the lists start it, with the article or resource id and its
     * title as string extras.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, String id, String title) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("id", id).putExtra("title", title)).setup().get();
    }

    @Test
    public void theAcademicListShowsItsArticlesAndOpensOne() {
        logIn();
        XszqActivity screen = Robolectric.buildActivity(XszqActivity.class).setup().get();
        RecyclerView list = loadedList(screen);
        // The end-of-list toast shows that no further page is coming, so the count of 3 is final.
        waitForToast("已经到底了");
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(List.of("糖尿病患者随访管理", "学术会议：心血管新进展", "合理用药与药学服务")));
        // The third row is the article with id 4 in the seeded data, as the started Intent's extra
        // shows.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent article = started(screen, NewsDetailActivity.class);
        assertEquals("4", article.getStringExtra("id"));
    }

    @Test
    public void theSurveyListCountsAViewAndOpensTheSurvey() {
        logIn();
        WqhgActivity screen = Robolectric.buildActivity(WqhgActivity.class).setup().get();
        RecyclerView list = loadedList(screen);
        assertEquals("问卷调研", text(screen, R.id.title_factory1_tx));
        // texts gives every text of the rows in order, labels and values interleaved; the view
        // counts read 6 and 2 before any tap.
        assertEquals(List.of("基层用药情况问卷", "发起人：", "学术部", "浏览量：", "6", "患者满意度调研", "发起人：", "市场部", "浏览量：", "2"),
                texts(list));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent survey = started(screen, CommonWebActivity.class);
        // The survey URL is the service base from the jx.service system property followed by the
        // web/single path with the survey's id.
        assertEquals(System.getProperty("jx.service") + "web/single?id=90", survey.getStringExtra("url"));
        // Opening the survey also sends a view count, so the second survey's view_num on the
        // server goes from 2 to 3; it is polled because that request finishes after the tap.
        waitUntil("the view counted", () -> backend("question/index").getAsJsonObject("data").getAsJsonArray("data")
                .get(1).getAsJsonObject().get("view_num").getAsString().equals("3"));
    }

    @Test
    public void anArticleTakesLikesCollectsAndSharesAndOpensARecommendation() {
        logIn();
        NewsDetailActivity screen = open(NewsDetailActivity.class, "1", "高血压基层诊疗指南解读");
        RecyclerView recommended = loadedList(screen);
        WebView web = screen.findViewById(R.id.web_content);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The article body is a web page from the same service base; shadowOf gives the URL the
        // WebView was last asked to load.
        assertEquals(System.getProperty("jx.service") + "web/news?id=1", shadowOf(web).getLastLoadedUrl());
        // Only the first recommendation is compared, through subList(0, 1).
        assertEquals(List.of("合理用药与药学服务"), texts(recommended).subList(0, 1));
        assertEquals("0", text(screen, R.id.tv_zan_num));

        screen.findViewById(R.id.img_zan).performClick();
        waitUntil("the like shown", () -> text(screen, R.id.tv_zan_num).equals("1"));
        assertTrue(screen.findViewById(R.id.img_zan).isSelected());
        assertEquals("0", text(screen, R.id.tv_collect_num));
        screen.findViewById(R.id.img_collect).performClick();
        waitUntil("the collect shown", () -> text(screen, R.id.tv_collect_num).equals("1"));
        // A second tap on collect takes it back, so the counter returns from 1 to 0 while the like
        // stays selected.
        screen.findViewById(R.id.img_collect).performClick();
        waitUntil("the collect taken back", () -> text(screen, R.id.tv_collect_num).equals("0"));
        assertFalse(screen.findViewById(R.id.img_collect).isSelected());
        assertTrue(screen.findViewById(R.id.img_zan).isSelected());

        screen.findViewById(R.id.layout_bottom_share).performClick();
        // The share tap is checked on the server: the article's share count becomes 1.
        waitUntil("the share counted", () -> backend("index/zxdetail", "id", "1").getAsJsonObject("data")
                .getAsJsonObject("res").get("share").getAsString().equals("1"));

        recommended.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Opening a recommendation replaces this screen instead of stacking on it: the current one
        // finishes and a new detail starts with the recommendation's id and title.
        assertTrue(screen.isFinishing());
        Intent next = started(screen, NewsDetailActivity.class);
        assertEquals("4", next.getStringExtra("id"));
        assertEquals("合理用药与药学服务", next.getStringExtra("title"));
    }

    @Test
    public void aSharedResourceOpensItsDetailWhichTakesCollectAndLike() {
        logIn();
        TodayHotActivity list = Robolectric.buildActivity(TodayHotActivity.class).setup().get();
        RecyclerView rows = loadedList(list);
        assertEquals("资源分享", text(list, R.id.title_factory1_tx));
        assertTrue(texts(rows).containsAll(List.of("高血压基层诊疗指南解读", "学术会议：心血管新进展", "合理用药与药学服务")));
        // The second resource row is resource 3, which the detail's web URL below confirms.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = started(list, AcademicPromotionDetailActivity.class);

        AcademicPromotionDetailActivity detail = Robolectric.buildActivity(AcademicPromotionDetailActivity.class, next).setup().get();
        // The hits label stays empty until the detail reply arrives, so a non-empty label shows
        // the screen has loaded.
        waitUntil("the resource", () -> text(detail, R.id.tv_hits).length() > 0);
        assertEquals("学术会议：心血管新进展", text(detail, R.id.title_factory1_tx));
        assertEquals("浏览 21", text(detail, R.id.tv_hits));
        assertEquals(System.getProperty("jx.service") + "web/news?id=3",
                shadowOf((WebView) detail.findViewById(R.id.web_content)).getLastLoadedUrl());
        detail.findViewById(R.id.img_collect).performClick();
        waitUntil("the collect shown", () -> text(detail, R.id.tv_collect_num).equals("1"));
        assertTrue(detail.findViewById(R.id.img_collect).isSelected());
        assertEquals("0", text(detail, R.id.tv_zan_num));
        detail.findViewById(R.id.img_zan).performClick();
        waitUntil("the like shown", () -> text(detail, R.id.tv_zan_num).equals("1"));
        assertTrue(detail.findViewById(R.id.img_zan).isSelected());
    }
}
