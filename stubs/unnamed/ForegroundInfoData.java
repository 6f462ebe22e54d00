// Stand-in for WorkManager's ForegroundInfo: the notification a foreground worker shows.
package unnamed;

import android.app.Notification;

public class ForegroundInfoData {
    public final int notificationId;
    public final Notification notification;

    public ForegroundInfoData(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
