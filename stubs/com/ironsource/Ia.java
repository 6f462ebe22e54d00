// Stand-in for an internal class of the ironSource SDK (not served, obfuscated Ia): lambda d; no SDK runs here.
package com.ironsource;

public class Ia {
    public static void d(Ia owner, f3.c event, long timestamp) {
    }
}
