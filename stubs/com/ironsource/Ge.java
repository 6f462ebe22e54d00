// Stand-in for an internal class of the ironSource SDK (not served; obfuscated Ge): m hands an
// event to a listener (DispatchRunnable2), p starts a load in a context with its options and
// callback b (TaskDispatcher). No ironSource SDK runs, so the event and request are only kept as
// the last ones.
package com.ironsource;

import android.content.Context;

public class Ge {
    public static ye lastEvent;
    public static b lastCallback;

    public static void m(se listener, ye event) {
        lastEvent = event;
    }

    public static void p(Ge target, Context context, Ae options, b callback) {
        lastCallback = callback;
    }

    /** The callback of a load. */
    public static class b {
    }
}
