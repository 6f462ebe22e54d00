// Stand-in for LevelPlay's native ad data (not served); only passed on.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
