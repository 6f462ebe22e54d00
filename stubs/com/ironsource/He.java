// Stand-in for an internal class of the ironSource SDK (not served; obfuscated He): its event
// dispatch; f and a.c hand an event to a listener. No ironSource SDK runs, so the event is only
// kept as the last one delivered.
package com.ironsource;

public class He {
    public static final He a = new He();
    public static ye lastEvent;

    public static void f(se listener, ye event) {
        lastEvent = event;
    }

    public void c(se listener, ye event) {
        lastEvent = event;
    }
}
