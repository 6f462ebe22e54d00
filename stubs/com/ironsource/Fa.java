// Stand-in for an internal class of the ironSource SDK (not served, obfuscated Fa): lambda b; no SDK runs here.
package com.ironsource;

public class Fa {
    public static void b(Fa owner, L2 unit, f3 event, Long timestamp) {
    }
}
