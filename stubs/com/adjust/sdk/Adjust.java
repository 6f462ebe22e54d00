// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served here): nothing is sent; the SDK's config, the events and the ad revenues tracked are recorded in memory, in order.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Adjust {
    private static AdjustConfig config;
    /** Every AdjustEvent and AdjustAdRevenue tracked, in order. */
    public static final List<Object> tracked = Collections.synchronizedList(new ArrayList<>());

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static AdjustConfig getConfig() {
        return config;
    }

    public static void trackEvent(AdjustEvent event) {
        tracked.add(event);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        tracked.add(adRevenue);
    }
}
