/*
 * Receives a loaded native ad for one AdsNative. It attaches a paid-event logger, updates the
 * view's loading flags, then shows the ad and notifies the listener on the main thread, posting
 * through RunnableDispatch when the callback arrives on another thread.
 */
package com.alnolor.base.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.alnolor.base.manager.LogManager;
import com.alnolor.base.utils.Log;

class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    final AdsNative adsNative;

    public NativeAdLoadedListener(AdsNative adsNative) {
        this.adsNative = adsNative;
    }

    /**
     * Main-thread half of the dispatch, run by RunnableDispatch with kind 1.
     */
    void setNativeAdAndNotify(NativeAd nativeAd) {
        adsNative.setNativeAd(nativeAd);

        if (adsNative.adsNativeListener != null)
            adsNative.adsNativeListener.onNativeAdLoaded(adsNative);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.d("adsNative onNativeAdLoaded " + adsNative.getTag());

        LogManager.logEvent("af_native_called");

        nativeAd.setOnPaidEventListener(new NativeAdPaidEventListener(this, nativeAd));

        // The flags are set before dispatch, so isLoaded is already true when the posted work
        // runs.
        adsNative.isLoaded = true;
        adsNative.isLoading = false;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            adsNative.setNativeAd(nativeAd);
            if (adsNative.adsNativeListener != null)
                adsNative.adsNativeListener.onNativeAdLoaded(adsNative);
        } else {
            LogManager.logEventFirebase("native_loaded_background");

            new Handler(Looper.getMainLooper()).post(new RunnableDispatch(this, nativeAd, (byte) 1));
        }
    }
}
