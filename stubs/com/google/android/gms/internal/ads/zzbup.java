// Stand-in for an obfuscated Google Mobile Ads exception (the JavaScript engine failure); the SDK is not served.
package com.google.android.gms.internal.ads;

public class zzbup extends Exception {
    public zzbup(String message) {
        super(message);
    }
}
