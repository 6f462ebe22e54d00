// Stand-in for a Mintegral SDK component (not served, AsyCpt): lambda h; no SDK runs here.
package com.mbridge.msdk.config.component.asy;

public class AsyCpt {
    public static void h(AsyCpt component, com.mbridge.msdk.config.component.base.b callback) {
    }
}
