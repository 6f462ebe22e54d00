// Stand-in for WorkManager's foreground update step: no foreground service runs the work here, so the worker's notification is posted and the update completes.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.UUID;

public final class ForegroundUpdateTask implements Runnable {
    public final ForegroundNotifier notifier;
    public final MutableFuture future;
    public final UUID id;
    public final ForegroundInfoData info;
    public final Context context;
    public final byte kind;

    public ForegroundUpdateTask(ForegroundNotifier notifier, MutableFuture future, UUID id, ForegroundInfoData info, Context context, byte kind) {
        this.notifier = notifier;
        this.future = future;
        this.id = id;
        this.info = info;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Unlike WorkManager, which fails the future when the work has already finished, no work
        // state is checked here.
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && info.notification != null) manager.notify(info.notificationId, info.notification);
            future.set(null);
        } catch (Throwable e) {
            future.setException(e);
        }
    }
}
