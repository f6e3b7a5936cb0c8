/*
 * Each test builds SearchActivity with Robolectric, types a keyword and clicks the search button.
 * In the first test the search follows the started Intent into MedicineListActivity and reads the
 * rows it loads. In the second, blank input must leave history, navigation and storage untouched.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The search keeps a history and opens the medicine list for the keyword. */
public class SearchTest extends AppTestCase {

    @Test
    public void searchKeepsTheKeywordAndListsTheMedicinesFound() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Surrounding spaces are typed on purpose: the history below must hold the trimmed
        // keyword.
        type(search, R.id.et_search, " 降压 ");
        search.findViewById(R.id.btn_search).performClick();

        assertEquals(List.of("降压"), BaseApplication.BasePreferences.getHistory());
        // Starting the list also closes the search screen.
        assertTrue(search.isFinishing());
        Intent next = started(search, MedicineListActivity.class);

        // The list screen gets its keyword only through the Intent the search built.
        MedicineListActivity list = Robolectric.buildActivity(MedicineListActivity.class, next).setup().get();
        RecyclerView rows = loadedList(list);
        assertEquals("降压", text(list, R.id.title_factory1_tx));
        assertTrue(texts(rows).contains("示例降压片"));
        // Exactly one medicine matches 降压.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aBlankKeywordIsRefusedAndNothingIsStored() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Only spaces: after trimming this counts as empty.
        type(search, R.id.et_search, "   ");
        search.findViewById(R.id.btn_search).performClick();

        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(BaseApplication.BasePreferences.getHistory().isEmpty());
        // A null next Intent shows the refused search navigated nowhere.
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }
}
