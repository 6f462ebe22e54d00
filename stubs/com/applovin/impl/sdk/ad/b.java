// Stand-in for an internal class of the AppLovin ad SDK (not served); only the members the first commit calls.
package com.applovin.impl.sdk.ad;

public class b {
    public static Object A(unnamed.AdRequestContext context, com.applovin.impl.m5 value) {
        return value;
    }
}
