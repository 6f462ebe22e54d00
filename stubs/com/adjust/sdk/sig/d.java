// Stand-in for an internal of the Adjust SDK (not served), only what the first commit names;
package com.adjust.sdk.sig;

public class d {
    public static Object a(d owner, Object value) {
        return value;
    }
}
