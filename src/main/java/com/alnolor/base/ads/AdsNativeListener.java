/*
 * No-op callbacks for load success, load failure and close.
 */
package com.alnolor.base.ads;

public abstract class AdsNativeListener {
    public void onNativeAdLoaded(AdsNative adsNative) {}

    public void onAdFailedToLoad() {}

    public void onClose() {}
}
