// Stand-in for an internal class of the AppLovin ad SDK (not served, obfuscated n5): lambda a; no SDK runs here.
package com.applovin.impl;

public class n5 {
    public static void a(n5 owner, Thread thread, long timestamp) {
    }
}
