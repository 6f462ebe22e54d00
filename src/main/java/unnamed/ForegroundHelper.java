package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Puts a service in the foreground with the service type API 34 asks for (the clock's services
 * play alarm sounds: media playback).
 */
public final class ForegroundHelper {
    public static final int NOTIFICATION_ID = 112233;

    private ForegroundHelper() {
    }

    public static void startForeground(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
    }

    /** As Firebase Messaging's proxy-notification helper (DispatchRunnable kind 3): Play services posts for this app. */
    public static void setNotificationDelegate(android.app.NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(android.app.NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}
