package com.jalrovan.jxtechnology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrovan.jxtechnology.base.BaseApplication;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import backend.BackendServer;

/**
 * Base of the app's tests: each test class gets its own backend stand-in on this machine, and the
 * app's service settings point at it before the app starts. Replies arrive on a worker thread and
 * are handed to the main looper, so a test waits for them with {@link #waitUntil}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** Seeded member 13800000000 / 123456, a certified personal user who owns the seeded tasks. */
    protected static final String MEMBER = "1";

    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        String host = "http://127.0.0.1:" + server.port();
        System.setProperty("jx.service", host + "/apis/V104/");
        System.setProperty("jx.service1", host + "/");
        System.setProperty("jx.oss.endpoint", host);
        System.setProperty("jx.oss.url", host + "/example-bucket/");
    }

    /**
     * Android creates the manifest's providers when the app starts, utilcode's among them, which
     * hands utilcode the Application; Robolectric does not, and each test has a new Application.
     */
    @Before
    public void startUtilcode() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Posts form fields (name, value, name, value...) to a path of the backend stand-in, as the
     * app's requests do, and returns the reply; tests read what the stand-in stored through it.
     */
    protected static JsonObject backend(String path, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("jx.service") + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Stores the seeded member as the logged-in user, as LoginActivity does. */
    protected static void logIn() {
        logIn(MEMBER, "13800000000");
    }

    /** Stores this member as the logged-in user, as LoginActivity does. */
    protected static void logIn(String id, String phone) {
        BaseApplication.BasePreferences.setUserID(id);
        BaseApplication.BasePreferences.setUsername(phone);
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Whether a toast with exactly this text has been shown, as Toast.makeText shows it or as
     * ToastUtils does (a toast with its own view, the text in android.R.id.message).
     */
    protected static boolean toasted(String text) {
        return ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication())
                .getShownToasts().stream().anyMatch(t -> t.getView() != null
                        && t.getView().findViewById(android.R.id.message) instanceof TextView
                        && text.equals(((TextView) t.getView().findViewById(android.R.id.message)).getText().toString()));
    }

    /** Waits until a toast with exactly this text has been shown (see {@link #toasted}). */
    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> toasted(text));
    }

    /** Waits until the latest dialog, the loading one while a screen's requests are out, has closed. */
    public static void waitForReplies() {
        waitUntil("the replies", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The Intent of the screen the caller has just started; it must be that screen. */
    protected static Intent started(Activity caller, Class<? extends Activity> screen) {
        Intent started = nextStarted(caller);
        assertNotNull("nothing started, expected " + screen.getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The next screen started, passing over the permission requests (the task list asks for location). */
    protected static Intent nextStarted(Activity caller) {
        Intent next = shadowOf(caller).getNextStartedActivity();
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(caller).getNextStartedActivity();
        }
        return next;
    }

    /** Hands the result of a picker that has closed with RESULT_OK to the screen that started it for a result. */
    protected static void handBack(Activity caller, Activity picker) {
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private static long lastPick;

    /**
     * Taps the view that opens PictureSelector and picks this many photos (real PNG files) in it;
     * returns the request code the screen asked for them with.
     */
    public static int pickPhotos(Activity screen, View tap, int count) {
        // PictureSelector ignores a tap that comes within 800 ms of the one before (a double tap).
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
        shadowOf(screen).getNextStartedActivity(); // the same picker, also kept among the started screens
        List<LocalMedia> picked = new ArrayList<>();
        try {
            for (int i = 0; i < count; i++) {
                File f = File.createTempFile("photo", ".png");
                f.deleteOnExit();
                ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
                LocalMedia m = new LocalMedia();
                m.setPath(f.getPath());
                m.setCompressPath(f.getPath());
                m.setCompressed(true);
                m.setMimeType("image/png");
                picked.add(m);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        return started.requestCode;
    }

    /** Picks one photo for an image slot and waits until the slot shows the uploaded photo. */
    protected static void pickPhoto(Activity screen, ImageView slot) {
        Object shown = slot.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        pickPhotos(screen, slot, 1);
        waitUntil("the photo uploaded", () -> slot.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != shown);
    }

    /** Taps a date field and picks this day in the date dialog (DatePickDialog) it shows. */
    public static void pickDate(Activity screen, int field, LocalDate day) {
        screen.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.findViewById(R.id.tv_date_pick_sure).performClick();
    }

    /** Types the text into the screen's field. */
    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text the view id under the root shows. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** The screen's list (R.id.recyclerView) once it has rows. */
    protected static RecyclerView loadedList(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil("the list", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Measures and lays out a view (a list, to lay out its rows) in this size. */
    public static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
