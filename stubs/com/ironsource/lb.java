// Stand-in for an internal class of the ironSource SDK (not served; obfuscated lb): an ad's
// listener bridge; e and i hand it an ad's info (shown, clicked), kept as the last info it was
// given.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class lb {
    public LevelPlayAdInfo lastShown;
    public LevelPlayAdInfo lastClicked;

    public static void e(lb target, LevelPlayAdInfo info) {
        target.lastShown = info;
    }

    public static void i(lb target, LevelPlayAdInfo info) {
        target.lastClicked = info;
    }
}
