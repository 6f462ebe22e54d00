// Stand-in for Unity Ads' IUnityAdsShowListener (ad SDK, not served); only passed on.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
}
