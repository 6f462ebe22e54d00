// Stand-in for an internal class of the ironSource SDK (not served, obfuscated T8): lambda c hands impression data to a listener; no impressions here.
package com.ironsource;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

public class T8 {
    public static void c(T8 owner, String data, LevelPlayImpressionDataListener listener) {
    }
}
