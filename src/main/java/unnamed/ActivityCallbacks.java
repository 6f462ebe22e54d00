package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.alnolor.base.ads.AdsAppOpen;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.start.SplashActivity;

/**
 * Kind 0, Application's activity callbacks: when the app comes back to the front, the app-open ad
 * is shown, unless the app itself sent the user away (BaseApplication.skipAdsResume, set when an
 * app is launched) or the splash screen is starting.
 */
public final class ActivityCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final byte kind;
    public int startedCount;
    public boolean wasStarted;

    public ActivityCallbacks(Application application, byte kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount != 1) {
            return;
        }
        if (wasStarted && !(activity instanceof SplashActivity)) {
            if (application.skipAdsResume) {
                application.skipAdsResume = false;
            } else {
                AdsAppOpen.get().show(activity, null);
            }
        }
        wasStarted = true;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
