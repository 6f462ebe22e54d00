package unnamed;

import android.service.notification.StatusBarNotification;

/**
 * What a notification row can ask of the notification centre: close it, open the notification,
 * or open the app's notification settings.
 */
public interface NotificationActions {
    void dismissPanel();

    void sendContentIntent(StatusBarNotification notification);

    void openNotificationSettings(StatusBarNotification notification);
}
