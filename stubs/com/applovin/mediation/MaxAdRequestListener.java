// Stand-in for AppLovin MAX's MaxAdRequestListener (ad SDK, not served).
package com.applovin.mediation;

public interface MaxAdRequestListener {
    void onAdRequestStarted(String adUnitId);
}
