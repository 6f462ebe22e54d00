// Stand-in for an AppLovin ad-view internal (ad SDK, not served; obfuscated a): b records whether the view is shown.
package com.applovin.impl.adview;

public class a {
    public boolean visible;

    public static void b(a owner, boolean visible) {
        owner.visible = visible;
    }
}
