// Stand-in for AppCompat's ActivityRecreator step: unregisters the lifecycle check once the relaunch is done.
package unnamed;

import android.app.Application;

public final class CallbackDispatchRunnable implements Runnable {
    public final Application application;
    public final RecreationCallbacks callbacks;
    public final byte kind;

    public CallbackDispatchRunnable(Application application, RecreationCallbacks callbacks, byte kind) {
        this.application = application;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
