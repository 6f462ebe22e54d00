// Stand-in for an AppLovin SDK internal (ad SDK, not served; obfuscated q4): k records a finished step's result.
package com.applovin.impl;

public class q4 {
    public boolean result;

    public static void k(q4 owner, boolean result) {
        owner.result = result;
    }
}
