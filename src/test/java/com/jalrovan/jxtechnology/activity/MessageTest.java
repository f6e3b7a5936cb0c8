/*
 * Exercises MessageActivity, reached from the personal tab, and MessageDetailActivity. The first
 * test adds messages through the backend's News/setNews and scrolls the RecyclerView to load a
 * second page. It then opens one message to check its read marker, detail and stored is_read flag,
 * and after a resume checks that no title repeats. The second test uses a fresh member from
 * StartSupport.newMember, deletes its only message through a long press and the confirm dialog,
 * and checks the backend's total is zero.
 */
package com.jalrovan.jxtechnology.activity;

import static com.jalrovan.jxtechnology.StartSupport.newMember;
import static com.jalrovan.jxtechnology.StartSupport.personalTab;
import static com.jalrovan.jxtechnology.StartSupport.row;
import static com.jalrovan.jxtechnology.StartSupport.rows;
import static com.jalrovan.jxtechnology.StartSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.jalrovan.jxtechnology.AppTestCase;
import com.jalrovan.jxtechnology.MainActivity;
import com.jalrovan.jxtechnology.R;
import com.jalrovan.jxtechnology.StartSupport;
import com.jalrovan.jxtechnology.base.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The message centre lists the messages page by page, opens one and deletes one. */
public class MessageTest extends AppTestCase {

    @Test
    public void theMessagesArePagedAndOneOpensItsDetailAndIsRead() {
        logIn();
        // The boss sends the member nineteen more: twenty-one in all, three pages.
        for (int i = 1; i <= 19; i++) {
            backend("News/setNews", "mid", "3", "title", "通知" + i, "content", "内容" + i, "ids", MEMBER);
        }
        MainActivity main = startMain();
        personalTab(main).findViewById(R.id.btn_my_xxzx).performClick();
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class,
                started(main, MessageActivity.class)).setup();
        MessageActivity messages = controller.get();
        // The first page holds ten rows, newest first, so the last message sent, title 19, heads
        // the list.
        RecyclerView list = rows(messages.findViewById(R.id.recyclerview), 10);
        assertEquals("通知19", text(row(list, 0), R.id.item_tv_title));
        // Reaching the last row loads the next page.
        row(list, 9);
        // Page two adds ten more rows; titles 19 down to 10 fill page one, so row 10 holds title
        // 9.
        rows(list, 20);
        View message = row(list, 10);
        assertEquals("通知9", text(message, R.id.item_tv_title));
        // An unread message shows its marker.
        assertEquals(View.VISIBLE, message.findViewById(R.id.item_img_read).getVisibility());

        // The click clears the marker on the row at once, before the detail loads, and starts the
        // detail with the message id as an int extra.
        message.performClick();
        assertEquals(View.INVISIBLE, row(list, 10).findViewById(R.id.item_img_read).getVisibility());
        Intent next = started(messages, MessageDetailActivity.class);
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitUntil("the message", () -> text(screen, R.id.tv_title).equals("通知9"));
        assertEquals("内容9", text(screen, R.id.tv_content));
        // The int id is turned back into a string to match the ids on backend page 2, where this
        // message lies, and that entry must now read is_read 1.
        String id = String.valueOf(next.getIntExtra("id", 0));
        for (JsonElement m : backend("news/getNewList", "mid", MEMBER, "page", "2").getAsJsonObject("data").getAsJsonArray("data")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(id)) {
                assertEquals("1", m.getAsJsonObject().get("is_read").getAsString());
            }
        }

        // Back on the list, each message is there once.
        controller.pause().resume();
        // A fixed half-second pause gives the reload after resume time to finish; waitUntil just
        // polls until the deadline passes.
        long end = System.currentTimeMillis() + 500;
        waitUntil("the list reloaded", () -> System.currentTimeMillis() > end);
        java.util.Set<String> titles = new java.util.HashSet<>();
        // Set.add returns false for a title already seen, so a reload that appended rows instead
        // of replacing them fails here.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertTrue(titles.add(text(row(list, i), R.id.item_tv_title)));
        }
    }

    @Test
    public void aLongPressDeletesTheMessageAfterConfirming() {
        // A new member has a single message, the system notice checked below.
        String id = newMember("13900000010");
        BaseApplication.BasePreferences.setUserID(id);
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = rows(messages.findViewById(R.id.recyclerview), 1);
        assertEquals("系统升级通知", text(row(list, 0), R.id.item_tv_title));

        row(list, 0).performLongClick();
        Dialog dialog = StartSupport.dialog();
        assertEquals("确定删除 ？", text(dialog, R.id.tv_dialog_content));
        dialog.findViewById(R.id.tv_dialog_affirm).performClick();
        waitForToast("删除成功");
        // After the delete, position 0 is no longer of view type 0, the type of the message row
        // just shown.
        assertTrue(list.getAdapter().getItemViewType(0) != 0);
        assertEquals(0, backend("news/getNewList", "mid", id, "page", "1").getAsJsonObject("data").get("total").getAsInt());
    }
}
