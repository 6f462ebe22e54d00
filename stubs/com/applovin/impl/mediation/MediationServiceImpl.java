// Stand-in for the AppLovin MAX mediation service (not served): lambda d; no ad loads here.
package com.applovin.impl.mediation;

import com.applovin.impl.g3;
import com.applovin.mediation.MaxAdListener;

public class MediationServiceImpl {
    public static void d(MediationServiceImpl service, g3 ad, Long elapsed, MaxAdListener listener) {
    }
}
