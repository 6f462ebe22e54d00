// Stand-in for the Vungle SDK's AnalyticsClient (ad SDK, not served): lambda b logs an SDK error; nothing is sent here.
package com.vungle.ads.internal;

import com.vungle.ads.internal.protos.Sdk;

public final class AnalyticsClient {
    private AnalyticsClient() {
    }

    public static void b(Sdk.SDKError.Reason reason, String message, com.vungle.ads.internal.util.s logEntry) {
        android.util.Log.w("VungleAnalytics", reason + ": " + message);
    }
}
