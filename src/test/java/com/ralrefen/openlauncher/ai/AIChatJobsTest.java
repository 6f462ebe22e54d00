package com.ralrefen.openlauncher.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localserver.ChatServer;
import localserver.LocalServer;

/** The AI assistant: a question goes to the local chat server, the answer shows, the talk is in history. */
@RunWith(RobolectricTestRunner.class)
public class AIChatJobsTest {
    @BeforeClass
    public static void serveLocally() {
        try {
            LocalServer local = new LocalServer(0);
            new ChatServer().register(local.server);
            System.setProperty("base.local.server", local.url());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void idleUntil(BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        while (!done.getAsBoolean() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void questionIsAnsweredAndKeptInHistory() {
        AIChatActivity chat = Robolectric.buildActivity(AIChatActivity.class, new Intent().putExtra("roleId", 10)).setup().get();
        ((EditText) chat.binding.input).setText("12+30=?");
        chat.binding.send.performClick();
        idleUntil(() -> chat.adapter.items.size() == 2 && chat.binding.send.isEnabled());

        assertEquals(2, chat.adapter.items.size());
        assertTrue(chat.adapter.items.get(0).isUser);
        assertTrue(chat.adapter.items.get(1).label, chat.adapter.items.get(1).label.contains("42"));

        AIHistoryActivity history = Robolectric.buildActivity(AIHistoryActivity.class).setup().get();
        idleUntil(() -> history.binding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(1, history.binding.recyclerView.getAdapter().getItemCount());
    }
}
