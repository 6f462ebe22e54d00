/*
 * Receives the outcome of an AdsBanner load, once per listener registration.
 */
package com.alnolor.base.ads;

public interface AdsBannerListener {
    void onAdLoaded();
    void onAdFailedToLoad();
}
