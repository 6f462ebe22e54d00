// Stand-in for an internal class of the AppLovin ad SDK (not served, obfuscated j): lambda a and nested b; no SDK runs here.
package com.applovin.impl;

public class j {
    public static class b {
    }

    public static void a(j owner, b listener, String first, String second) {
    }
}
