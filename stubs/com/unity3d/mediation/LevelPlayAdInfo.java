// Stand-in for Unity LevelPlay (ironSource mediation, not served here): the information about a
// shown ad (its ad unit).
package com.unity3d.mediation;

public class LevelPlayAdInfo {
    public final String adUnitId;

    public LevelPlayAdInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
