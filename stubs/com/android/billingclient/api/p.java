// Stand-in for Play Billing (com.android.billingclient:billing, not served here): its billing
// logger (obfuscated p); Z logs a billing event of an operation with its result, to logcat.
package com.android.billingclient.api;

import android.util.Log;
import unnamed.BillingEventType;

public class p {
    public void Z(int operation, BillingResult result, BillingEventType type) {
        Log.i("BillingLogger", type + " op=" + operation + " code=" + result.getResponseCode() + " " + result.getDebugMessage());
    }
}
