package com.jalrovan.jxtechnology.activity;

import static com.jalrovan.jxtechnology.AppTestCase.layOut;
import static com.jalrovan.jxtechnology.AppTestCase.pickDate;
import static com.jalrovan.jxtechnology.AppTestCase.pickPhotos;
import static com.jalrovan.jxtechnology.AppTestCase.waitForReplies;
import static com.jalrovan.jxtechnology.AppTestCase.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.jalrovan.jxtechnology.BizLocationManager;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.conn.ReportsInfo;
import com.jalrovan.jxtechnology.conn.ReportsInfoPost;
import com.zcx.helper.http.AsyCallBack;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives a report form as a user does, for the tests of the forms: opens a task's report
 * as MyWorkTaskActivity does, picks in the pickers the form starts, adds photos, types and
 * submits; also the screens a form opens, such as its record list and record screens.
 * Tests read what was stored through AppTestCase.backend("Reports/getInfo", "id", id).
 * <pre>
 * FormDriver.locate("北京市", "北京市", "东城区");
 * FormDriver.open(ZlxxfkActivity.class, "115").pick(R.id.tv_dycp, "示例降糖胶囊")
 *         .pick(R.id.tv_dyqy, "北京市", "北京市").type(R.id.edit_fy, "300").photo(R.id.recyclerView_cjzp).submit();
 * </pre>
 */
public class FormDriver {

    /** The form on screen. */
    public final Activity form;
    private final ActivityController<? extends Activity> controller;

    private FormDriver(ActivityController<? extends Activity> controller) {
        this.controller = controller;
        this.form = controller.get();
    }

    /** Saves a location fix, as the AMap client hands it to BizLocationManager; forms read it when they open. */
    public static void locate(String province, String city, String district) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setProvince(province);
        fix.setCity(city);
        fix.setDistrict(district);
        BizLocationManager.getInstance().onLocationChanged(fix);
    }

    /** The task's report as MyWorkTaskActivity fetches it (ReportsInfoPost, Reports/getInfo). */
    public static ReportsInfo report(String taskId) {
        ReportsInfo[] got = new ReportsInfo[1];
        new ReportsInfoPost(taskId, new AsyCallBack<ReportsInfoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, ReportsInfoPost.Info info) throws Exception {
                got[0] = info.data;
            }
        }).execute(RuntimeEnvironment.getApplication(), false);
        waitUntil("the report of task " + taskId, () -> got[0] != null);
        return got[0];
    }

    /**
     * Opens task taskId in the form as MyWorkTaskActivity does: its report under "info",
     * "isOnlyLook" unless it is in progress (0) or rejected (3). Waits until the form's loading
     * dialog has closed.
     */
    public static FormDriver open(Class<? extends Activity> form, String taskId) {
        ReportsInfo info = report(taskId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), form)
                .putExtra("info", info).putExtra("isOnlyLook", info.status != 0 && info.status != 3);
        return new FormDriver(Robolectric.buildActivity(form, intent).setup()).settle();
    }

    /** Opens the screen this one has just started (startActivity), with the Intent it built. */
    public FormDriver next() {
        Intent started = shadowOf(form).getNextStartedActivity();
        assertNotNull("no screen started", started);
        try {
            return new FormDriver(Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class), started).setup()).settle();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Comes back to this screen from the one it started: pauses and resumes it. */
    public FormDriver resume() {
        controller.pause().resume();
        return settle();
    }

    /** Presses back. */
    public FormDriver back() {
        form.onBackPressed();
        idle();
        return this;
    }

    /** Waits until no loading dialog shows: the form's requests have replied. */
    public FormDriver settle() {
        waitForReplies();
        return this;
    }

    public TextView text(int id) {
        return form.findViewById(id);
    }

    public FormDriver type(int field, String text) {
        text(field).setText(text);
        return this;
    }

    public FormDriver tap(int... views) {
        for (int v : views) {
            form.findViewById(v).performClick();
        }
        idle();
        return this;
    }

    /** Taps a date field and picks this day in the date dialog it shows. */
    public FormDriver date(int field, LocalDate day) {
        pickDate(form, field, day);
        idle();
        return this;
    }

    /** Taps the row with this text in the screen's list. */
    public FormDriver row(String text) {
        listRow(text).performClick();
        idle();
        return this;
    }

    /** Long-presses the row with this text in the screen's list. */
    public FormDriver hold(String text) {
        listRow(text).performLongClick();
        idle();
        return this;
    }

    private View listRow(String text) {
        RecyclerView rows = form.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        waitUntil("row " + text, () -> (row[0] = row(rows, text)) != null);
        return row[0];
    }

    /**
     * Taps a picker field, taps the rows with these names in the picker it starts (the area
     * picker: one name per level), confirms where the picker has a confirm button, and hands the
     * picker's result back to the form.
     */
    public FormDriver pick(int field, String... names) {
        form.findViewById(field).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("the field starts no picker", started);
        Activity picker;
        try {
            picker = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                    .asSubclass(Activity.class), new Intent(started.intent)).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        for (String name : names) {
            View[] row = new View[1];
            waitUntil("row " + name, () -> (row[0] = row(rows, name)) != null);
            row[0].performClick();
            idle();
        }
        if (!picker.isFinishing()) {
            picker.findViewById(R.id.btn_sure).performClick();
        }
        shadowOf(form).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        return this;
    }

    /** The tappable view of the shown row with this name: the name itself, or else its row. */
    private static View row(RecyclerView rows, String name) {
        layOut(rows, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<View> views = new ArrayList<>();
            collect(rows.getChildAt(i), views);
            for (View v : views) {
                if (v instanceof TextView && name.equals(((TextView) v).getText().toString())) {
                    return v.hasOnClickListeners() ? v : rows.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Taps the add cell of a photo grid, picks one photo (a real PNG) in the picture selector it
     * starts and waits until the form has uploaded it to the OSS stand-in and shows it.
     */
    public FormDriver photo(int grid) {
        RecyclerView cells = form.findViewById(grid);
        int shown = cells.getAdapter().getItemCount();
        layOut(cells, 1080, 1920);
        pickPhotos(form, cells.getChildAt(cells.getChildCount() - 1), 1);
        waitUntil("the photo uploaded", () -> cells.getAdapter().getItemCount() > shown);
        return this;
    }

    /** Taps 提交 and waits until the form shows 提交成功 and closes. */
    public void submit() {
        tap(R.id.btn_commit);
        waitUntil("提交成功", () -> ShadowToast.showedToast("提交成功") && form.isFinishing());
    }

    /** Taps 提交 and returns the toast it shows at once (a refusal), or null. */
    public String refusal() {
        ShadowToast.reset();
        tap(R.id.btn_commit);
        return ShadowToast.getTextOfLatestToast();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
