package unnamed;

import android.app.Notification;
import android.content.Context;
import android.service.notification.StatusBarNotification;

/**
 * Which notifications the lock screen and the notification centre list: 0 listed; 1 ongoing
 * (not clearable), 2 a group summary, 3 the launcher's own, 4 empty.
 */
public final class NotificationFilter {
    private NotificationFilter() {
    }

    public static int check(Context context, StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        if (notification == null) {
            return 4;
        }
        if (sbn.getPackageName().equals(context.getPackageName())) {
            return 3;
        }
        if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return 2;
        }
        if (!sbn.isClearable()) {
            return 1;
        }
        return 0;
    }
}
