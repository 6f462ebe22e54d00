// Stand-in for an internal of the Vungle ad SDK (not served), only what the first commit names;
// the platform helper that keeps the app-set id it is given.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class c {
    public AppSetIdInfo appSetIdInfo;

    public static void a(c platform, AppSetIdInfo info) {
        platform.appSetIdInfo = info;
    }
}
