// Stand-in for an internal class of the AppLovin ad SDK (not served, obfuscated s1): lambda e; no SDK runs here.
package com.applovin.impl;

public class s1 {
    public static void e(s1 owner, String tag, String message, Throwable error) {
    }
}
