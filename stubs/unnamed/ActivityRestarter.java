// Stand-in for AppCompat's ActivityRecreator internals: the framework's performStopActivity methods, looked up by reflection.
package unnamed;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class ActivityRestarter {
    public static final Method stopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method stopWithoutReason = find(IBinder.class, boolean.class);

    private ActivityRestarter() {
    }

    private static Method find(Class<?>... params) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", params);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
