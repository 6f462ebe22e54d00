// Stand-in for Unity LevelPlay's LevelPlayImpressionDataListener (ad SDK, not served); only passed on.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
}
