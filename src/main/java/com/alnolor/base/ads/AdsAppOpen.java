package com.alnolor.base.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.alnolor.base.BaseApplication;
import com.alnolor.base.R;
import com.alnolor.base.manager.LogManager;
import com.alnolor.base.utils.BaseSettings;
import com.alnolor.base.utils.Log;
import com.alnolor.base.utils.Tasks;

import unnamed.WaitAndShowTask;
import unnamed.DispatchRunnable3;
import unnamed.DispatchRunnable5;

/**
 * Process-wide holder for at most one loaded app-open ad. A non-null appOpenAd means ready; it is
 * cleared once shown or failed so the same ad is never shown twice.
 */
public class AdsAppOpen {
    private static AdsAppOpen instance;
    private AdsLoadListener adsLoadListener;
    private AppOpenAd appOpenAd = null;
    private boolean isLoading = false;

    // Entry points used by the dispatched runnables/tasks
    public static void dispatchShowOnWait(AdsAppOpen open, Activity activity, AdsListener listener) {
        open.showOnWait(activity, listener);
    }

    public static void dispatchShowComplete(AdsListener listener) {
        onShowComplete(listener);
    }

    public static void dispatchWaitLoop(AdsAppOpen open, int waitFor, Activity activity, AdsListener listener) {
        open.runWaitLoop(waitFor, activity, listener);
    }

    /**
     * Lazy and unsynchronized, so first access should come from a single thread.
     */
    public static AdsAppOpen get() {
        if (instance == null) {
            instance = new AdsAppOpen();
        }

        return instance;
    }

    private void showOnWait(Activity activity, AdsListener listener) {
        show(activity, listener);
    }

    private static void onShowComplete(AdsListener listener) {
        if (listener != null) {
            listener.onShowAdComplete();
        }
    }

    /**
     * Polls every 100 ms up to waitFor times, e.g. waitFor = 30 waits about 3 s. Thread.sleep
     * blocks the calling thread, so this must not run on the UI thread; results go back through
     * runOnUiThread. With waitFor <= 0 the loop never runs and the listener is never called.
     */
    private void runWaitLoop(int waitFor, Activity activity, AdsListener listener) {
        for (int i = 0; i < waitFor; i++) {
            try {
                // An interrupt is swallowed and polling goes on.
                Thread.sleep(100);
            } catch (Exception e) {
            }

            if (isReady()) {
                activity.runOnUiThread(new DispatchRunnable5(this, activity, listener, (byte) 0));
                break;
            } else if (i == waitFor - 1) {
                Log.e("waitAndShow appOpen i = " + i);
                activity.runOnUiThread(new DispatchRunnable3(listener, (byte) 5));
            }
        }
    }

    public boolean isReady() {
        return appOpenAd != null;
    }

    public void load() {
        Log.v("load appOpen: " + isReady() + " " + isLoading + " " + false + " " + BaseSettings.getInstance().isPremium());
        // Skips the request while an ad is held, while a load is in flight, or for premium users,
        // so concurrent calls never start duplicate loads.
        if (!isReady() && !isLoading && !BaseSettings.getInstance().isPremium()) {
            isLoading = true;
            appOpenAd = null;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.admob_key_aoa), request, new AppOpenAd.AppOpenAdLoadCallback() {
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.e("appOpen onAdFailedToLoad" + loadAdError);
                    // isLoading must be reset on both outcomes, or the guard in load() would block
                    // every later load.
                    AdsAppOpen.this.isLoading = false;
                    AdsAppOpen.this.appOpenAd = null;
                    // Only waitAndShow sets this listener, and it stays set for later loads.
                    if (AdsAppOpen.this.adsLoadListener != null) {
                        AdsAppOpen.this.adsLoadListener.onAdFailedToLoad();
                    }

                }

                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    Log.d("adsAppOpen onAdLoaded " + ad.getResponseInfo().getMediationAdapterClassName());
                    ad.setOnPaidEventListener(new OnPaidEventListener() {
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            LogManager.logAd_Impression(adValue, ad.getResponseInfo(), "APP_OPEN");
                        }
                    });
                    AdsAppOpen.this.isLoading = false;
                    // A successful load notifies no listener; readiness is seen by polling
                    // isReady().
                    AdsAppOpen.this.appOpenAd = ad;
                }
            });
        }

    }

    /**
     * adsListener gets onShowAdComplete exactly once on every path: premium, not ready, dismissed
     * or failed to show.
     */
    public void show(@NonNull final Activity activity, final AdsListener adsListener) {
        Log.d("show appOpen");
        if (BaseSettings.getInstance().isPremium()) {
            Log.d("purchase = true. không show appOpen");
            if (adsListener != null) {
                adsListener.onShowAdComplete();
            }

        } else {
            if (isReady()) {
                this.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        Log.d("appOpen onAdDismissedFullScreenContent");
                        // Cleared before load() so its isReady guard lets a fresh ad be fetched.
                        AdsAppOpen.this.appOpenAd = null;
                        if (adsListener != null) {
                            adsListener.onShowAdComplete();
                        }

                        AdsAppOpen.this.load();
                        // The last-show time is recorded only on dismissal, not when showing
                        // fails.
                        BaseSettings.getInstance().adsTimeLastShow();
                    }

                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        Log.d("appOpen onAdFailedToShowFullScreenContent " + adError.getMessage());
                        AdsAppOpen.this.appOpenAd = null;
                        if (adsListener != null) {
                            adsListener.onShowAdComplete();
                        }

                        AdsAppOpen.this.load();
                    }

                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                        Log.d("appOpen onAdShowedFullScreenContent");
                        LogManager.logEvent("af_aoa_displayed");
                        if (adsListener != null) {
                            adsListener.onAdShowedFullScreenContent();
                        }

                    }
                });
                this.appOpenAd.show(activity);
            } else {
                Log.d("The appOpen is not ready yet.");
                if (adsListener != null) {
                    adsListener.onShowAdComplete();
                }

                // Starts a load for a later call; this call does not wait for it.
                this.load();
            }

        }
    }

    public void waitAndShow(@NonNull final Activity activity, final AdsListener adsListener, final AdsLoadListener adsLoadListener, final int waitFor) {
        Log.d("waitAndShow appOpen false " + BaseSettings.getInstance().isPremium());
        if (BaseSettings.getInstance().isPremium()) {
            Log.d("purchase = true. không show appOpen");
            if (adsListener != null) {
                adsListener.onShowAdComplete();
            }

        } else {
            // Replaces any listener stored by an earlier call.
            AdsAppOpen.this.adsLoadListener = adsLoadListener;
            if (!isReady()) {
                load();
            }

            Tasks.call(new WaitAndShowTask(this, waitFor, activity, adsListener, (byte) 0));
        }
    }
}
