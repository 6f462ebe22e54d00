// Stand-in for Unity LevelPlay's ad error (not served); only passed on.
package com.unity3d.mediation;

public class LevelPlayAdError {
}
