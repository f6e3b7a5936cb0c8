package com.jalrovan.jxtechnology.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.StartSupport;
import com.jalrovan.jxtechnology.conn.GetFwqyInfoPost;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/** Shared steps of the certification and learning tests: photos picked, pickers answered, members made. */
abstract class LearnSupport extends AppTestCase {

    /** The address AliYunUpdatePic gives an uploaded photo, before its object key. */
    static String ossUrl() {
        return System.getProperty("jx.oss.url");
    }

    /** The bytes the OSS stand-in keeps for a photo address the app was given. */
    static byte[] ossObject(String url) {
        assertEquals(ossUrl(), url.substring(0, ossUrl().length()));
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Picks photos through the add tile of a photo grid and waits until the grid shows them. */
    static void pickGridPhotos(Activity screen, RecyclerView grid, int count) {
        shadowOf(Looper.getMainLooper()).idle(); // lays the grid out
        int shown = photosIn(grid);
        pickPhotos(screen, grid.getChildAt(grid.getChildCount() - 1), count);
        waitUntil("the photos uploaded", () -> photosIn(grid) == shown + count);
    }

    /** The photos a grid shows (each has its delete button). */
    static int photosIn(RecyclerView grid) {
        int n = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            n += grid.getChildAt(i).findViewById(R.id.iv_del).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    /** Answers the service enterprise picker the screen started with these enterprises (id, name...). */
    static void pickEnterprises(Activity screen, View tap, String... idsAndNames) {
        tap.performClick();
        Intent started = started(screen, ChooseFwqybsActivity.class);
        ArrayList<GetFwqyInfoPost.FwqyBean> picked = new ArrayList<>();
        for (int i = 0; i < idsAndNames.length; i += 2) {
            picked.add(new GetFwqyInfoPost.FwqyBean(Integer.parseInt(idsAndNames[i]), idsAndNames[i + 1]));
        }
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, started.getBooleanExtra("isMore", false)
                ? new Intent().putExtra("moreFwqy", picked) : new Intent().putExtra("selectFwqy", picked.get(0)));
    }

    /** Answers the area picker the screen started, as SelectAreaActivity does for 河北省/石家庄市/长安区. */
    static void pickArea(Activity screen, View tap) {
        tap.performClick();
        Intent started = started(screen, SelectAreaActivity.class);
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent()
                .putExtra("addr", "河北省/石家庄市/长安区")
                .putExtra("oneCode", "130000").putExtra("twoCode", "130100").putExtra("threeCode", "130102")
                .putExtra("addJson", "[{\"code\":\"130000\",\"name\":\"河北省\"},{\"code\":\"130100\",\"name\":\"石家庄市\"},"
                        + "{\"code\":\"130102\",\"name\":\"长安区\"}]"));
    }

    /** Registers a new member by verification code, as LoginActivity does, and logs them in. */
    static String newMember(String phone) {
        String id = StartSupport.newMember(phone);
        logIn(id, phone);
        return id;
    }

    /** The member's profile as the backend stand-in holds it. */
    static JsonObject profile(String id) {
        return backend("member/getUserInfo", "mid", id).getAsJsonObject("data");
    }
}
