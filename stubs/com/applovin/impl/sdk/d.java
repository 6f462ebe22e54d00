// Stand-in for an internal class of the AppLovin ad SDK (not served); only the members the first commit calls.
package com.applovin.impl.sdk;

import java.io.File;

public class d {
    public static class a {
    }

    public interface b {
        void a(a response);
    }

    public interface c {
        void a(com.applovin.impl.sdk.ad.b ad, String zoneId);
    }

    public static void b(d loader, File file, c listener, a response) {
    }
}
