/*
 * Callbacks for one interstitial show; both methods do nothing by default.
 */
package com.alnolor.base.ads;

public abstract class AdsListener {
    public void onAdShowedFullScreenContent() {

    }

    public void onShowAdComplete() {

    }
}
