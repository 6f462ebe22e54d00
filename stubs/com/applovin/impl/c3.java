// Stand-in for the AppLovin ad SDK (not served), only what the first commit names;
package com.applovin.impl;

public class c3 {
    public static Object t(c3 owner, m5 value) {
        return value;
    }
}
