/*
 * Callback raised when an interstitial load fails; it does nothing by default.
 */
package com.alnolor.base.ads;

public abstract class AdsLoadListener {
    public void onAdFailedToLoad() {

    }
}
