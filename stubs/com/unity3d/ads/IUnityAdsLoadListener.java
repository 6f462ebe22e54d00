// Stand-in for Unity Ads' IUnityAdsLoadListener (ad SDK, not served); only passed on.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
}
