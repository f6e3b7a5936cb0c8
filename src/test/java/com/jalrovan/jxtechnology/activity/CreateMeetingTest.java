/*
 * Creates meetings on CreateMeetingActivity through its views and checks the row stored under
 * "meetings". openAndFill logs in and fills the fields every meeting needs, choose answers the
 * list dialogs that the type fields open, and meeting looks the stored row up by title. One test
 * builds a sharing-group meeting with its task and two uploaded photos. The other walks the
 * refusals a sharing group gets, then sends a discussion group with no task fields.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.jalrovan.jxtechnology.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.GregorianCalendar;
import java.util.Map;

import backend.Stored;

/** A meeting created from the cloud learning tab, with a sharing group's task and its reference photos. */
public class CreateMeetingTest extends LearnSupport {

    /**
     * Taps the field, then clicks the item at this index in the newest alert dialog, so the tap
     * itself must show a list dialog. The index is a position in the list, not the value stored:
     * item 2 of the task types is stored as "4".
     */
    private static void choose(CreateMeetingActivity screen, int id, int item) {
        screen.findViewById(id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
    }

    /** Opens the screen as the tab does and fills what every meeting needs, the day picked as 2027-01-15. */
    private static CreateMeetingActivity openAndFill(String title) {
        logIn();
        CreateMeetingActivity screen = Robolectric.buildActivity(CreateMeetingActivity.class).setup().get();
        type(screen, R.id.edit_title, title);
        type(screen, R.id.edit_speaker, "李明");
        pickDate(screen, R.id.tv_time, LocalDate.of(2027, 1, 15));
        assertEquals("2027-01-15", text(screen, R.id.tv_time));
        type(screen, R.id.edit_num, "30");
        type(screen, R.id.edit_area, "石家庄市长安区示例路1号");
        return screen;
    }

    /**
     * Returns the first stored meeting with this title, or null; the second test relies on null to
     * prove that a refused commit stored nothing.
     */
    private static Map<String, Object> meeting(String title) {
        return Stored.rows(server, "meetings").stream().filter(m -> title.equals(m.get("title"))).findFirst().orElse(null);
    }

    @Test
    public void aSharingGroupMeetingIsCreatedWithItsTaskAndUploadedPhotos() {
        CreateMeetingActivity screen = openAndFill("高血压用药交流会");
        choose(screen, R.id.tv_isqun, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_task).getVisibility());
        type(screen, R.id.edit_rwtitle, "会后随访");
        choose(screen, R.id.tv_rwtype, 2);
        pickGridPhotos(screen, screen.findViewById(R.id.recyclerView_pic), 2);
        choose(screen, R.id.tv_rwpro, 1);
        assertEquals("示例降糖胶囊", text(screen, R.id.tv_rwpro));
        type(screen, R.id.edit_rwdes, "每月上报随访情况");
        screen.findViewById(R.id.btn_commit).performClick();

        waitForToast("会议创建成功");
        assertTrue(screen.isFinishing());
        Map<String, Object> m = meeting("高血压用药交流会");
        assertEquals(MEMBER, m.get("mid"));
        assertEquals("李明", m.get("speaker"));
        // kstime is the picked day's local midnight in whole seconds. GregorianCalendar months
        // start at 0, so (2027, 0, 15) is 2027-01-15, and its millis divided by 1000 are compared
        // as a string.
        assertEquals(String.valueOf(new GregorianCalendar(2027, 0, 15).getTimeInMillis() / 1000), m.get("kstime"));
        assertEquals("30", m.get("num"));
        assertEquals("0", m.get("isqun"));
        assertEquals("会后随访", m.get("rwtitle"));
        assertEquals("4", m.get("rwtype"));
        assertEquals("2", m.get("rwpro"));
        assertEquals("每月上报随访情况", m.get("rwdes"));
        // The photos are stored as one comma-joined string. Each address must lie under the
        // jx_r_task/ folder of the OSS address and fetch non-empty bytes, which proves the upload
        // happened, not just the grid cell.
        String[] pics = ((String) m.get("pic")).split(",");
        assertEquals(2, pics.length);
        for (String pic : pics) {
            assertTrue(pic, pic.startsWith(ossUrl() + "jx_r_task/"));
            assertTrue(ossObject(pic).length > 0);
        }
    }

    @Test
    public void aSharingGroupNeedsItsTaskWhileADiscussionGroupSendsNone() {
        CreateMeetingActivity screen = openAndFill("糖尿病病例讨论");
        screen.findViewById(R.id.btn_commit).performClick();
        waitForToast("请选择群类型");
        choose(screen, R.id.tv_isqun, 0);
        screen.findViewById(R.id.btn_commit).performClick();
        waitForToast("请输入任务标题");
        type(screen, R.id.edit_rwtitle, "病例收集");
        screen.findViewById(R.id.btn_commit).performClick();
        waitForToast("请选择任务类型");
        // Three refused commits in a row have stored no meeting under this title.
        assertEquals(null, meeting("糖尿病病例讨论"));

        choose(screen, R.id.tv_isqun, 1);
        assertEquals(View.GONE, screen.findViewById(R.id.layout_task).getVisibility());
        // A discussion group hides the task block, and the commit then sends an empty rwtitle and
        // pic even though a task title was typed while the sharing group was chosen.
        screen.findViewById(R.id.btn_commit).performClick();
        waitForToast("会议创建成功");
        Map<String, Object> m = meeting("糖尿病病例讨论");
        assertEquals("1", m.get("isqun"));
        assertEquals("", m.get("rwtitle"));
        assertEquals("", m.get("pic"));
    }
}
