// Stand-in for an internal of the Google Mobile Ads SDK (not served): its HTTP pinger. No ad server is
// reached from this build, so every ping ends as a permanent failure and nothing is sent.
package com.google.android.gms.ads.internal.util.client;

import java.util.Map;

public class zzu {
    public zzt zzc(String url, Map headers) {
        return zzt.PERMANENT_FAILURE;
    }
}
