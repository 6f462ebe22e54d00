// Stand-in for an internal class of the AppLovin ad SDK (not served, obfuscated g1): lambdas c and d; no ad is opened here.
package com.applovin.impl;

import android.app.Activity;
import android.net.Uri;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

public class g1 {
    public static void c(g1 owner, AppLovinNativeAdImpl ad, Activity activity, Uri uri) {
    }

    public static void d(g1 owner, com.applovin.impl.adview.a view, Activity activity, Uri uri) {
    }
}
