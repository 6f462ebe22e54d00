// Stand-in for the AppLovin SDK's full-screen ad activity (not served): its lambdas e and f; no ad is shown here.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void d(AppLovinFullscreenActivity activity) {
    }

    public static void e(AppLovinFullscreenActivity activity, Long delayMillis) {
    }

    public static void f(AppLovinFullscreenActivity activity, com.applovin.impl.r2 presenter) {
    }
}
