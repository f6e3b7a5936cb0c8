/*
 * Fills the project application form as a user does, opening each picker it needs, then checks
 * what the backend stored and how the list and detail screens show it. pickProject chooses a
 * report type in the screen the form opens and hands the result back; pickInPopup taps a row in
 * the list dialog shown last. The second test checks the form's refusals in the order it makes
 * them, and that the amount field keeps at most two decimals.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrovan.jxtechnology.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

/** A project applied for through its form, listed awaiting review and shown in detail. */
public class ProjectsTest extends WorkSupport {

    /**
     * Lists the member's projects with status "1", those awaiting review. The tests read index 0
     * as the project just stored and compare the list size before and after a refused submit.
     */
    private static JsonArray awaiting() {
        return backend("Tender/getList", "mid", MEMBER, "status", "1").getAsJsonObject("data").getAsJsonArray("data");
    }

    /** Picks a project (report type) in the screen the form opens for it. */
    private static void pickProject(XiangMuAddActivity add, String name) {
        add.findViewById(R.id.tv_tbxm).performClick();
        InitiateTaskActivity picker = next(add, InitiateTaskActivity.class);
        row(picker.findViewById(R.id.recyclerView), name).performClick();
        // The picker's result is handed back to the form, and settle runs before the next field so
        // the choice is on screen.
        handBack(add, picker);
        settle();
    }

    /** Taps the row showing the text in the list popup on screen. */
    private static void pickInPopup(String text) {
        // Each child of the popup list is cast to TextView, so a row of another type fails with a
        // ClassCastException, not with the assertion below.
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(text)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the popup");
    }

    @Test
    public void aProjectAppliedForIsListedAwaitingReviewAndShownInDetail() {
        MyXiangMuActivity projects = fromPersonalCentre(R.id.btn_my_xiangmu, MyXiangMuActivity.class);
        SwipeRefreshLayout refresh = projects.findViewById(R.id.swipeLayout);
        waitUntil("the first page", () -> !refresh.isRefreshing());
        RecyclerView list = projects.findViewById(R.id.recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        projects.findViewById(R.id.btn_add).performClick();
        XiangMuAddActivity add = next(projects, XiangMuAddActivity.class);

        pickProject(add, "会议支持");
        type(add, R.id.edit_tbcp, "示例降压片");
        type(add, R.id.edit_tbcj, "示例制药有限公司");
        type(add, R.id.edit_tbje, "12345678.9");
        // The 20th of next month is always a future day, whatever day the test runs.
        LocalDate day = LocalDate.now().plusMonths(1).withDayOfMonth(20);
        pickDate(add, R.id.tv_tbsj, day);
        type(add, R.id.edit_xmjl, "李经理");
        type(add, R.id.edit_xmjldh, "13900000000");
        type(add, R.id.edit_sfzh, "110101198001011234");
        type(add, R.id.edit_yjdz, "北京市东城区示例路8号");
        type(add, R.id.edit_sjrdh, "13900000001");
        add.findViewById(R.id.tv_ywbh).performClick();
        pickInPopup("JH2026002");
        type(add, R.id.edit_sjr, "王收件");
        add.findViewById(R.id.tv_qy).performClick();
        SelectAreaActivity area = next(add, SelectAreaActivity.class);
        // 北京市 is tapped twice, once as province and once as city, then the district; the form
        // joins the three with slashes.
        for (String place : new String[]{"北京市", "北京市", "东城区"}) {
            row(area.findViewById(R.id.recyclerView), place).findViewById(R.id.item_tv_name).performClick();
        }
        handBack(add, area);
        settle();
        type(add, R.id.edit_syb, "学术事业部");
        assertEquals(day.toString(), text(add, R.id.tv_tbsj));
        assertEquals("北京市/北京市/东城区", text(add, R.id.tv_qy));

        add.findViewById(R.id.btn_commit).performClick();
        waitUntil("the project stored", add::isFinishing);
        assertTrue(toasted("添加成功"));
        JsonObject stored = awaiting().get(0).getAsJsonObject();
        // Picking 会议支持 stores report type 22.
        assertEquals("22", stored.get("report_type_id").getAsString());
        assertEquals("JH2026002", stored.get("jh_num").getAsString());
        assertEquals("12345678.9", stored.get("t_amount").getAsString());
        // apply_time is stored as the epoch seconds of the picked day's start in the device's
        // zone, while the form and list show the day as yyyy-MM-dd.
        assertEquals(String.valueOf(day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()), stored.get("apply_time").getAsString());
        // area_code is the code of the district picked last.
        assertEquals("110101", stored.get("area_code").getAsString());
        assertEquals("110101198001011234", stored.get("idcard").getAsString());

        comeBack(projects);
        waitForRows(list, R.id.item_tv_tender_name, List.of("示例降压片"));
        View row = row(list, "示例降压片");
        assertTrue(texts(row).containsAll(List.of("待审核", "投标项目：会议支持", "投标厂家：示例制药有限公司", "投标时间：" + day)));
        row.performClick();
        XiangMuDetailActivity detail = next(projects, XiangMuDetailActivity.class);
        assertEquals("会议支持", text(detail, R.id.tv_tbxm));
        assertEquals(day.toString(), text(detail, R.id.tv_tbsj));
        // The detail joins the area parts with spaces, where the form uses slashes.
        assertEquals("北京市 北京市 东城区", text(detail, R.id.tv_qy));
        assertEquals("JH2026002", text(detail, R.id.tv_ywbm));
        assertEquals("王收件", text(detail, R.id.tv_sjr));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_jsyy).getVisibility());
    }

    @Test
    public void theFormRefusesWhatIsMissingAndKeepsTheAmountToTwoDecimals() {
        XiangMuAddActivity add = open(XiangMuAddActivity.class);
        // Counting first lets the test show that none of the refused submits stores a project.
        int stored = awaiting().size();
        add.findViewById(R.id.btn_commit).performClick();
        waitForToast("请选择投标项目");
        pickProject(add, "会议支持");
        add.findViewById(R.id.btn_commit).performClick();
        waitForToast("请输入投标产品");
        type(add, R.id.edit_tbcp, "示例降压片");
        type(add, R.id.edit_tbcj, "示例制药有限公司");
        // A lone "." passes the empty check but fails the amount check.
        type(add, R.id.edit_tbje, ".");
        add.findViewById(R.id.btn_commit).performClick();
        waitForToast("请输入正确的投标标底");
        assertEquals(stored, awaiting().size());

        // setText and then append: a third decimal digit is dropped, so appending 4 and then 5 to
        // "12.3" leaves "12.34".
        EditText amount = add.findViewById(R.id.edit_tbje);
        amount.setText("12.3");
        amount.append("4");
        amount.append("5");
        assertEquals("12.34", amount.getText().toString());
    }
}
