// Stand-in for an internal class of the AppLovin ad SDK (not served, obfuscated r2): the presenter lambda c; no ad is shown here.
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class r2 {
    public static void c(r2 presenter, Activity activity, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
    }
}
