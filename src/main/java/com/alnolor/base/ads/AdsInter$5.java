/*
 * Polls an AdsInter from a background thread until it holds a loaded interstitial, checking every
 * 100 ms for at most countTime checks. When an ad is ready, the show is posted to the activity's
 * UI thread under the "inter_splash" screen name, and the time since timeTmpSplashAds is logged.
 * If the last check still finds no ad, handleTimeout runs on the UI thread instead.
 * AdsInter.waitAndShow requests a load and then starts this thread.
 */
package com.alnolor.base.ads;

import android.app.Activity;

import com.alnolor.base.manager.LogManager;
import com.alnolor.base.utils.Log;

class AdsInter$5 extends Thread {
    final AdsInter adsInter;
    final int countTime;
    final Activity activity;
    final AdsListener adsListener;
    final long timeTmpSplashAds;

    public AdsInter$5(AdsInter adsInter, int countTime, Activity activity, AdsListener adsListener, long timeTmpSplashAds) {
        this.adsInter = adsInter;
        this.countTime = countTime;
        this.activity = activity;
        this.adsListener = adsListener;
        this.timeTmpSplashAds = timeTmpSplashAds;
    }

    /**
     * The wait ended with no ad: on the UI thread, the timeout is logged (only when no load failure has been
     * recorded) and the listener goes on.
     */
    static void handleTimeout(AdsInter$5 thread, AdsListener adsListener) {
        if (thread.adsInter.loadFailReason.isEmpty()) {
            LogManager.logAdsInter("fail_" + "inter_splash", thread.adsInter.loadFailReason, "time_out_" + "inter_splash");
        }
        if (adsListener != null) {
            adsListener.onShowAdComplete();
        }
    }

    @Override
    public void run() {
        super.run();
        // Luồng con chạy đoạn code này
        for (int i = 0; i < countTime; i++) {
            try {
                // Each check waits 100 ms first, so countTime 50 allows about 5 seconds; with
                // countTime zero or less the loop body never runs.
                Thread.sleep(100);
            } catch (Exception e) {

            }

            if (adsInter.isReady() == false) {
                // The timeout is raised only on the final check, not on each miss.
                if (i == countTime - 1) {
                    Log.e("waitAndShow adsInter i = " + i);
                    activity.runOnUiThread(() -> handleTimeout(this, adsListener));
                }
            } else {
                activity.runOnUiThread(() -> {
                    adsInter.show(activity, adsListener, false, false, "inter_splash", false);
                });
                // The elapsed time covers both the load and the polling, measured from
                // waitAndShow.
                LogManager.logLoadTime("splash_ads_load_time", System.currentTimeMillis() - timeTmpSplashAds);
                // Polling stops here, so the show is posted only once.
                break;
            }
        }
    }
}
