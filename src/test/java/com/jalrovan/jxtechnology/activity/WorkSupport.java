package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.MainActivity;
import com.jalrovan.jxtechnology.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Shared steps of the tests of work tasks, plans and projects (jobs 5, 9, 10): the member is logged
 * in, screens are opened as the app opens them and lists read as they are laid out.
 */
abstract class WorkSupport extends AppTestCase {

    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void logInFirst() {
        controllers.clear();
        logIn();
    }

    /** Opens an entry of the personal centre as a user does: the launcher, its personal tab, the entry. */
    static <T extends Activity> T fromPersonalCentre(int entry, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_my).performClick();
        settle();
        main.findViewById(entry).performClick();
        return next(main, screen);
    }

    /** Opens the screen the caller has just started, with the Intent it built. */
    static <T extends Activity> T next(Activity caller, Class<T> screen) {
        return open(started(caller, screen), screen);
    }

    static <T extends Activity> T open(Intent intent, Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        T opened = controller.get();
        controllers.put(opened, controller);
        settle();
        return opened;
    }

    /** Comes back to a screen from the one it started: it pauses and resumes. */
    static void comeBack(Activity screen) {
        controllers.get(screen).pause().resume();
        settle();
    }

    /** The Intent of the screen the caller has just started; it must be that screen. */
    static Intent started(Activity caller, Class<? extends Activity> screen) {
        Intent started = nextStarted(caller);
        assertNotNull("no screen started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The next screen started, passing over the permission requests (the task list asks for location). */
    static Intent nextStarted(Activity caller) {
        Intent next = shadowOf(caller).getNextStartedActivity();
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(caller).getNextStartedActivity();
        }
        return next;
    }

    /** Hands a closed picker's result to the screen that started it for a result. */
    static void handBack(Activity caller, Activity picker) {
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        settle();
    }

    /** Waits until no loading dialog shows: the requests made with one have replied. */
    static void settle() {
        waitUntil("the replies", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** The rows of a list, laid out as on a tall screen (which shows them all). */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text each row shows in the view id. */
    static List<String> titles(RecyclerView list, int id) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(list)) {
            titles.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return titles;
    }

    /**
     * Waits until the list shows these rows (their texts in the view id), and still shows them once
     * the next page it asks for when its last row shows has come back.
     */
    static void waitForRows(RecyclerView list, int id, List<String> expected) {
        try {
            waitUntil("rows " + expected, () -> expected.equals(titles(list, id)));
            long end = System.currentTimeMillis() + 300;
            waitUntil("the next page", () -> System.currentTimeMillis() > end);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", shown " + titles(list, id));
        }
        assertEquals(expected, titles(list, id));
    }

    /** The titles of the member's tasks of a status as the server lists them, page after page. */
    static List<String> tasksOnServer(String status) {
        List<String> titles = new ArrayList<>();
        for (int page = 1; ; page++) {
            JsonObject data = backend("Reports/index", "mid", MEMBER, "status", status, "page", String.valueOf(page))
                    .getAsJsonObject("data");
            for (JsonElement task : data.getAsJsonArray("data")) {
                titles.add(task.getAsJsonObject().get("title").getAsString());
            }
            if (page >= data.get("last_page").getAsInt()) {
                return titles;
            }
        }
    }

    /** The row of a list showing the text. */
    static View row(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Whether a toast with this text has shown, as Toast.makeText or utilcode's ToastUtils (its own view) shows it. */
    static boolean toasted(String text) {
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            if (message instanceof TextView && text.equals(((TextView) message).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    static void waitForAnyToast(String text) {
        waitUntil("toast " + text, () -> toasted(text));
    }

    private static long lastPick;

    /** Taps the view that opens the photo picker and picks one photo (a real PNG file). */
    static void pickPhoto(Activity screen, View tap) {
        // PictureSelector ignores a tap within 800 ms of the one before (a double tap).
        long wait = lastPick + 850 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        tap.performClick();
        lastPick = System.currentTimeMillis();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no photo picker started", started);
        shadowOf(screen).getNextStartedActivity();
        List<LocalMedia> picked = new ArrayList<>();
        try {
            File f = File.createTempFile("photo", ".png");
            f.deleteOnExit();
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            picked.add(m);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }
}
