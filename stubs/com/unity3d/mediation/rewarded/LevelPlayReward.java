// Stand-in for Unity LevelPlay's reward (not served); only passed on.
package com.unity3d.mediation.rewarded;

public class LevelPlayReward {
}
