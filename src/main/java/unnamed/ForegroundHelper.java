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
}
