// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): the value of a
// paid event. The placeholder ads earn nothing, so they report 0 micros.
package com.google.android.gms.ads;

public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
