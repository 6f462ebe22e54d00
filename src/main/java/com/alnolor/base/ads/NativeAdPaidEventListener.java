/*
 * Logs each paid event of one native ad as an ad impression, passing the reported value and the
 * ad's response info to LogManager under the label NATIVE.
 */
package com.alnolor.base.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.alnolor.base.manager.LogManager;

class NativeAdPaidEventListener implements OnPaidEventListener {
    final NativeAdLoadedListener loadedListener;
    final NativeAd nativeAd;

    public NativeAdPaidEventListener(NativeAdLoadedListener loadedListener, NativeAd nativeAd) {
        this.loadedListener = loadedListener;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        LogManager.logAd_Impression(adValue, nativeAd.getResponseInfo(), "NATIVE");
    }
}
