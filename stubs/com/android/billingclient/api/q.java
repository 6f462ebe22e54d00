// Stand-in for Play Billing (com.android.billingclient:billing, not served here): its result helper
// (obfuscated q); a makes a BillingResult of a code and message.
package com.android.billingclient.api;

public final class q {
    private q() {
    }

    public static BillingResult a(Integer responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
