/*
 * Checks each picker activity against the caller that starts it. The test taps the caller's field,
 * takes the intent sent for a result, builds the picker from that intent and taps rows by their
 * text. Once the picker finishes with RESULT_OK, handBack gives the result to the caller, whose
 * field or stored values are then checked. Row texts are read after laying the RecyclerView out at
 * 480 by 2000, letter headers included. A tap finds its row by one of two name view ids.
 */
package com.jalrovan.jxtechnology.activity;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.bean.PartnerItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Each picker started with the extras its real caller sends, picked as a user would, and
 * its result handed back to that caller, which shows or keeps what it read.
 */
public class PickersTest extends AppTestCase {

    @Before
    public void setUp() {
        // Every test runs as the logged-in seeded member.
        logIn();
    }

    @Test
    public void theAreaPickerWalksThreeLevelsAndTheMarketScreenShowsThePath() {
        MarketSpecialActivity market = Robolectric.buildActivity(MarketSpecialActivity.class).setup().get();
        waitForReplies();
        SelectAreaActivity picker = open(market, R.id.tv_area, SelectAreaActivity.class);
        TextView top = picker.findViewById(R.id.tv_top);
        // The top level lists provinces under first-letter headers, and the top label offers the
        // whole country.
        assertEquals(List.of("B", "北京市", "H", "河北省"), rows(picker));
        assertEquals("全国", top.getText().toString());

        // Each tap descends one level and relabels the top entry for it; tapping a district ends
        // the pick.
        tap(picker, "河北省");
        assertEquals(List.of("B", "保定市", "S", "石家庄市"), rows(picker));
        assertEquals("全市", top.getText().toString());
        tap(picker, "保定市");
        assertEquals("全区", top.getText().toString());
        tap(picker, "竞秀区");

        Intent result = result(picker);
        assertEquals("130000", result.getStringExtra("oneCode"));
        assertEquals("130600", result.getStringExtra("twoCode"));
        assertEquals("130602", result.getStringExtra("threeCode"));
        // addJson holds one code-and-name object per level, from province to district.
        assertEquals("[{\"code\":\"130000\",\"name\":\"河北省\"},{\"code\":\"130600\",\"name\":\"保定市\"},"
                + "{\"code\":\"130602\",\"name\":\"竞秀区\"}]", result.getStringExtra("addJson"));
        handBack(market, picker);
        // The market screen joins the three names with slashes.
        assertEquals("河北省/保定市/竞秀区", text(market, R.id.tv_area));
    }

    @Test
    public void theAreaPickerReturnsTheWholeCountryOrTheLevelsPickedSoFar() {
        BossActivity boss = Robolectric.buildActivity(BossActivity.class).setup().get();
        waitForReplies();
        SelectAreaActivity picker = open(boss, R.id.tv_tgqy, SelectAreaActivity.class);
        // Tapping the top label at the first level picks the whole country: its name becomes the
        // area text and no province code is set.
        picker.findViewById(R.id.tv_top).performClick();
        handBack(boss, picker);
        assertEquals("全国", boss.fwqyStr);
        assertNull(boss.oneCode);
        assertEquals("全国", boss.binding.tvTgqy.getText().toString());

        picker = open(boss, R.id.tv_tgqy, SelectAreaActivity.class);
        tap(picker, "北京市");
        // Confirming after one level returns only that level; the later codes stay null and show
        // in addJson as empty objects.
        picker.findViewById(R.id.btn_sure).performClick();
        handBack(boss, picker);
        assertEquals("北京市", boss.fwqyStr);
        assertEquals("110000", boss.oneCode);
        assertNull(boss.twoCode);
        assertEquals("[{\"code\":\"110000\",\"name\":\"北京市\"},{},{}]", boss.addJson);
    }

    @Test
    public void theServiceProviderPickerReturnsTheTappedProviderToTheForm() {
        XslctgbfActivity form = form();
        ChooseFwsActivity picker = open(form, R.id.tv_fwsbs, ChooseFwsActivity.class);
        loadedList(picker);
        assertEquals(List.of("北京示例医药服务公司"), rows(picker));
        tap(picker, "北京示例医药服务公司");
        handBack(form, picker);
        assertEquals("北京示例医药服务公司", text(form, R.id.tv_fwsbs));
    }

    @Test
    public void aFormPicksOneOfTheMembersOwnEnterprises() {
        XslctgbfActivity form = form();
        ChooseFwqybsActivity picker = open(form, R.id.tv_fwqybs, ChooseFwqybsActivity.class);
        loadedList(picker);
        assertEquals(List.of("示例制药有限公司", "示例药业股份公司"), rows(picker));
        // The confirm button is hidden for a form, so one row tap returns at once.
        assertFalse(picker.findViewById(R.id.btn_sure).isShown());
        tap(picker, "示例药业股份公司");
        handBack(form, picker);
        assertEquals("示例药业股份公司", text(form, R.id.tv_fwqybs));
    }

    @Test
    public void enterpriseCertificationPicksSeveralEnterprisesAndATapTakesOneBack() {
        EnterpriseActivity enterprise = Robolectric.buildActivity(EnterpriseActivity.class).setup().get();
        waitForReplies();
        ChooseFwqybsActivity picker = open(enterprise, R.id.tv_fwqy, ChooseFwqybsActivity.class);
        loadedList(picker);
        assertEquals(List.of("示例制药有限公司", "示例药业股份公司", "示例保健品公司"), rows(picker));
        tap(picker, "示例制药有限公司");
        tap(picker, "示例药业股份公司");
        tap(picker, "示例保健品公司");
        // The second tap on the same enterprise unchecks it, and row taps never close this picker;
        // only confirm does. Ids and names come back joined with trailing commas.
        tap(picker, "示例药业股份公司");
        assertFalse(picker.isFinishing());
        picker.findViewById(R.id.btn_sure).performClick();
        handBack(enterprise, picker);
        assertEquals("1,3,", enterprise.factorys_id);
        assertEquals("示例制药有限公司,示例保健品公司,", enterprise.binding.tvFwqy.getText().toString());
    }

    @Test
    public void theHospitalPickerReturnsEveryRowWithThePickedOnesCheckedAndSearchesByName() {
        XslctgbfActivity form = form();
        HospitalListActivity picker = open(form, R.id.tv_tgjg, HospitalListActivity.class);
        loadedList(picker);
        assertEquals(List.of("北京示例第一医院", "北京示例中医医院", "石家庄示例人民医院"), rows(picker));
        // Two hospitals are checked, and the form shows their names comma-joined with a trailing
        // comma.
        tap(picker, "北京示例第一医院");
        tap(picker, "石家庄示例人民医院");
        picker.findViewById(R.id.btn_sure).performClick();
        handBack(form, picker);
        assertEquals("北京示例第一医院,石家庄示例人民医院,", text(form, R.id.tv_tgjg));

        picker = open(form, R.id.tv_tgjg, HospitalListActivity.class);
        loadedList(picker);
        // The search narrows the rows by name, and after this round the form holds only the
        // hospital picked now.
        type(picker, R.id.et_search, "中医");
        picker.findViewById(R.id.btn_search).performClick();
        waitUntilRows(picker, List.of("北京示例中医医院"));
        tap(picker, "北京示例中医医院");
        picker.findViewById(R.id.btn_sure).performClick();
        handBack(form, picker);
        assertEquals("北京示例中医医院,", text(form, R.id.tv_tgjg));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRecordScreenPicksOneHospitalOnly() {
        // JpfxItemActivity (a task record screen) asks for a single hospital with type "dx".
        HospitalListActivity picker = Robolectric.buildActivity(HospitalListActivity.class,
                new Intent().putExtra("type", "dx")).setup().get();
        loadedList(picker);
        tap(picker, "北京示例第一医院");
        tap(picker, "北京示例中医医院");
        picker.findViewById(R.id.btn_sure).performClick();
        List<String> checked = new ArrayList<>();
        // The list extra is a List of PartnerItem; only rows with isCheck set are kept.
        for (PartnerItem p : (List<PartnerItem>) result(picker).getSerializableExtra("list")) {
            if (p.isCheck) {
                checked.add(p.title);
            }
        }
        assertEquals(List.of("北京示例中医医院"), checked);
    }

    @Test
    public void theProductPickerListsByFirstLetterKeepsOnePickAndSearchesByName() {
        XslctgbfActivity form = form();
        SelectProductActivity picker = open(form, R.id.tv_tgcp, SelectProductActivity.class);
        loadedList(picker);
        // Products sit under first-letter headers.
        assertEquals(List.of("F", "复合维生素片", "S", "示例降压片", "示例降糖胶囊"), rows(picker));
        // The form takes the last checked row, so only a single-select picker leaves the first tap's row.
        tap(picker, "示例降糖胶囊");
        tap(picker, "示例降压片");
        picker.findViewById(R.id.btn_sure).performClick();
        handBack(form, picker);
        assertEquals("示例降压片", text(form, R.id.tv_tgcp));

        picker = open(form, R.id.tv_tgcp, SelectProductActivity.class);
        loadedList(picker);
        type(picker, R.id.et_search, "维生素");
        picker.findViewById(R.id.btn_search).performClick();
        // A search keeps the header of each letter that still has a match.
        waitUntilRows(picker, List.of("F", "复合维生素片"));
        tap(picker, "复合维生素片");
        picker.findViewById(R.id.btn_sure).performClick();
        handBack(form, picker);
        assertEquals("复合维生素片", text(form, R.id.tv_tgcp));
    }

    @Test
    public void theDoctorPicksSeveralCollectingEnterprisesAndNoneIsRefused() {
        DoctorActivity doctor = Robolectric.buildActivity(DoctorActivity.class).setup().get();
        SelectDzqyActivity picker = open(doctor, R.id.tv_dzqy, SelectDzqyActivity.class);
        loadedList(picker);
        // Confirming with nothing checked shows a toast and keeps the picker open.
        picker.findViewById(R.id.btn_sure).performClick();
        waitForToast("请选择");
        assertFalse(picker.isFinishing());

        tap(picker, "北京示例医药服务公司");
        tap(picker, "河北示例推广服务公司");
        picker.findViewById(R.id.btn_sure).performClick();
        // checkIdStr joins the checked ids with a trailing comma, and the doctor screen shows the
        // names the same way.
        assertEquals("1,2,", result(picker).getStringExtra("checkIdStr"));
        handBack(doctor, picker);
        assertEquals("北京示例医药服务公司,河北示例推广服务公司,", text(doctor, R.id.tv_dzqy));
    }

    /** A report form opened as MyWorkTaskActivity opens it: the task's report (seeded task 101) as "info". */
    private static XslctgbfActivity form() {
        return (XslctgbfActivity) FormDriver.open(XslctgbfActivity.class, "101").form;
    }

    /** Taps a view of the caller and starts the picker it asks for with the intent it built. */
    private static <T extends Activity> T open(Activity caller, int id, Class<T> picker) {
        caller.findViewById(id).performClick();
        // peekNextStartedActivityForResult reads the intent without taking it off Robolectric's
        // queue; the class check fails the test if the caller started another screen.
        Intent started = shadowOf(caller).peekNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(picker, started).setup().get();
    }

    /** The picker has closed with RESULT_OK; its result intent. */
    private static Intent result(Activity picker) {
        // Fails unless the picker has finished with RESULT_OK set.
        assertTrue(picker.isFinishing());
        assertEquals(RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    private static void waitUntilRows(Activity picker, List<String> rows) {
        // Search results arrive after a reply, so the rows are polled.
        waitUntil("rows " + rows, () -> rows.equals(rows(picker)));
    }

    /** The texts of the rows shown, letter headers included. */
    private static List<String> rows(Activity picker) {
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Laying the list out makes the RecyclerView bind its rows as child views that can be
        // read.
        layOut(list, 480, 2000);
        return texts(list);
    }

    /** Taps the row showing the text (its name view where the row listens there). */
    private static void tap(Activity picker, String text) {
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Lays the list out before scanning its children.
        rows(picker);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The pickers use one of these two ids for the row's name view.
            for (int id : new int[]{R.id.item_tv_name, R.id.tv_name}) {
                TextView name = row.findViewById(id);
                if (name != null && name.getText().toString().equals(text)) {
                    (name.hasOnClickListeners() ? name : row).performClick();
                    return;
                }
            }
        }
        // When no row matches, the error lists the rows shown.
        throw new AssertionError("no row " + text + " in " + rows(picker));
    }

}
