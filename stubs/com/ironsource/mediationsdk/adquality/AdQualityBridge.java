// Stand-in for ironSource's ad quality bridge (ad SDK, not served): lambda a; no SDK runs here.
package com.ironsource.mediationsdk.adquality;

public class AdQualityBridge {
    public static void a(AdQualityBridge bridge) {
    }
}
