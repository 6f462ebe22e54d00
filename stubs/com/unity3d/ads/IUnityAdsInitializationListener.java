// Stand-in for Unity Ads' IUnityAdsInitializationListener (ad SDK, not served); only passed on.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
}
