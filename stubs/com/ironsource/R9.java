// Stand-in for an internal class of the ironSource SDK (not served, obfuscated R9): lambdas b and c of its init; no SDK runs here.
package com.ironsource;

import android.content.Context;

import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public class R9 {
    public static void b(ue state, InitListener listener, ue result) {
    }

    public static void c(InitRequest request, Context context, InitListener listener) {
    }
}
