// Stand-in for the ironSource native ad listener (not served); only passed on.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {
}
