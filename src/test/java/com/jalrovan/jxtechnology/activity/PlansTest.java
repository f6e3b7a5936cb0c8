/*
 * Drives the plan screens end to end: the plan list opened from the personal centre, a plan's
 * detail and its progress form, checking each step against what the backend then holds for the
 * same plan. The first test submits progress twice, 4 and then 6, so the completed count reaches
 * the planned 10 and the plan turns done. The second test walks the status tabs, including an
 * empty one, and opens a plan that takes no more progress.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jalrovan.jxtechnology.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The plans in their status tabs, a plan's detail and the progress it takes. */
public class PlansTest extends WorkSupport {

    /**
     * Reads the plan's "data" object from the "rw/xq" endpoint by id, so the tests compare the
     * screen with what was stored; here wcnum goes from "0" to "4" to "10".
     */
    private static JsonObject plan(String id) {
        return backend("rw/xq", "id", id).getAsJsonObject("data");
    }

    /**
     * Fills the completed-count field and the notes field of the progress form; an empty string
     * leaves the notes blank, as the second submit does.
     */
    private static void type(PlanDetailActivity plan, String done, String notes) {
        type(plan, R.id.edit_wcnum, done);
        type(plan, R.id.edit_des, notes);
    }

    @Test
    public void aPlanInProgressTakesProgressWithPhotosUntilItsTargetIsDone() {
        MyPlanActivity plans = fromPersonalCentre(R.id.btn_my_plan, MyPlanActivity.class);
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        waitForRows(list, R.id.item_tv_ztitle, List.of("示例降压片学术推广"));
        View row = row(list, "示例降压片学术推广");
        assertTrue(texts(row).containsAll(List.of("进行中", "推广产品：示例降压片", "患者人数：20", "完成次数：0", "计划推广次数：10")));
        row.performClick();
        PlanDetailActivity plan = next(plans, PlanDetailActivity.class);
        assertEquals("示例降压片", text(plan, R.id.tv_yao));
        assertEquals("20", text(plan, R.id.tv_number));

        // Submitting with no count is refused by a toast, and nothing reaches the server: the
        // stored count stays "0".
        plan.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入完成次数", ShadowToast.getTextOfLatestToast());
        assertEquals("0", plan("1").get("wcnum").getAsString());

        type(plan, "4", "拜访三家医院");
        RecyclerView pics = plan.findViewById(R.id.recyclerView_pic);
        // The photo grid starts with one cell and the picked photo makes two; after a successful
        // submit it is back to one, which shows the form was cleared.
        pickPhotos(plan, rows(pics).get(0), 1);
        assertEquals(2, pics.getAdapter().getItemCount());
        plan.findViewById(R.id.btn_commit).performClick();
        waitForToast("提交成功");
        // Waits for the detail to show the new count instead of asserting right after the toast,
        // because the reload finishes some time after the toast appears.
        waitUntil("the plan reloaded", () -> text(plan, R.id.tv_wcnum).equals("4"));
        JsonObject record = plan("1").getAsJsonArray("record").get(0).getAsJsonObject();
        assertEquals("拜访三家医院", record.get("des").getAsString());
        assertEquals(1, record.getAsJsonArray("pic").size());
        assertEquals("", text(plan, R.id.edit_wcnum));
        assertEquals(1, pics.getAdapter().getItemCount());
        LinearLayout records = plan.findViewById(R.id.layout_record);
        assertTrue(texts(records.getChildAt(0)).containsAll(List.of("完成次数：4", "拜访三家医院")));

        // The second entry of 6 brings the total to 4 + 6 = 10, the planned count shown in the
        // row. The plan turns done and its submit area hides, and blank notes are accepted.
        type(plan, "6", "");
        plan.findViewById(R.id.btn_commit).performClick();
        waitUntil("the plan done", () -> text(plan, R.id.tv_status).equals("已完成"));
        assertEquals(View.GONE, plan.findViewById(R.id.layout_submit).getVisibility());
        assertEquals("10", plan("1").get("wcnum").getAsString());
        assertEquals(2, records.getChildCount());
    }

    @Test
    public void eachTabListsThePlansOfItsStatusAndAPlanNotRunningTakesNoProgress() {
        // Opened directly and left until its first refresh ends, so that tab switches do not race
        // the first page load.
        MyPlanActivity plans = open(MyPlanActivity.class);
        SwipeRefreshLayout refresh = plans.findViewById(R.id.swipeLayout);
        waitUntil("the first page", () -> !refresh.isRefreshing());
        TabLayout tabs = plans.findViewById(R.id.tab_layout);
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        View empty = plans.findViewById(R.id.empty_linear);

        // Tab index 2 lists the plan awaiting upload, and the end-of-list toast shows the whole
        // list fit in one page.
        tabs.getTabAt(2).select();
        waitForRows(list, R.id.item_tv_ztitle, List.of("示例降糖胶囊市场调研"));
        assertTrue(texts(row(list, "示例降糖胶囊市场调研")).containsAll(List.of("待上传", "完成次数：5")));
        assertTrue(ShadowToast.showedToast("已经到底了"));

        // Tab index 3 holds no plans, so the empty view replaces the list and shows its tip.
        tabs.getTabAt(3).select();
        waitUntil("the empty view", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("暂无任务", text(plans, R.id.tv_tips));

        // Returning to tab 2 swaps the views back, checking the switch works both ways.
        tabs.getTabAt(2).select();
        waitUntil("the list", () -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.getVisibility());
        row(list, "示例降糖胶囊市场调研").performClick();
        PlanDetailActivity plan = next(plans, PlanDetailActivity.class);
        assertEquals("5", text(plan, R.id.tv_wcnum));
        assertTrue(texts(plan.findViewById(R.id.layout_record)).containsAll(List.of("完成次数：5", "已完成调研")));
        assertEquals(View.GONE, plan.findViewById(R.id.layout_submit).getVisibility());
    }
}
