// Stand-in for the AppLovin ad SDK (not served): a plain placeholder that lets the project's code run;
// the AppLovin mediation adapter's helper that reads the zone id from the server parameters.
package com.applovin.mediation;

import android.os.Bundle;

public final class AppLovinUtils {
    public static String retrieveZoneId(Bundle serverParameters) {
        return serverParameters == null ? "" : serverParameters.getString("zone_id", "");
    }
}
