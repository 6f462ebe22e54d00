// Stand-in for an internal class of the AppLovin ad SDK (not served); only the members the first commit calls.
package com.applovin.impl.sdk;

public class e {
    public static class a {
    }

    public static void a(e service, a request, d.a response, com.applovin.impl.u task, com.applovin.impl.sdk.ad.b ad, String zoneId) {
    }

    public static void d(e service, d.a response) {
    }
}
