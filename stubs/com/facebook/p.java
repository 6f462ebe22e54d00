// Stand-in for the Facebook SDK's FacebookSdk (com.facebook:facebook-core, obfuscated p; the app never
// initializes it): a is the SDK object, a() its application context, b() its application id, b_3 the
// lock of its state. Uninitialized: no context and no id.
package com.facebook;

import android.content.Context;

public final class p {
    public static final p a = new p();
    public static final Object b_3 = new Object();
    private static Context context;
    private static String applicationId;

    private p() {
    }

    public static Context a() {
        return context;
    }

    public static String b() {
        return applicationId;
    }
}
