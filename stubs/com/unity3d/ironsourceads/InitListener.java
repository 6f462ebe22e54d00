// Stand-in for Unity LevelPlay's ironSource-ads InitListener (ad SDK, not served); only passed on.
package com.unity3d.ironsourceads;

public interface InitListener {
}
