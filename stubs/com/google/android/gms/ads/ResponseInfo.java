// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): the response of
// one load. Every ad of the stand-in comes from its own placeholder source, named by the ad unit it was
// requested for.
package com.google.android.gms.ads;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class ResponseInfo {
    private final AdapterResponseInfo loaded;

    public ResponseInfo(String adUnitId) {
        loaded = new AdapterResponseInfo(adUnitId, "Placeholder");
    }

    public String getMediationAdapterClassName() {
        return AdMobAdapter.class.getName();
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loaded;
    }
}
