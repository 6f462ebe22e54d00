// Stand-in for Unity LevelPlay's ironSource-ads InitRequest (ad SDK, not served); only passed on.
package com.unity3d.ironsourceads;

public class InitRequest {
}
