// Stand-in for an internal class of the ironSource SDK (not served, obfuscated B2): lambdas L, P and U; no SDK runs here.
package com.ironsource;

import java.util.Map;

public class B2 {
    public static void T(B2 owner, android.view.View view, android.widget.FrameLayout.LayoutParams params) {
    }

    public static void L(B2 owner, Ig event) {
    }

    public static void P(Throwable error, B2 owner) {
    }

    public static void U(B2 owner, Map values) {
    }
}
