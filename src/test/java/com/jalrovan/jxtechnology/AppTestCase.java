package com.jalrovan.jxtechnology;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrovan.jxtechnology.base.BaseApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
        BaseApplication.BasePreferences.setUserID(MEMBER);
        BaseApplication.BasePreferences.setUsername("13800000000");
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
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
     * Waits until a toast with exactly this text has been shown, as Toast.makeText shows it or as
     * ToastUtils does (a toast with its own view, the text in android.R.id.message).
     */
    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication())
                .getShownToasts().stream().anyMatch(t -> t.getView() != null
                        && t.getView().findViewById(android.R.id.message) instanceof TextView
                        && text.equals(((TextView) t.getView().findViewById(android.R.id.message)).getText().toString())));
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
