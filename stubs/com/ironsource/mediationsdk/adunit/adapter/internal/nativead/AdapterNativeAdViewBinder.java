// Stand-in for LevelPlay's native ad view binder (not served); only passed on.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
