/*
 * Looks up the system NotificationManager once, from the given context, at construction. manager
 * and notificationManager hold that same instance.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The app's NotificationManager, under the two names callers read it by.
 */
public class CompatNotificationManager {
    /**
     * Being static, this one lock is shared by every instance.
     */
    public static final Object lock = new Object();
    public static SideChannelManager sideChannelManager;
    public final Context context;
    public final NotificationManager manager;
    public final NotificationManager notificationManager;

    public CompatNotificationManager(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.notificationManager = this.manager;
    }
}
