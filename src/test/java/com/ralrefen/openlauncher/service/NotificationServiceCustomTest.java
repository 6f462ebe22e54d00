/*
 * Drives NotificationServiceCustom through Robolectric's notification-listener shadow.
 * Notifications are added as active ones, and onNotificationPosted is then called by hand. The
 * first test reads the per-package count map straight from the service. The second test first
 * starts OverlayService with the lock screen enabled and the screen turned off. The same posts can
 * then be checked in the lock screen's list and in the notification centre's adapter, where a
 * swipe and a tap are also exercised.
 */
package com.ralrefen.openlauncher.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import unnamed.NotificationAdapter;

/** Posted notifications become per-package badge counts; group summaries are not counted. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceCustomTest {
    @Test
    public void postedNotificationsCountPerPackage() {
        // setupService creates the service, running onCreate, so getActiveNotifications reads what
        // the shadow holds.
        NotificationServiceCustom service = Robolectric.setupService(NotificationServiceCustom.class);
        ShadowNotificationListenerService shadow = Shadow.extract(service);
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c").build();
        Notification summary = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setGroup("g").setGroupSummary(true).build();
        // The same Notification object is added twice under ids 1 and 2; the distinct ids keep
        // them as two active entries of one package.
        shadow.addActiveNotification("com.example.a", 1, n);
        shadow.addActiveNotification("com.example.a", 2, n);
        // The only notification of com.example.b is a group summary, which the count has to skip.
        shadow.addActiveNotification("com.example.b", 3, summary);
        StatusBarNotification[] active = service.getActiveNotifications();
        // Only the first active notification is posted, yet com.example.a must reach 2, so the
        // count is expected to come from the whole active list rather than from one increment per
        // post.
        service.onNotificationPosted(active[0]);
        assertEquals(Integer.valueOf(2), service.getHashMapNotification().get("com.example.a"));
        // The skipped summary leaves no key at all for com.example.b, so the lookup gives null
        // rather than 0.
        assertNull(service.getHashMapNotification().get("com.example.b"));
    }

    /**
     * Advances the main looper's virtual clock and runs every task that falls due in that span; no
     * real time passes.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Posted ones reach the lock screen grouped by app; the centre (opened by the touch button) lists them, a swipe cancels, a tap opens. */
    @Test
    public void notificationsReachLockScreenAndCentre() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // the settings store of an earlier test's Application outlives it (a static): start from this one's
        org.robolectric.util.ReflectionHelpers.setStaticField(unnamed.AppSettings.class, "instance", null);
        // Overlay permission is granted before the service starts, as OverlayServiceTest.setUp
        // does.
        ShadowSettings.setCanDrawOverlays(true);
        com.ralrefen.openlauncher.Application.instance.initExt();
        // The lock screen is enabled before the service starts, so the screen-off broadcast below
        // gives it a lock screen that receives the notifications.
        unnamed.AppSettings.get().putBoolean(R.string.pref_key__enable_lock_screen, true);
        OverlayService overlay = Robolectric.buildService(OverlayService.class,
                new Intent(app, OverlayService.class).setAction(OverlayService.ACTION_RESET)).create().startCommand(0, 1).get();
        // This is the same 3 s wait that OverlayServiceTest.start uses after the start command, so
        // the service's delayed work has run before the broadcast.
        idle(3);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle(1);
        NotificationServiceCustom service = Robolectric.setupService(NotificationServiceCustom.class);
        ShadowNotificationListenerService shadow = Shadow.extract(service);
        // FLAG_IMMUTABLE is given because newer Android versions reject a PendingIntent without a
        // mutability flag; its action test.OPEN is what the last assertion looks for.
        PendingIntent open = PendingIntent.getActivity(app, 0, new Intent("test.OPEN"), PendingIntent.FLAG_IMMUTABLE);
        Notification n = new Notification.Builder(app, "c").setContentTitle("hi").setContentIntent(open).build();
        shadow.addActiveNotification("com.example.a", 1, n);
        shadow.addActiveNotification("com.example.a", 2, n);
        shadow.addActiveNotification("com.example.b", 3, n);
        // Every active notification is posted in turn, three posts in all.
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            service.onNotificationPosted(sbn);
        }
        // Three notifications come from two packages, so grouped by app the lock screen shows 2
        // entries.
        assertEquals(2, overlay.lockScreen.binding.lockScreenExt.notifications.size());

        // a double tap on the touch button, mapped to the notification centre, opens it
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt(app.getString(R.string.pref_key__touch_custom_action_) + 1, 5).commit();
        // The event carries the double-click name; with the preference just written, it is
        // expected to open the notification centre.
        unnamed.EventBus.getDefault().post(new unnamed.ActionEvent("action_double_click_touch_button"));
        NotificationAdapter adapter = overlay.notificationCenter.notificationAdapter;
        // The centre's list fills later, not at once. Each round advances 1 s of virtual time
        // until the adapter holds 3 items, and the loop gives up after 10 s of real time so that
        // the assertions below report the failure.
        for (long end = System.currentTimeMillis() + 10000; adapter.items.size() < 3 && System.currentTimeMillis() < end; ) {
            idle(1);
        }
        // older than 15 minutes (post time 0): the "older" title, then one entry per app
        assertEquals(3, adapter.items.size());
        // Position 1, the first app entry after the title, holds the two com.example.a
        // notifications.
        assertEquals(2, ((com.ralrefen.openlauncher.model.SbnExtNew) adapter.items.get(1)).getList().size());
        RecyclerView list = overlay.notificationCenter.views.recyclerView;
        // The swipe is expected to cancel through the service: afterwards one notification stays
        // active and the adapter holds two items.
        new unnamed.ItemTouchCallback(adapter).onSwiped(list.findViewHolderForAdapterPosition(2), 0);
        assertEquals(1, service.getActiveNotifications().length);
        assertEquals(2, adapter.items.size());
        // Lets pending main-looper work, such as the list's update after the removal, run before a
        // view holder is looked up again.
        idle(1);
        ((android.view.View) ((unnamed.NotificationViewHolder3) list.findViewHolderForAdapterPosition(2)).binding.itemLayout).performClick();
        // Tapping the entry's item layout fires its content intent, so the next started activity
        // carries test.OPEN.
        assertEquals("test.OPEN", shadowOf(app).getNextStartedActivity().getAction());
    }
}
