// Stand-in for AppLovin MAX's MaxAd (ad SDK, not served): the ad unit an ad belongs to and its revenue.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    double getRevenue();
}
