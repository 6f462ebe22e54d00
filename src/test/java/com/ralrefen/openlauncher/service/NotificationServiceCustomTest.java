package com.ralrefen.openlauncher.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationListenerService;

/** Posted notifications become per-package badge counts; group summaries are not counted. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceCustomTest {
    @Test
    public void postedNotificationsCountPerPackage() {
        NotificationServiceCustom service = Robolectric.setupService(NotificationServiceCustom.class);
        ShadowNotificationListenerService shadow = Shadow.extract(service);
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c").build();
        Notification summary = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setGroup("g").setGroupSummary(true).build();
        shadow.addActiveNotification("com.example.a", 1, n);
        shadow.addActiveNotification("com.example.a", 2, n);
        shadow.addActiveNotification("com.example.b", 3, summary);
        StatusBarNotification[] active = service.getActiveNotifications();
        service.onNotificationPosted(active[0]);
        assertEquals(Integer.valueOf(2), service.getHashMapNotification().get("com.example.a"));
        assertNull(service.getHashMapNotification().get("com.example.b"));
    }
}
