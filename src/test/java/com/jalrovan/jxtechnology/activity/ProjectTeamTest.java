/*
 * Covers the project list's long-press actions and the team screens of a project, checking each UI
 * action against the lists the backend returns. A class-level setup stores three projects awaiting
 * review through the same call the project form makes. The helpers read those projects back by
 * status and by name, so the tests refer to projects by name, not by fixed ids. The tests share
 * that data: one voids and then deletes the third project, one adds and removes a member on the
 * first, and one adds a person already on the first project to the second.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jalrovan.jxtechnology.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Projects voided and deleted from their list, and the team members of a project. */
public class ProjectTeamTest extends WorkSupport {

    /** Three projects awaiting review, made as the project form makes them (Tender/setInfo). */
    @BeforeClass
    public static void projects() {
        // Each pair is a project name and its jh_num. The list shows them in reverse of this order
        // (待作废项目, 团队项目乙, 团队项目甲), so changing the order here changes the rows the first test
        // expects.
        String[][] made = {{"团队项目甲", "JH2026001"}, {"团队项目乙", "JH2026002"}, {"待作废项目", "JH2026003"}};
        for (String[] p : made) {
            backend("Tender/setInfo", "mid", MEMBER, "tender_name", p[0], "tender_cp_name", "示例制药有限公司",
                    "t_amount", "8000.0", "report_type_id", "22", "apply_time", "2026-12-20", "jh_num", p[1]);
        }
    }

    /**
     * Returns the member's projects with the given status; as the tests show, "1" holds those
     * awaiting review and "0" the voided ones.
     */
    private static JsonArray projects(String status) {
        return backend("Tender/getList", "mid", MEMBER, "status", status).getAsJsonObject("data").getAsJsonArray("data");
    }

    /**
     * Searches only the awaiting list, so once a project is voided its name is no longer found and
     * this throws. If two projects share a name, the first match wins.
     */
    private static String projectId(String name) {
        for (JsonElement p : projects("1")) {
            if (p.getAsJsonObject().get("tender_name").getAsString().equals(name)) {
                return p.getAsJsonObject().get("id").getAsString();
            }
        }
        throw new AssertionError("no project " + name);
    }

    /** A project's members' names and amounts, as the server keeps them. */
    private static List<String> members(String projectId) {
        // Each entry is "name amount", for example "孙七 5000", so one list comparison checks both
        // fields, and tests recover the names by splitting at the space.
        List<String> out = new ArrayList<>();
        for (JsonElement m : backend("tender/tenderMem", "id", projectId).getAsJsonObject("data").getAsJsonArray("data")) {
            out.add(m.getAsJsonObject().get("name").getAsString() + " " + m.getAsJsonObject().get("apply_amount").getAsString());
        }
        return out;
    }

    /** Long-presses a row and confirms the dialog it opens. */
    private static void longPressAndConfirm(View row) {
        // Asserting the confirm dialog is showing before tapping its affirm button means a missing
        // dialog fails here with a clear message.
        row.performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tv_dialog_affirm).performClick();
    }

    /**
     * Opens the team screen straight from an intent carrying the project id as "id", without
     * passing through the project list.
     */
    private static TuanDuiPersonActivity team(String projectId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TuanDuiPersonActivity.class).putExtra("id", projectId);
        return open(intent, TuanDuiPersonActivity.class);
    }

    @Test
    public void aLongPressVoidsAProjectAwaitingReviewAndThenDeletesIt() {
        MyXiangMuActivity list = open(MyXiangMuActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitForRows(rows, R.id.item_tv_tender_name, List.of("待作废项目", "团队项目乙", "团队项目甲"));

        // The first long press voids the awaiting project: it leaves this list, and the status "0"
        // list then starts with it.
        longPressAndConfirm(row(rows, "待作废项目"));
        waitForRows(rows, R.id.item_tv_tender_name, List.of("团队项目乙", "团队项目甲"));
        assertEquals("待作废项目", projects("0").get(0).getAsJsonObject().get("tender_name").getAsString());

        ((TabLayout) list.findViewById(R.id.tab_layout)).getTabAt(3).select();
        waitForRows(rows, R.id.item_tv_tender_name, List.of("待作废项目"));
        assertTrue(texts(row(rows, "待作废项目")).contains("已作废"));
        longPressAndConfirm(row(rows, "待作废项目"));
        waitForRows(rows, R.id.item_tv_tender_name, List.of());
        assertEquals(0, projects("0").size());
    }

    @Test
    public void aMemberIsAddedWithThePhotosOfTheirPapersAndRemovedByALongPress() {
        MyXiangMuActivity list = open(MyXiangMuActivity.class);
        RecyclerView rows = loadedList(list);
        String projectId = projectId("团队项目甲");
        // The members are read first because another test in this class adds a person to this same
        // project, so the expected list is built from whatever is already there.
        List<String> before = members(projectId);
        row(rows, "团队项目甲").findViewById(R.id.item_tv_team).performClick();
        TuanDuiPersonActivity team = next(list, TuanDuiPersonActivity.class);
        team.findViewById(R.id.tv_add).performClick();
        AddTuanDuiPersonActivity add = next(team, AddTuanDuiPersonActivity.class);

        // An empty form stops at the first check, the front ID-card photo.
        add.findViewById(R.id.btn_commit).performClick();
        waitForToast("请上传身份证正面照片");
        for (int id : new int[]{R.id.img_sfz_z, R.id.img_sfz_f}) {
            pickPhoto(add, add.findViewById(id));
        }
        type(add, R.id.edit_name, "孙七");
        type(add, R.id.edit_mobile, "13600000000");
        type(add, R.id.edit_idcard, "110101199303031234");
        type(add, R.id.edit_bank, "6222000000000002");
        type(add, R.id.edit_khh, "建设银行");
        type(add, R.id.edit_tbbd, "5000");
        type(add, R.id.edit_sc, "学术推广");
        RecyclerView contract = add.findViewById(R.id.recyclerView_htzp);
        pickPhotos(add, rows(contract).get(0), 1);
        // Waits until the contract grid holds two cells, the picked photo plus the picker cell,
        // before submitting.
        waitUntil("the contract uploaded", () -> contract.getAdapter().getItemCount() == 2);
        add.findViewById(R.id.btn_commit).performClick();
        waitForToast("已添加");
        assertTrue(add.isFinishing());
        // The new member is expected at the end, so the server's member list keeps the order in
        // which people were added.
        List<String> after = new ArrayList<>(before);
        after.add("孙七 5000");
        assertEquals(after, members(projectId));

        comeBack(team);
        RecyclerView members = team.findViewById(R.id.recyclerView);
        // The screen lists the same names in the same order as the server, using only the name
        // part of each "name amount" entry.
        waitForRows(members, R.id.item_tv_name, after.stream().map(m -> m.split(" ")[0]).collect(Collectors.toList()));
        assertTrue(texts(row(members, "孙七")).containsAll(List.of("手机号：13600000000", "投标金额：5000")));
        longPressAndConfirm(row(members, "孙七"));
        waitForRows(members, R.id.item_tv_name, before.stream().map(m -> m.split(" ")[0]).collect(Collectors.toList()));
        assertTrue(toasted("删除成功"));
        assertEquals(before, members(projectId));
    }

    @Test
    public void aPersonOnRecordIsFoundByCardAndJoinsAnotherProjectOnce() {
        // Adds 赵六 to the first project directly through the backend, so the second project's
        // search finds a person on record who is not yet its member. The card number contains
        // 19920202, which the search below uses; 19990909 matches no one.
        backend("tender/addTenderMem", "tender_id", projectId("团队项目甲"), "name", "赵六", "mobile", "13700000000",
                "id_card", "110101199202021234", "apply_amount", "1000");
        String projectId = projectId("团队项目乙");
        TuanDuiPersonActivity team = team(projectId);
        team.findViewById(R.id.tv_search).performClick();
        // An empty card number is refused by a toast and starts no screen.
        waitForToast("请输入身份证号");
        assertNull(nextStarted(team));

        // A number that matches no one still opens the search screen, which toasts that there is
        // no data and shows an empty list.
        type(team, R.id.edit_card_no, "19990909");
        team.findViewById(R.id.tv_search).performClick();
        SearchTuanDuiPersonActivity nobody = next(team, SearchTuanDuiPersonActivity.class);
        waitForToast("暂无数据");
        assertEquals(0, ((RecyclerView) nobody.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        type(team, R.id.edit_card_no, "19920202");
        // Repeats the same add twice. The first attempt joins the person; the second is refused
        // because the person is already on the project, and the stored members stay at one.
        for (int attempt = 0; attempt < 2; attempt++) {
            team.findViewById(R.id.tv_search).performClick();
            SearchTuanDuiPersonActivity search = next(team, SearchTuanDuiPersonActivity.class);
            RecyclerView found = search.findViewById(R.id.recyclerView);
            waitForRows(found, R.id.item_tv_name, List.of("赵六"));
            row(found, "赵六").findViewById(R.id.item_tv_add).performClick();
            Dialog amount = ShadowDialog.getLatestDialog();
            // Confirming the amount dialog while its field is empty keeps it open and toasts a
            // request for the amount, which the first attempt checks. Only after 3000 is entered
            // does the confirm close it.
            amount.findViewById(android.R.id.button1).performClick();
            assertTrue(amount.isShowing());
            ((EditText) amount.findViewById(android.R.id.edit)).setText("3000");
            amount.findViewById(android.R.id.button1).performClick();
            assertFalse(amount.isShowing());
            if (attempt == 0) {
                waitUntil("the person joined", search::isFinishing);
                assertTrue(toasted("请输入投标标底"));
                assertTrue(toasted("添加成功"));
                assertEquals(List.of("赵六 3000"), members(projectId));
                comeBack(team);
                waitForRows(team.findViewById(R.id.recyclerView), R.id.item_tv_name, List.of("赵六"));
            } else {
                waitForToast("该人员已在项目中");
                assertFalse(search.isFinishing());
                assertEquals(List.of("赵六 3000"), members(projectId));
            }
        }
    }
}
