// Stand-in for an internal class of the ironSource SDK (not served, obfuscated S1) and its nested listener d; only passed on.
package com.ironsource;

public class S1 {
    public static class d {
    }
}
