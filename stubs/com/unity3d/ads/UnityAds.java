// Stand-in for Unity Ads' UnityAds (ad SDK, not served): its init error kinds and lambdas a and c of a failed show or load; no SDK runs here.
package com.unity3d.ads;

public final class UnityAds {
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED
    }

    private UnityAds() {
    }

    public static void a(IUnityAdsShowListener listener, String placementId, Throwable error) {
    }

    public static void c(IUnityAdsLoadListener listener, String placementId, Throwable error) {
    }
}
