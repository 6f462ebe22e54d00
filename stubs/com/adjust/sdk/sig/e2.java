// Stand-in for an internal of the Adjust SDK (not served), only what the first commit names;
package com.adjust.sdk.sig;

public class e2 {
    public static Object a(l2 owner, int value) {
        return value;
    }
}
