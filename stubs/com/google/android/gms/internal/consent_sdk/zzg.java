// Stand-in for the User Messaging Platform's internal (user-messaging-platform, not served here):
// its request error, with an error code.
package com.google.android.gms.internal.consent_sdk;

public class zzg extends Exception {
    public final int code;

    public zzg(int code, String message) {
        super(message);
        this.code = code;
    }
}
