// Stand-in for an internal of the Google Mobile Ads SDK (not served): the flag store. zzc() is the one
// store; a(), get() and getValue() answer a flag's default value (flags are DefaultedFlag objects).
package com.google.android.gms.ads.internal.client;

import unnamed.DefaultedFlag;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object a(Object flag) {
        return ((DefaultedFlag) flag).defaultValue;
    }

    public Object get(Object flag) {
        return a(flag);
    }

    public Object getValue(Object flag) {
        return a(flag);
    }

    public Object getFlag(Object flag) {
        return a(flag);
    }
}
