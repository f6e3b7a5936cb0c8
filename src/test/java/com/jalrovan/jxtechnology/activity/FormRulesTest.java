/*
 * Runs the same draft and refusal checks over the six report forms in FORMS, driving each through
 * FormDriver on its task and reading stored reports and records through FormTestCase. Each Form
 * row holds the form's first refusal and its product, purpose and area field ids, with 0 where the
 * form has none. It also holds a lambda that fills part of the form's record screen, plus the
 * refusal expected once those fields are restored. A last test opens a report read-only and checks
 * that a pending draft kept in preferences survives it.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.view.picktime.DatePickDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * The rules the report forms and task records rest on, for the six New* forms and their record
 * screens: a draft kept on back and restored, an incomplete form or record refused with its
 * message, and a report under review opening read-only.
 */
public class FormRulesTest extends FormTestCase {

    /**
     * A form on its task in progress, its first refusal, its product, purpose and area fields (0:
     * none), and its record screen: the first refusal, some fields filled, and the refusal once
     * those are back.
     */
    private record Form(Class<? extends Activity> form, String task, String refusal, int product, int purpose, int area,
                        String recordRefusal, UnaryOperator<FormDriver> record, String recordRest) {
    }

    /**
     * Forms with product 0 (NewBlsjActivity and NewXxfkActivity) skip the product and purpose
     * steps in the draft test. Each task is opened editable, as the refusal tests expect.
     */
    private static final List<Form> FORMS = List.of(
            new Form(NewSybfActivity.class, "103", "请选择推广目的", R.id.tv_tgcp, R.id.tv_ppxc, R.id.tv_csqj, "请选择推广机构",
                    r -> r.pick(R.id.tv_tgjg, "北京示例第一医院").date(R.id.tv_bfsj, DAY), "请输入拜访人"),
            new Form(NewHyjlActivity.class, "141", "请选择参会对象", R.id.tv_xgcp, R.id.tv_yhry, R.id.tv_csqj, "请选择推广机构",
                    r -> r.pick(R.id.tv_tgjg, "北京示例第一医院").date(R.id.tv_hysj, DAY), "请输入主讲人"),
            new Form(NewJpfxActivity.class, "104", "请选择任务目的", R.id.tv_xgcp, R.id.tv_kqfw, R.id.tv_csqj, "请选择采集机构",
                    r -> r.pick(R.id.tv_tgjg, "北京示例第一医院").type(R.id.edit_jpmc, "某降压片").type(R.id.edit_jpcj, "某药厂")
                            .date(R.id.tv_bfsj, DAY), "请输入采集人"),
            new Form(NewWjdyActivity.class, "142", "请选择调研对象", R.id.tv_dycp, R.id.tv_hz, R.id.tv_dyqy, "请选择调研机构",
                    r -> r.pick(R.id.tv_tgjg, "北京示例第一医院").date(R.id.tv_bfsj, DAY), "请输入调研主题"),
            new Form(NewBlsjActivity.class, "143", "请选择城市区域", 0, 0, R.id.tv_csqj, "请输入姓名",
                    r -> r.type(R.id.edit_name, "周患者").type(R.id.edit_by, "高血压"), "请选择收集时间"),
            new Form(NewXxfkActivity.class, "144", "请选择城市区域", 0, 0, R.id.tv_csqj, "请输入受访患者",
                    r -> r.type(R.id.edit_sfhz, "吴患者").date(R.id.tv_sfsj, DAY), "请输入反馈内容"));

    @Test
    public void backKeepsTheDraftAndTheFormRestoresIt() {
        for (Form f : FORMS) {
            String name = f.form.getSimpleName();
            // The area picker takes one name per level, and the restored field shows the names
            // joined without a separator: 河北省 then 石家庄市 reads 河北省石家庄市.
            FormDriver first = FormDriver.open(f.form, f.task).pick(f.area, "河北省", "石家庄市");
            if (f.product != 0) {
                first.pick(f.product, "复合维生素片").tap(f.purpose);
            }
            // Back must close the form. The second open of the same task is a new activity, so it
            // can only show these picks if they were kept on back.
            first.back();
            assertTrue(name, first.form.isFinishing());

            FormDriver again = FormDriver.open(f.form, f.task);
            assertEquals(name, "河北省石家庄市", again.text(f.area).getText().toString());
            if (f.product != 0) {
                assertEquals(name, "复合维生素片", again.text(f.product).getText().toString());
            }
            // Product, purpose and area restored: the form now asks for what the draft does not keep.
            if (f.form != NewBlsjActivity.class) {
                assertEquals(name, "请输入费用", again.refusal());
            }
        }
    }

    @Test
    public void backKeepsTheRecordDraftAndTheRecordScreenRestoresIt() {
        for (Form f : FORMS) {
            FormDriver list = list(f.form, f.task);
            // Opens the task's record list, adds a record, fills the row's fields and backs out. A
            // second add then refuses with recordRest, so the filled fields came back and
            // validation stops at the next empty one, as with 请输入拜访人 after institution and day on
            // NewSybfActivity.
            f.record.apply(list.tap(R.id.btn_add).next()).back();
            assertEquals(f.form.getSimpleName(), f.recordRest, list.tap(R.id.btn_add).next().refusal());
        }
    }

    @Test
    public void anIncompleteFormOrRecordIsRefusedWithItsMessage() {
        for (Form f : FORMS) {
            String name = f.form.getSimpleName();
            assertEquals(name, f.refusal, FormDriver.open(f.form, f.task).refusal());
            assertEquals(name, f.recordRefusal, list(f.form, f.task).tap(R.id.btn_add).next().refusal());
        }

        // Tapping tv_yxgt satisfies the purpose rule of NewSybfActivity, so the next refusal
        // concerns the area. Each refusal below names the first rule still broken after the step
        // before it.
        FormDriver sybf = FormDriver.open(NewSybfActivity.class, "103").tap(R.id.tv_yxgt);
        assertEquals("请选择城市区域", sybf.refusal());
        assertEquals("请输入费用", sybf.pick(R.id.tv_csqj, "北京市", "北京市").refusal());
        // The end date field shows an ISO day. A start one day after it trips the date-order rule
        // even with fee and area filled.
        LocalDate end = LocalDate.parse(sybf.text(R.id.tv_end_time).getText());
        assertEquals("开始时间不能大于结束时间", sybf.type(R.id.edit_fy, "300").date(R.id.tv_start_time, end.plusDays(1)).refusal());
        // Refused commits leave the report in status 0, the in-progress status that
        // FormDriver.open treats as editable.
        assertEquals("0", backend("Reports/getInfo", "id", "103").getAsJsonObject("data").get("status").getAsString());

        FormDriver record = list(NewSybfActivity.class, "103").tap(R.id.btn_add).next()
                .pick(R.id.tv_tgjg, "北京示例第一医院").date(R.id.tv_bfsj, DAY).type(R.id.edit_bfr, "王医生");
        // A record filled in except for its scene photos is refused, and no record is stored for
        // the task.
        assertEquals("请上传场景照片", record.refusal());
        assertEquals(0, records("103").size());
    }

    @Test
    public void aReportUnderReviewOpensReadOnly() {
        // A pending draft naming a different product is saved under Rw_37 first, to show that the
        // read-only report displays its stored values and not the draft's.
        ReportsInfo draft = new ReportsInfo();
        draft.product_id = "2";
        draft.product_name = "示例降糖胶囊";
        BaseApplication.BasePreferences.setRw_37(new Gson().toJson(draft));

        FormDriver form = FormDriver.open(NewSybfActivity.class, "145");
        shows(form, R.id.tv_tgcp, "示例降压片", R.id.tv_csqj, "北京市北京市",
                R.id.tv_location, "北京市北京市东城区", R.id.edit_fy, "300");
        // Read-only hides the commit button. Tapping the picker and date fields starts no picker
        // and shows no date dialog, and committing shows no toast.
        assertEquals(View.GONE, form.form.findViewById(R.id.btn_commit).getVisibility());
        form.tap(R.id.tv_tgcp, R.id.tv_csqj, R.id.tv_kqfw, R.id.tv_start_time);
        assertNull(shadowOf(form.form).getNextStartedActivityForResult());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickDialog);
        assertNull(form.refusal());

        // Back leaves the pending draft as it was.
        form.back();
        // The draft read back still has its product and no attend_obj, so backing out of a
        // read-only report wrote none of its fields over it.
        ReportsInfo kept = new Gson().fromJson(BaseApplication.BasePreferences.getRw_37(), ReportsInfo.class);
        assertEquals("示例降糖胶囊", kept.product_name);
        assertNull(kept.attend_obj);
    }
}
