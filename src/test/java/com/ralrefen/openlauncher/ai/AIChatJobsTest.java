/*
 * Robolectric tests of the AI assistant screens, talking to a local chat server whose address is
 * set in the "base.local.server" system property. A question typed into AIChatActivity is sent and
 * answered, then AIHistoryActivity lists the talk, reopens it on a tap and deletes it on a long
 * press. AIRoleActivity starts a chat in the role that was tapped. idleUntil drives the main
 * looper until a condition holds, and nextStarted waits for a started activity while closing the
 * ads shown before it.
 */
package com.ralrefen.openlauncher.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localserver.ChatServer;
import localserver.LocalServer;
import unnamed.AiRoleItem;

/** The AI assistant: a question goes to the local chat server, the answer shows, the talk is in history. */
@RunWith(RobolectricTestRunner.class)
public class AIChatJobsTest {
    @BeforeClass
    public static void serveLocally() {
        // Any failure while starting the server is rethrown unchecked, which fails the whole
        // class's setup.
        try {
            LocalServer local = new LocalServer(0);
            new ChatServer().register(local.server);
            System.setProperty("base.local.server", local.url());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs every due main-looper task again and again until done is true or 15 seconds of real
     * time pass. It returns quietly on timeout, so the caller's assertion reports the failure.
     */
    static void idleUntil(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        while (!done.getAsBoolean() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity started once the interstitial (closed after 5 s) and the native ad after it (closed by the user) are done. */
    static Intent nextStarted(android.app.Activity from) {
        // Up to 300 rounds, each moving looper time forward 100 ms and parking for about 10 ms of
        // real time.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            View close = from.findViewById(com.alnolor.base.R.id.ivClose);
            // The close view is clicked only once it is shown and fully opaque, which is when it
            // can be used.
            if (close != null && close.isShown() && close.getAlpha() == 1) close.performClick();
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
        }
        return null;
    }

    @Test
    public void questionIsAnsweredAndKeptInHistory() {
        // roleId 10 sets the role this chat starts in.
        AIChatActivity chat = Robolectric.buildActivity(AIChatActivity.class, new Intent().putExtra("roleId", 10)).setup().get();
        ((EditText) chat.binding.input).setText("12+30=?");
        chat.binding.send.performClick();
        // Two items means the question and the answer. Send becoming enabled again shows the reply
        // has finished.
        idleUntil(() -> chat.adapter.items.size() == 2 && chat.binding.send.isEnabled());

        assertEquals(2, chat.adapter.items.size());
        assertTrue(chat.adapter.items.get(0).isUser);
        // The answer's text doubles as the failure message. It has to contain 42, the sum that was
        // asked for.
        assertTrue(chat.adapter.items.get(1).label, chat.adapter.items.get(1).label.contains("42"));

        AIHistoryActivity history = Robolectric.buildActivity(AIHistoryActivity.class).setup().get();
        // One history entry is expected, for the talk just held.
        idleUntil(() -> history.binding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(1, history.binding.recyclerView.getAdapter().getItemCount());

        View row = history.binding.recyclerView.getChildAt(0);
        row.performClick(); // reopens the talk after the interstitial
        Intent reopen = nextStarted(history);
        assertEquals(AIChatActivity.class.getName(), reopen.getComponent().getClassName());
        // The reopened chat keeps its role and also receives the group id of the saved talk.
        assertEquals(10, reopen.getIntExtra("roleId", -1));
        assertTrue(reopen.hasExtra("idGroup"));
        row.performLongClick(); // deletes it: the list gives way to the empty view
        idleUntil(() -> history.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, history.binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, history.binding.contentLayout.getVisibility());
    }

    @Test
    public void aChosenRoleStartsAChatInThatRole() {
        AIRoleActivity roles = Robolectric.buildActivity(AIRoleActivity.class).setup().get();
        RecyclerView list = roles.findViewById(R.id.ai_role_rcView);
        // Row 1 of the list stands for AiRoleItem.ROLES entry 1, so the list shows roles in that
        // order.
        list.getChildAt(1).performClick();
        Intent chat = nextStarted(roles);
        assertEquals(AIChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(AiRoleItem.ROLES.get(1).id, chat.getIntExtra("roleId", -1));
    }
}
