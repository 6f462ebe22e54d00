package unnamed;

import android.service.notification.StatusBarNotification;

/**
 * What a notification list (lock screen, notification centre, LockScreenExt stack) asks of its
 * owner: open a notification, and reload the list after notifications were removed.
 */
public interface NotificationItemListener {
    void sendNotificationContentIntent(StatusBarNotification notification);

    void reloadNotifications();

    void openNotificationSettings(StatusBarNotification notification);
}
