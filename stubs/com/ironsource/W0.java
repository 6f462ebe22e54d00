// Stand-in for an internal class of the ironSource SDK (not served, obfuscated W0) and its nested a; only passed on.
package com.ironsource;

public class W0 {
    public static class a {
    }
}
