/*
 * Uses the WorkSupport helpers: the backend seeds or deletes tasks, MyWorkTaskActivity is opened,
 * and each tab's rows are compared with the titles tasksOnServer collects page by page for a
 * status. The first test checks paging across more tasks than one page holds. The second removes a
 * task after the list has shown it, then taps its row.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalrovan.jxtechnology.R;

import org.junit.Test;

import java.util.List;

/** The work tasks when the server's tasks change: more tasks than a page, a task gone before it opens. */
public class WorkTaskChangesTest extends WorkSupport {

    @Test
    public void theNextPageOfTasksFollowsWhenTheLastRowShows() {
        for (int i = 1; i <= 11; i++) {
            // Eleven tasks of report type 20 are created; they show under status 2 on the server.
            backend("Reports/setReports", "mid", MEMBER, "report_type_id", "20", "title", "质量反馈补充" + i);
        }
        List<String> titles = tasksOnServer("2");
        // More than ten titles means the list has to load past its first page; the newest created
        // task comes first.
        assertTrue(titles.size() > 10);
        assertEquals("质量反馈补充11", titles.get(0));
        MyWorkTaskActivity tasks = open(MyWorkTaskActivity.class);
        // The first tab is compared against status 0.
        waitForRows(tasks.findViewById(R.id.recyclerView), R.id.item_tv_rwbt, tasksOnServer("0"));
        ((TabLayout) tasks.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitForRows(tasks.findViewById(R.id.recyclerView), R.id.item_tv_rwbt, titles);
    }

    @Test
    public void aTaskRemovedFromTheServerTellsSoAndOpensNoForm() {
        MyWorkTaskActivity tasks = open(MyWorkTaskActivity.class);
        RecyclerView list = tasks.findViewById(R.id.recyclerView);
        waitForRows(list, R.id.item_tv_rwbt, tasksOnServer("0"));
        // The task is deleted only after its row is on screen, so the tap below hits a row that is
        // already stale.
        backend("Reports/delInfo", "id", "102");

        row(list, "线上学术推广十二月").findViewById(R.id.layout_parant).performClick();
        waitForToast("任务不存在");
        // A null next start shows that no form opened for the missing task.
        assertNull(nextStarted(tasks));
    }
}
