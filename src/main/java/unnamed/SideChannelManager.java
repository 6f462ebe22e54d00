/*
 * Sends notifications off the calling thread. A dedicated HandlerThread's handler unpacks each
 * message's NotificationTask and posts it with NotificationManager.notify under its id.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Posts NotificationTasks on its own thread.
 */
public class SideChannelManager {
    public final Context context;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.handler = new Handler(thread.getLooper(), message -> {
            NotificationTask task = (NotificationTask) message.obj;
            // With a null tag, notifications are told apart by id alone, so a later task with the
            // same id replaces the earlier one.
            manager.notify(null, task.id, task.notification);
            return true;
        });
    }
}
