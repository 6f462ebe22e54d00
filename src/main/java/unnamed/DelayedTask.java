package unnamed;

import com.lorlarix.appcon.camera.SplashActivity;

/** The camera splash's step once its permissions are granted (every kind): open the camera. */
public final class DelayedTask implements Runnable {
    public final SplashActivity activity;
    public final byte kind;

    public DelayedTask(SplashActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** As a library copy's delayed task: when it is due (0 once run), and its step when it expires. */
    public long scheduledTime;

    public void onExpired() {
        run();
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.openCameraActivity();
        }
    }
}
