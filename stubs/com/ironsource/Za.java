// Stand-in for an internal class of the ironSource/LevelPlay SDK (not served, obfuscated Za): lambdas f and k; no SDK runs here.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.rewarded.LevelPlayReward;

public class Za {
    public static void f(Za owner, long timestamp, LevelPlayAdError error) {
    }

    public static void k(Xc owner, LevelPlayReward reward, String adUnitId, W0.a listener) {
    }
}
