package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.Comparator;

/**
 * Orders notifications newest first (kinds 9 and 10, the two groupings of NotificationAdapter).
 */
public final class SbnComparator implements Comparator<StatusBarNotification> {
    public final byte kind;

    public SbnComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(StatusBarNotification a, StatusBarNotification b) {
        return Long.compare(b.getPostTime(), a.getPostTime());
    }
}
