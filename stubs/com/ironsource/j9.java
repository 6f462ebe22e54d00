// Stand-in for the ironSource ad SDK (not served), only what the first commit names;
package com.ironsource;

public class j9 {
    public static void c(j9 owner, boolean value) {
    }

    public static void b(j9 owner, boolean value) {
    }
}
