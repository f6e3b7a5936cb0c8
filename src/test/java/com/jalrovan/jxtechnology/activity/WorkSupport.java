package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.MainActivity;
import com.jalrovan.jxtechnology.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared steps of the tests of work tasks, plans and projects: the member is logged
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

    /** Opens the screen as the app starts it with no extras. */
    static <T extends Activity> T open(Class<T> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen), screen);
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

    /** Waits until no loading dialog shows: the requests made with one have replied. */
    static void settle() {
        waitUntil("the replies", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** The rows of a list, laid out as on a tall screen (which shows them all). */
    static List<View> rows(RecyclerView list) {
        layOut(list, 1080, 20000);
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
            titles.add(text(row, id));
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
}
