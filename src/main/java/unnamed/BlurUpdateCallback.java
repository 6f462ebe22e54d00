package unnamed;

/**
 * Run once the lock screen may read the wallpaper (storage or photo access granted): its
 * background is loaded again.
 */
public final class BlurUpdateCallback implements Runnable {
    public final LockScreenView view;

    public BlurUpdateCallback(LockScreenView view) {
        this.view = view;
    }

    @Override
    public void run() {
        com.alnolor.base.utils.Tasks.call(new RunnableTask(view, (byte) 1));
    }
}
