package unnamed;

/**
 * Run once the notification centre has notification access: its list is loaded.
 */
public final class PermissionResultCallback implements Runnable {
    public final NotificationCenterView view;

    public PermissionResultCallback(NotificationCenterView view) {
        this.view = view;
    }

    @Override
    public void run() {
        com.alnolor.base.utils.Tasks.call(new WindowFocusRunnable(view, (byte) 0));
    }
}
