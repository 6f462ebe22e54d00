// Stand-in for the Mintegral ad SDK (not served), only what the first commit names;
// the device-info provider that keeps what was collected.
package com.mbridge.msdk.config.component.info.provider;

import java.util.Map;

public class a {
    public Map info;

    public static void a(a provider, Map info) {
        provider.info = info;
    }
}
