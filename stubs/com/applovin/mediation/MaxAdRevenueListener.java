// Stand-in for AppLovin MAX's MaxAdRevenueListener (ad SDK, not served).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
