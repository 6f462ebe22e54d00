// Stand-in for an internal class of the AppLovin ad SDK (not served); only the members the first commit calls.
package com.applovin.impl.privacy.cmp;

import com.applovin.impl.m0;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class a {
    public static class a_2 {
    }

    public static void e(a flow, a_2 listener, FormError error, m0 state, ConsentForm form) {
    }

    public static void f(m0 state, a_2 listener, a flow, FormError error) {
    }
}
