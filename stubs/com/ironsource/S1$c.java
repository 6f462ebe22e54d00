// Stand-in for an internal class of the ironSource SDK (not served, obfuscated S1$c): lambda b; no SDK runs here.
package com.ironsource;

public final class S1$c {
    public static void b(S1 owner, String value, S1.d listener) {
    }
}
