/*
 * Registers itself for the application's activity callbacks when built, then keeps a count of
 * started but not yet stopped activities and a reference to the latest started or resumed one.
 * isForeground reads the count.
 */
package com.alnolor.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities: which one is in front, and whether any of the app is visible.
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private Activity currentActivity;
    private int startedCount = 0;

    public ActivityManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Each start is matched by one stop, so when A opens B the count reaches 2 before A stops
        // and it falls back to 1.
        startedCount++;
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is still the latest one, so destroying an older
        // activity leaves the front one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
