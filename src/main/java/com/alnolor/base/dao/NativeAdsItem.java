package com.alnolor.base.dao;

import com.alnolor.base.ads.AdsNative;

/**
 * A native ad view kept in a list for later use, with the time it was made: a native ad is used within an
 * hour of its load, after that it is expired.
 */
public class NativeAdsItem {
    public static final long EXPIRY_MILLIS = 60 * 60 * 1000L;

    private final AdsNative adsNative;
    private final long timeCreated;

    public NativeAdsItem(AdsNative adsNative) {
        this.adsNative = adsNative;
        this.timeCreated = System.currentTimeMillis();
    }

    public AdsNative getAdsNative() {
        return adsNative;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() - timeCreated > EXPIRY_MILLIS;
    }
}
