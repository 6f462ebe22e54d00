// Stand-in for an AppLovin SDK internal (ad SDK, not served; obfuscated i0): a runs the follow-up once the given step has finished.
package com.applovin.impl;

public class i0 {
    public boolean lastResult;

    public static void a(i0 owner, boolean result, Runnable next) {
        owner.lastResult = result;
        if (next != null) {
            next.run();
        }
    }
}
