// Stand-in for an internal class of the Vungle ad SDK (not served; obfuscated t2): a(t2, context,
// placement, lazy) runs its deferred ad step; no Vungle SDK runs here, so the step only resolves
// the lazy value it was handed.
package com.vungle.ads.internal;

import android.content.Context;
import unnamed.LazyValue;

public class t2 {
    public static void a(t2 owner, Context context, String placementId, LazyValue value) {
        if (value != null) {
            value.getValue();
        }
    }
}
