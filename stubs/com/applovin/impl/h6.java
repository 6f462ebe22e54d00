// Stand-in for the AppLovin ad SDK (not served), only what the first commit names;
package com.applovin.impl;

public class h6 {
    public static void e(h6 owner, boolean success, t2 result, Exception error) {
    }
}
