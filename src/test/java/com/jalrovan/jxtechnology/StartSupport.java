package com.jalrovan.jxtechnology;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.Stored;

/** Shared steps of the start, account and personal-centre tests. */
public final class StartSupport {

    private StartSupport() {
    }

    /** Starts the launcher activity as Android does. */
    public static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Taps the personal tab and returns the personal centre's view once it is shown. */
    public static View personalTab(MainActivity main) {
        main.findViewById(R.id.navigation_my).performClick();
        AppTestCase.waitUntil("the personal tab", () -> shown(main, com.jalrovan.jxtechnology.fragment.PersonalFragment.class) != null);
        return shown(main, com.jalrovan.jxtechnology.fragment.PersonalFragment.class).getView();
    }

    /** The shown (not hidden) fragment of the class in the main screen, or null. */
    public static Fragment shown(MainActivity main, Class<? extends Fragment> c) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == c && !f.isHidden() && f.isResumed()) {
                return f;
            }
        }
        return null;
    }

    /** The showing dialog shown last that is not the loading one, or null. */
    public static Dialog shownDialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !(shown.get(i) instanceof ProgressDialog)) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The dialog shown last that is not the loading one. */
    public static Dialog dialog() {
        assertNotNull("no dialog shown", shownDialog());
        return shownDialog();
    }

    /** Taps the confirm button of the shown popup. */
    public static void confirm() {
        dialog().findViewById(android.R.id.button1).performClick();
    }

    /** The verification code the backend stand-in last sent to the phone. */
    public static String code(String phone) {
        return Stored.code(AppTestCase.server, phone);
    }

    /** Registers a new member by code login on the backend stand-in and returns its id. */
    public static String newMember(String phone) {
        String code = AppTestCase.backend("index/getcode", "username", phone).get("data").getAsString();
        return AppTestCase.backend("index/login", "type", "2", "username", phone, "code", code)
                .getAsJsonObject("data").get("id").getAsString();
    }

    /** Waits until the list has rows of data (not the empty view) and lays them out. */
    public static RecyclerView rows(RecyclerView list, int count) {
        AppTestCase.waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count
                && list.getAdapter().getItemViewType(0) == 0);
        return list;
    }

    /** The view of the row at the position, laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppTestCase.waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
