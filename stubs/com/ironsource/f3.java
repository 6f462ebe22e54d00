// Stand-in for an internal class of the ironSource SDK (not served, obfuscated f3) and its nested c; only passed on.
package com.ironsource;

public class f3 {
    public static class c {
    }
}
