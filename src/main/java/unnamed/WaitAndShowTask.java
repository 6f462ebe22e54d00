/*
 * Stores the arguments of an app-open ad wait and, when run, passes them all to
 * AdsAppOpen.dispatchWaitLoop. kind is stored, but run ignores it.
 */
package unnamed;

import android.app.Activity;

import com.alnolor.base.ads.AdsAppOpen;
import com.alnolor.base.ads.AdsListener;

/**
 * Background task of AdsAppOpen.waitAndShow: polls for the app-open ad (kind 0).
 */
public final class WaitAndShowTask implements Runnable {
    public final AdsAppOpen adsAppOpen;
    /**
     * Forwarded unchanged; dispatchWaitLoop decides its meaning.
     */
    public final int waitFor;
    public final Activity activity;
    public final AdsListener listener;
    public final byte kind;

    public WaitAndShowTask(AdsAppOpen adsAppOpen, int waitFor, Activity activity, AdsListener listener, byte kind) {
        this.adsAppOpen = adsAppOpen;
        this.waitFor = waitFor;
        this.activity = activity;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdsAppOpen.dispatchWaitLoop(adsAppOpen, waitFor, activity, listener);
    }
}
