// Stand-in for AppLovin's internal (com.applovin:applovin-sdk, not served here; obfuscated y1): the
// ad view's UI helpers; i, j and d run the given task for the view, here at once on the caller's
// thread.
package com.applovin.impl;

import com.applovin.impl.adview.g;

public final class y1 {
    private y1() {
    }

    public static void i(g adView, Runnable task) {
        task.run();
    }

    public static void j(g adView, Runnable task) {
        task.run();
    }

    public static void d(g adView, Runnable task) {
        task.run();
    }
}
