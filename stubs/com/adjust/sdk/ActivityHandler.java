// Stand-in for Adjust (com.adjust.sdk, not served here): the SDK's activity handler in its
// obfuscated helpers: g starts it with a config, U tracks a third-party sharing setting. As in the
// Adjust stand-in, what is tracked is recorded in Adjust.tracked; nothing is sent.
package com.adjust.sdk;

public class ActivityHandler {
    public AdjustConfig config;

    public static void g(ActivityHandler handler, AdjustConfig config) {
        handler.config = config;
    }

    public static void U(AdjustThirdPartySharing sharing, ActivityHandler handler) {
        Adjust.tracked.add(sharing);
    }
}
