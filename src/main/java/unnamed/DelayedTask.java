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

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.openCameraActivity();
        }
    }
}
