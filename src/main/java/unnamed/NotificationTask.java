package unnamed;

import android.app.Notification;

/**
 * A notification to post for a package under an id, handed to the side channel.
 */
public class NotificationTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotificationTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
