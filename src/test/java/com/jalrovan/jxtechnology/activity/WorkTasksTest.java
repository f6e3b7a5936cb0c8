/*
 * Drives the work task screen through its five status tabs, taps single controls of chosen rows
 * and checks the intent, dialog or visibility each tap produces. Every test first fills tasks and
 * list, through openTasks or the personal centre entry, because showTab, opened and the row
 * lookups all read those two fields. opened polls for the next intent the activity started, so
 * each tap that starts a screen is matched by one read before the next tap, keeping later checks
 * from seeing an earlier intent.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.conn.ReportsInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The work tasks in their five status tabs, each opened in the form of its report type, and
 * the actions and dialogs of a task's row. Reads the seeded tasks 101-108 and changes none of them.
 */
public class WorkTasksTest extends WorkSupport {

    /** The member's tasks in progress, all pages: the list asks for the next page while its last row shows. */
    private List<String> inProgress;

    /**
     * Set at the start of each test and read by showTab and opened.
     */
    private MyWorkTaskActivity tasks;
    private RecyclerView list;

    /**
     * Waits for the rows instead of asserting at once, so the list can finish refilling for the
     * new tab before its titles are compared.
     */
    private void showTab(int position, List<String> titles) {
        TabLayout tabs = tasks.findViewById(R.id.tab_layout);
        tabs.getTabAt(position).select();
        waitForRows(list, R.id.item_tv_rwbt, titles);
    }

    /**
     * Keeps the server's status "0" list in inProgress so a test can return to tab 0 later and
     * compare against the same titles.
     */
    private void openTasks() {
        tasks = open(MyWorkTaskActivity.class);
        list = tasks.findViewById(R.id.recyclerView);
        inProgress = tasksOnServer("0");
        waitForRows(list, R.id.item_tv_rwbt, inProgress);
    }

    /** The report the tapped task opened in its form, and whether only to look. */
    private ReportsInfo opened(Class<? extends Activity> form, boolean onlyLook) {
        // A one-element array lets the lambda keep the intent it polled, since a lambda may only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        waitUntil("the form", () -> (started[0] = nextStarted(tasks)) != null);
        assertEquals(form.getName(), started[0].getComponent().getClassName());
        // The default is the opposite of the expected value, so a missing isOnlyLook extra fails
        // the check instead of passing by default.
        assertEquals(onlyLook, started[0].getBooleanExtra("isOnlyLook", !onlyLook));
        // The report travels as a Serializable extra named "info"; the cast fails if some other
        // type was put there.
        return (ReportsInfo) started[0].getSerializableExtra("info");
    }

    @Test
    public void theTasksOpenInTheFormOfTheirReportTypeEditableWhileInProgress() {
        // Enters from the personal centre button rather than opening the activity directly, so
        // that entry is covered as well.
        tasks = fromPersonalCentre(R.id.btn_my_work_task, MyWorkTaskActivity.class);
        list = tasks.findViewById(R.id.recyclerView);
        waitForRows(list, R.id.item_tv_rwbt, tasksOnServer("0"));
        // Looked up on the whole activity, this reads the task number of the first matching view,
        // the first row.
        assertEquals("RW20260101", text(tasks, R.id.item_tv_rwbh));

        // The click goes to layout_parant, the row's container, which starts the form for the
        // task's report type.
        row(list, "北京地区学术临床推广拜访").findViewById(R.id.layout_parant).performClick();
        ReportsInfo info = opened(XslctgbfActivity.class, false);
        assertEquals(101, info.id);
        // Status 0 together with isOnlyLook false: a task in progress opens for editing.
        assertEquals(0, info.status);

        // Tab 1 lists the server's status "2" tasks, whose forms open only to look.
        showTab(1, tasksOnServer("2"));
        row(list, "质量信息反馈十一月").findViewById(R.id.layout_parant).performClick();
        assertEquals("示例降压片", opened(ZlxxfkActivity.class, true).product_name);
    }

    @Test
    public void eachTabListsTheTasksOfItsStatus() {
        openTasks();
        // Tabs 2 to 4 each hold one seeded task; stepping back to tabs 1 and 0 checks that a
        // revisited tab reloads its own list rather than keeping the last one shown.
        showTab(2, List.of("会议支持十一月"));
        showTab(3, List.of("平台信息收集十月"));
        showTab(4, List.of("咨询报告九月"));
        showTab(1, tasksOnServer("2"));
        showTab(0, inProgress);
    }

    @Test
    public void aTaskInProgressShowsItsSummaryAndAsksToBeDoneBeforeResultsAreUploaded() {
        openTasks();
        View row = row(list, "线上学术推广十二月");
        row.findViewById(R.id.layout_jiansu).performClick();
        assertEquals("任务简述：线上学术推广十二月：请在周期内完成并提交报告。", text(ShadowDialog.getLatestDialog(), R.id.tv_context));

        assertEquals("成果上传", text(row, R.id.tv_update));
        row.findViewById(R.id.tv_update).performClick();
        // The tip names the do-work button by its current text, so the expected message follows
        // that label instead of a fixed string.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        String doWork = text(row, R.id.tv_do_work);
        assertEquals("请先点击“" + doWork + "”，再上传成果", text(tip, R.id.tv_context));
        tip.findViewById(R.id.tv_ok).performClick();
        assertFalse(tip.isShowing());
        // Confirming the tip only closes it; no screen is started.
        assertNull(nextStarted(tasks));

        row.findViewById(R.id.tv_do_work).performClick();
        assertEquals(102, opened(XsxstgActivity.class, false).id);
    }

    @Test
    public void aRejectedTaskShowsWhyAndOpensItsFormToBeCorrected() {
        openTasks();
        showTab(2, List.of("会议支持十一月"));
        View row = row(list, "会议支持十一月");
        assertEquals("编辑", text(row, R.id.tv_update));
        // A rejected task hides the do-work button and relabels the update button as edit.
        assertEquals(View.GONE, row.findViewById(R.id.tv_do_work).getVisibility());

        // tv_bhly shows the rejection reason; confirming that dialog both closes it and opens the
        // form.
        row.findViewById(R.id.tv_bhly).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        assertEquals("会议照片不清晰，请重新上传", text(reason, R.id.tv_error));
        reason.findViewById(R.id.tv_ok).performClick();
        assertFalse(reason.isShowing());
        ReportsInfo info = opened(HyzcActivity.class, false);
        assertEquals(106, info.id);
        // Status 3 belongs to the rejected task, and its form opens editable so it can be
        // corrected.
        assertEquals(3, info.status);
    }

    @Test
    public void theRecordButtonOfAVisitOrAnalysisTaskListsItsRecords() {
        openTasks();
        // The record button is hidden on the first task and shown on the visit and analysis tasks
        // below.
        assertEquals(View.GONE, row(list, "北京地区学术临床推广拜访").findViewById(R.id.tv_rwjl).getVisibility());

        row(list, "商业拜访三次").findViewById(R.id.tv_rwjl).performClick();
        Intent records = started(tasks, SwbfRwjlListActivity.class);
        assertEquals("103", records.getStringExtra("reports_id"));
        // The -1 default makes a missing type extra fail; the visit task sends type 0 and report
        // type "34".
        assertEquals(0, records.getIntExtra("type", -1));
        assertEquals("34", records.getStringExtra("report_type_id"));

        row(list, "竞品分析两份").findViewById(R.id.tv_rwjl).performClick();
        records = started(tasks, SwbfRwjlListActivity.class);
        // The analysis task sends type 3 and also a downFile address ending in id 90.
        assertEquals(3, records.getIntExtra("type", -1));
        assertTrue(records.getStringExtra("downFile").endsWith("/apis/V104/web/single?id=90"));
    }

    @Test
    public void aFinishedTaskOffersItsResultFileToViewAndDownload() {
        openTasks();
        showTab(4, List.of("咨询报告九月"));
        View row = row(list, "咨询报告九月");
        // A finished task offers no upload or edit button.
        assertEquals(View.GONE, row.findViewById(R.id.tv_update).getVisibility());

        row.findViewById(R.id.tv_yulan).performClick();
        // Preview hands the result file to the system as an ACTION_VIEW intent carrying its
        // address.
        Intent view = nextStarted(tasks);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("/apis/V104/web/single?id=91"));

        row.findViewById(R.id.tv_down).performClick();
        Intent down = nextStarted(tasks);
        assertEquals(Intent.ACTION_VIEW, down.getAction());
        // Download starts the same ACTION_VIEW with the same data, so both buttons open one
        // address.
        assertEquals(view.getData(), down.getData());
    }
}
