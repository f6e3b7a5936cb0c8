/*
 * Runs the same checks over every form listed in FORMS. Each row holds the form class, its task,
 * its report type, its product and hospital field ids, a getter for its saved draft and its first
 * refusal. Drafts are read from BaseApplication.BasePreferences through the row's getter, so a
 * test can see what back saved without reopening the form. The read-only test stores a new report
 * per type through the backend and opens the first report listed in status 2.
 */
package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.jalrovan.jxtechnology.base.BasePreferences;

import org.junit.Test;

import java.util.List;
import java.util.function.Function;

/**
 * Report forms part 3: the rules every one of the 13 forms keeps. A draft is kept on back
 * and restored, an empty required field is refused with its message, a submitted report opens
 * read-only.
 */
public class ReportForms3RulesTest extends FormTestCase {

    /**
     * A form, its seeded task in progress, its report type, its product field, its hospital field
     * (0: none the draft keeps), its draft and its first refusal when opened.
     */
    private record Form(Class<? extends android.app.Activity> form, String task, String type, int product, int hospital,
                        Function<BasePreferences, String> draft, String refusal) {
    }

    /**
     * Each form has its own task id, so one form's draft cannot show up in another. A hospital of
     * 0 marks the two forms whose draft keeps no hospital; the loops skip that field for them.
     */
    private static final List<Form> FORMS = List.of(
            new Form(XslctgbfActivity.class, "101", "8", R.id.tv_tgcp, R.id.tv_tgjg, BasePreferences::getRw_8, "请选择推广机构"),
            new Form(SyswtgbfActivity.class, "109", "9", R.id.tv_tgcp, 0, BasePreferences::getRw_9, "请选择推广目的"),
            new Form(YzxctgbfActivity.class, "110", "11", R.id.tv_glcp, 0, BasePreferences::getRw_11, "请输入项目预案"),
            new Form(ZdjgswbfActivity.class, "111", "12", R.id.tv_tgcp, R.id.tv_tgjg, BasePreferences::getRw_12, "请选择推广机构"),
            new Form(XsxstgActivity.class, "102", "13", R.id.tv_tgcp, R.id.tv_tgjg, BasePreferences::getRw_13, "请选择推广机构"),
            new Form(ZljblxxfkActivity.class, "112", "16", R.id.tv_cpmc, R.id.tv_zdjg, BasePreferences::getRw_16, "请选择关联机构"),
            new Form(WjdcActivity.class, "113", "17", R.id.tv_dycp, R.id.tv_dyjg, BasePreferences::getRw_17, "请选择调研机构"),
            new Form(ZxbgActivity.class, "114", "18", R.id.tv_xgcp, R.id.tv_gljg, BasePreferences::getRw_18, "请选择关联机构"),
            new Form(ZlxxfkActivity.class, "115", "20", R.id.tv_dycp, R.id.tv_dyjg, BasePreferences::getRw_20, "请选择调研机构"),
            new Form(SqnyljgqdActivity.class, "116", "24", R.id.tv_sjcpmc, R.id.tv_cjjg, BasePreferences::getRw_24, "请选择采集机构"),
            new Form(TgfwhzActivity.class, "117", "26", R.id.tv_sjcpmc, R.id.tv_tgjg, BasePreferences::getRw_26, "请选择推广机构"),
            new Form(TgcxygzbgActivity.class, "118", "27", R.id.tv_dycp, R.id.tv_xgjg, BasePreferences::getRw_27, "请选择相关机构"),
            new Form(SjhypxActivity.class, "119", "28", R.id.tv_dycp, R.id.tv_tgjg, BasePreferences::getRw_28, "请选择推广机构"));

    @Test
    public void backKeepsTheDraftAndTheFormRestoresIt() {
        for (Form f : FORMS) {
            String name = f.form.getSimpleName();
            // Fills the product and a count of 77, plus a hospital where the form keeps one.
            FormDriver first = FormDriver.open(f.form, f.task).pick(f.product, "复合维生素片").type(R.id.edit_liuliang, "77");
            if (f.hospital != 0) {
                first.pick(f.hospital, "北京示例中医医院");
            }
            first.form.onBackPressed();
            assertTrue(first.form.isFinishing());
            String draft = f.draft.apply(BaseApplication.BasePreferences);
            // The draft is checked as text: it must hold the product name and "77" in quotes, so
            // the count is saved as a quoted string.
            assertTrue(name + " " + draft, draft.contains("复合维生素片") && draft.contains("\"77\""));

            // Reopened and left again, the restored draft is kept as it was.
            FormDriver.open(f.form, f.task).form.onBackPressed();
            FormDriver again = FormDriver.open(f.form, f.task);
            assertEquals(name, "复合维生素片", again.text(f.product).getText().toString());
            assertEquals(name, "77", again.text(R.id.edit_liuliang).getText().toString());
            if (f.hospital != 0) {
                // A restored hospital shows with a trailing comma, the picker's list format for
                // one choice.
                assertEquals(name, "北京示例中医医院,", again.text(f.hospital).getText().toString());
            }
        }
    }

    /** A hospital picked and then unchecked in the picker leaves none chosen: the form asks again. */
    @Test
    public void uncheckingEveryHospitalIsRefused() {
        for (Form f : FORMS) {
            if (f.hospital != 0) {
                // Picking the hospital field again with no name unchecks the hospital, so the form
                // asks for it as if none had been picked.
                FormDriver d = FormDriver.open(f.form, f.task).pick(f.hospital, "北京示例中医医院").pick(f.hospital);
                assertEquals(f.form.getSimpleName(), f.refusal, d.refusal());
            }
        }
    }

    @Test
    public void anEmptyRequiredFieldIsRefusedWithItsMessage() {
        for (Form f : FORMS) {
            FormDriver d = FormDriver.open(f.form, f.task);
            assertEquals(f.form.getSimpleName(), f.refusal, d.refusal());
            assertFalse(d.form.isFinishing());
            // A refused submit leaves the task at status "0".
            assertEquals("0", backend("Reports/getInfo", "id", f.task).getAsJsonObject("data").get("status").getAsString());
        }
    }

    @Test
    public void aSubmittedReportOpensReadOnly() {
        // The photo URL is built on the jx.service1 system property.
        String photo = System.getProperty("jx.service1") + "uploads/seen.png";
        for (Form f : FORMS) {
            // A report of the form's type already sent for review (status 2), as the app posts one.
            backend("Reports/setReports", "mid", MEMBER, "report_type_id", f.type, "product_id", "3",
                    "product_name", "复合维生素片", "col_num", "66", "imgs", photo, "location", "河北省石家庄市长安区");
            // Reads the id of the first report listed in status 2, expected to be the one just
            // stored, so each form opens a report of its own type.
            String id = backend("Reports/index", "mid", MEMBER, "status", "2").getAsJsonObject("data")
                    .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();

            FormDriver d = FormDriver.open(f.form, id);
            String name = f.form.getSimpleName();
            assertEquals(name, View.GONE, d.form.findViewById(R.id.btn_commit).getVisibility());
            assertEquals(name, "复合维生素片", d.text(f.product).getText().toString());
            assertEquals(name, "66", d.text(R.id.edit_liuliang).getText().toString());
            assertEquals(name, "河北省石家庄市长安区", d.text(R.id.tv_location).getText().toString());
            // The photo grid holds exactly one item, the stored image.
            assertEquals(name, 1, ((RecyclerView) d.form.findViewById(R.id.recyclerView_cjzp)).getAdapter().getItemCount());
            // Tapping the product field and the hidden commit button starts no screen, so neither
            // a picker nor a submit runs.
            d.tap(f.product, R.id.btn_commit);
            assertNull(name, shadowOf(d.form).getNextStartedActivityForResult());
            d.form.onBackPressed();
            // Leaving a read-only report saves no draft, so the getter returns an empty string.
            assertEquals(name, "", f.draft.apply(BaseApplication.BasePreferences));
        }
    }
}
