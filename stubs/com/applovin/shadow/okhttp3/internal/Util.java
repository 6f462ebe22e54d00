// Stand-in for the AppLovin ad SDK (not served), only what the first commit names;
// its shaded OkHttp copy's helper: the factory that gives the same listener for every call.
package com.applovin.shadow.okhttp3.internal;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;

public final class Util {
    public static EventListener a(EventListener listener, Call call) {
        return listener;
    }
}
