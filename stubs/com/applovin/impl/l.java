// Stand-in for an internal class of the AppLovin ad SDK (not served); only the members the first commit calls.
package com.applovin.impl;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class l {
    public static void d(l list, com.applovin.impl.sdk.l sdk, n adUnit, o network, n2 source, v2 target) {
    }

    public static void b(v2 target, n adUnit, o network, com.applovin.impl.sdk.l sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }
}
