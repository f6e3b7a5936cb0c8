/*
 * Drives the illness screens with Robolectric and checks what they show and the Intents they
 * start. The category screen lists categories with their illnesses and opens a subtype's detail.
 * With a member logged in, the detail screen collects the illness and opens its article in
 * CommonWebActivity. Each wait polls until the screen's request has replied.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The illness categories, an illness's detail with its collect, and its articles. */
public class IllnessTest extends AppTestCase {

    @Test
    public void aCategoryShowsItsIllnessesAndTheirSubtypesAndOpensOne() {
        IllnessCategoryActivity screen = Robolectric.buildActivity(IllnessCategoryActivity.class).setup().get();
        ViewGroup categories = screen.findViewById(R.id.layout_category);
        ViewGroup illnesses = screen.findViewById(R.id.layout_illness);
        // Categories arrive from a request, so the lists are read only once the category column
        // has children. The first category starts selected, and its illnesses are listed together
        // with their subtypes.
        waitUntil("the categories", () -> categories.getChildCount() > 0);
        assertEquals(List.of("心血管", "内分泌"), texts(categories));
        assertEquals(List.of("高血压", "原发性高血压", "冠心病"), texts(illnesses));
        assertTrue(categories.getChildAt(0).isSelected());

        // Tapping the second category moves the selection to it and replaces the illness list with
        // that category's illnesses and subtypes.
        categories.getChildAt(1).performClick();
        assertTrue(categories.getChildAt(1).isSelected());
        assertFalse(categories.getChildAt(0).isSelected());
        assertEquals(List.of("糖尿病", "2型糖尿病"), texts(illnesses));
        // The subtype's tag, in the flow layout under its illness.
        ((ViewGroup) illnesses.getChildAt(1)).getChildAt(0).performClick();
        // The subtype's tag opens the detail with the subtype's own id and title as extras.
        Intent detail = started(screen, IllnessDetailActivity.class);
        assertEquals("211", detail.getStringExtra("id"));
        assertEquals("2型糖尿病", detail.getStringExtra("title"));
    }

    @Test
    public void theDetailCollectsTheIllnessAndOpensItsArticle() {
        // Login is needed because the collect is stored per member and read back below by mid.
        logIn();
        IllnessDetailActivity screen = Robolectric.buildActivity(IllnessDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IllnessDetailActivity.class)
                        .putExtra("title", "高血压").putExtra("id", "11")).setup().get();
        TextView collects = screen.findViewById(R.id.tv_collect_num);
        // The collect count is filled only once the detail has loaded, so an empty count means the
        // reply is still pending.
        waitUntil("the illness", () -> collects.getText().length() > 0);
        assertEquals("高血压", text(screen, R.id.title_factory1_tx));
        assertEquals("高血压", text(screen, R.id.tv_title));
        assertEquals("心血管", text(screen, R.id.tv_oname));
        assertEquals("浏览 31", text(screen, R.id.tv_hits));
        assertEquals("0", collects.getText().toString());

        // Collecting raises the count from 0 to 1 and selects the icon. The member's collect list
        // of type_id 2 then has this illness first.
        screen.findViewById(R.id.img_collect).performClick();
        waitUntil("the collect shown", () -> collects.getText().toString().equals("1"));
        assertTrue(screen.findViewById(R.id.img_collect).isSelected());
        assertEquals("高血压", backend("member/collect_list", "mid", MEMBER, "type_id", "2").getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonObject("collect_id").get("title").getAsString());

        ((ViewGroup) screen.findViewById(R.id.layout_web)).getChildAt(0).performClick();
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals("什么是高血压", article.getStringExtra("title"));
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, article).setup().get();
        assertEquals("什么是高血压", text(web, R.id.title_factory1_tx));
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The article is loaded from the jx.service system property followed by the web/single
        // path with the article's id.
        assertEquals(System.getProperty("jx.service") + "web/single?id=93", url);
    }
}
