// Stand-in for an ironSource LevelPlay listener wrapper (ad SDK, not served; obfuscated Da): m tells its listener an ad was shown or failed.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class Da {
    public LevelPlayAdInfo lastShown;
    public LevelPlayAdInfo lastFailed;

    public static void m(boolean shown, LevelPlayAdInfo info, Da owner) {
        if (shown) {
            owner.lastShown = info;
        } else {
            owner.lastFailed = info;
        }
    }

    /** Lambda f: an ad failed; its info is kept as the last failed one. */
    public static void f(LevelPlayAdInfo info, com.unity3d.mediation.LevelPlayAdError error, Da owner) {
        owner.lastFailed = info;
    }
}
