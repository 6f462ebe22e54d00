// Stand-in for a Mintegral SDK component (not served, LoadCpt): lambda h; no SDK runs here.
package com.mbridge.msdk.config.component.load;

public class LoadCpt {
    public static void h(LoadCpt component, String unitId, com.mbridge.msdk.config.component.load.model.a request, com.mbridge.msdk.config.component.base.b callback) {
    }
}
