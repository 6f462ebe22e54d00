// Stand-in for the AppLovin ad SDK (not served), only what the first commit names;
package com.applovin.impl.mediation;

import com.applovin.impl.x4;
import com.applovin.mediation.adapter.MaxAdapter;

public class f {
    public static void b(x4 owner, MaxAdapter.InitializationStatus status, String message) {
    }
}
