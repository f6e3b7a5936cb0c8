/*
 * Each test opens a report form's record list through list(), then adds a record with btn_add and
 * next(), fills it and submits it. stored then checks the newest record the server holds for the
 * task. view then goes back to the list, taps the new row and checks that the record screen opens
 * read-only with the entered values. The first test instead deletes an existing record and watches
 * the add counter and button change.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.jalrovan.jxtechnology.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Task records: the record list a report form opens, and each record screen adding a
 * record from it and showing it read-only when its row is tapped.
 */
public class TaskRecordsTest extends FormTestCase {

    /** Checks the newest record of the task: names and values. */
    static void stored(String task, String... pairs) {
        // Index 0 is taken as the newest record, so each test checks the record it has just added.
        JsonObject r = records(task).get(0).getAsJsonObject();
        // Arguments run name, value, name, value; an odd count throws at the last name.
        for (int i = 0; i < pairs.length; i += 2) {
            // A field missing from the record compares as null, and the field name is the failure
            // message.
            assertEquals(pairs[i], pairs[i + 1], r.has(pairs[i]) ? r.get(pairs[i]).getAsString() : null);
        }
    }

    /** Taps the row in the list and checks the record screen it opens is read-only. */
    static FormDriver view(FormDriver list, String row) {
        // resume brings the list back to the front before the row is tapped, as when returning
        // from the record screen.
        FormDriver record = list.resume().row(row).next();
        // A hidden commit button is what marks the opened record as read-only.
        assertEquals(View.GONE, record.form.findViewById(R.id.btn_commit).getVisibility());
        return record;
    }

    @Test
    public void theListShowsTheRecordsAndDeletesOne() {
        // Task 145 starts with one record, which already fills its limit of one.
        FormDriver list = list(NewSybfActivity.class, "145");
        assertEquals("医院拜访一次", list.text(R.id.title_factory1_tx).getText().toString());
        // The label shows records over limit, and the add button stays hidden while the limit is
        // reached.
        assertEquals(" 添加（ 1 / 1 ）", list.text(R.id.btn_add).getText().toString());
        assertEquals(View.GONE, list.form.findViewById(R.id.btn_add).getVisibility());

        // A long press on the row asks for deletion, and the dialog's confirm button carries it
        // out.
        list.hold("拜访人：李医生");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_affirm).performClick();
        waitUntil("the list emptied", () -> list.form.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, records("145").size());
        // After the deletion the count drops to 0 of 1 and the add button shows again.
        assertEquals(" 添加（ 0 / 1 ）", list.text(R.id.btn_add).getText().toString());
        assertEquals(View.VISIBLE, list.form.findViewById(R.id.btn_add).getVisibility());
    }

    @Test
    public void swbfRecord() {
        FormDriver list = list(NewSybfActivity.class, "103");
        // Tapping the sample link beside the photo field opens an example dialog, which closes
        // from its close icon.
        FormDriver record = list.tap(R.id.btn_add).next().tap(R.id.img_cjzp_desc);
        Dialog sample = ShadowDialog.getLatestDialog();
        assertEquals("场景照片（示例）", text(sample, R.id.tv_title));
        assertEquals(View.VISIBLE, sample.findViewById(R.id.img_2).getVisibility());
        sample.findViewById(R.id.img_close).performClick();
        assertFalse(sample.isShowing());

        record.pick(R.id.tv_tgjg, "北京示例第一医院").date(R.id.tv_bfsj, DAY)
                .type(R.id.edit_bfr, "王医生").photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "介绍新品").submit();
        // The record names its report type and slot: type 34 and single_id 1 here, and other
        // record types use other pairs.
        stored("103", "report_type_id", "34", "single_id", "1", "hospital_name", "北京示例第一医院", "c_name", "王医生",
                "descs", "介绍新品", "member_id", MEMBER);
        // The row label combines a field caption with the entered visitor name, and the date reads
        // back as DAY.toString().
        shows(view(list, "拜访人：王医生"), R.id.tv_tgjg, "北京示例第一医院", R.id.tv_bfsj, DAY.toString(),
                R.id.edit_bfr, "王医生", R.id.edit_xmzj, "介绍新品");
    }

    @Test
    public void pxhyRecord() {
        FormDriver list = list(NewHyjlActivity.class, "141");
        list.tap(R.id.btn_add).next().pick(R.id.tv_tgjg, "北京示例中医医院").date(R.id.tv_hysj, DAY)
                .type(R.id.edit_zjr, "赵主任").type(R.id.edit_chrs, "30").type(R.id.edit_hydz, "三楼会议室")
                .photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "科室会一场").submit();
        stored("141", "report_type_id", "35", "single_id", "2", "t_name", "赵主任", "join_num", "30",
                "address", "三楼会议室", "descs", "科室会一场");
        shows(view(list, "主讲人：赵主任"), R.id.tv_tgjg, "北京示例中医医院", R.id.tv_hysj, DAY.toString(),
                R.id.edit_zjr, "赵主任", R.id.edit_chrs, "30", R.id.edit_hydz, "三楼会议室");
    }

    @Test
    public void wjdyRecord() {
        FormDriver list = list(NewWjdyActivity.class, "142");
        list.tap(R.id.btn_add).next().pick(R.id.tv_tgjg, "石家庄示例人民医院").date(R.id.tv_bfsj, DAY)
                .type(R.id.edit_dyzt, "用药习惯").type(R.id.edit_dyrs, "12").photo(R.id.recyclerView_cjzp)
                .type(R.id.edit_xmzj, "回收问卷12份").submit();
        stored("142", "report_type_id", "36", "single_id", "3", "t_name", "用药习惯", "join_num", "12",
                "descs", "回收问卷12份");
        shows(view(list, "调研主题：用药习惯"), R.id.tv_tgjg, "石家庄示例人民医院", R.id.tv_bfsj, DAY.toString(),
                R.id.edit_dyzt, "用药习惯", R.id.edit_dyrs, "12");
    }

    @Test
    public void jpfxRecord() {
        FormDriver list = list(NewJpfxActivity.class, "104");
        list.tap(R.id.btn_add).next().pick(R.id.tv_tgjg, "北京示例第一医院").type(R.id.edit_jpmc, "某降压片")
                .type(R.id.edit_jpcj, "某药厂").date(R.id.tv_bfsj, DAY).type(R.id.edit_cjr, "孙采集")
                .type(R.id.edit_jpsj, "月销千盒").photo(R.id.recyclerView_cjzp).type(R.id.edit_xmzj, "价格偏低").submit();
        // This record type stores no single_id check, and its sales figure typed into edit_jpsj is
        // kept under address.
        stored("104", "report_type_id", "44", "t_name", "某降压片", "f_name", "某药厂", "c_name", "孙采集",
                "address", "月销千盒", "descs", "价格偏低");
        shows(view(list, "竞品名称：某降压片"), R.id.tv_tgjg, "北京示例第一医院", R.id.edit_jpcj, "某药厂",
                R.id.tv_bfsj, DAY.toString(), R.id.edit_cjr, "孙采集", R.id.edit_jpsj, "月销千盒");
    }

    @Test
    public void blsjRecord() {
        FormDriver list = list(NewBlsjActivity.class, "143");
        list.tap(R.id.btn_add).next().type(R.id.edit_name, "周患者").type(R.id.edit_by, "高血压").tap(R.id.rbtn_girl)
                .date(R.id.tv_sjsj, DAY).type(R.id.edit_bs, "五年病史").photo(R.id.recyclerView_cjzp).submit();
        // Choosing rbtn_girl is stored as sex 2; the illness goes under supplement and the history
        // under address.
        stored("143", "report_type_id", "45", "c_name", "周患者", "supplement", "高血压", "sex", "2", "address", "五年病史");
        FormDriver shown = view(list, "姓名：周患者");
        shows(shown, R.id.edit_name, "周患者", R.id.edit_by, "高血压", R.id.tv_sjsj, DAY.toString(), R.id.edit_bs, "五年病史");
        // The read-only screen also restores the radio choice, not just the texts.
        assertTrue(((RadioButton) shown.form.findViewById(R.id.rbtn_girl)).isChecked());
    }

    @Test
    public void xxfkRecord() {
        FormDriver list = list(NewXxfkActivity.class, "144");
        // This record has no photo step.
        list.tap(R.id.btn_add).next().type(R.id.edit_sfhz, "吴患者").date(R.id.tv_sfsj, DAY)
                .type(R.id.edit_fknr, "服药后头晕").submit();
        stored("144", "report_type_id", "46", "c_name", "吴患者", "descs", "服药后头晕");
        shows(view(list, "受访患者：吴患者"), R.id.edit_sfhz, "吴患者", R.id.tv_sfsj, DAY.toString(), R.id.edit_fknr, "服药后头晕");
    }
}
