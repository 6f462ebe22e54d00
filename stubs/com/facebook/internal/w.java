// Stand-in for the Facebook SDK's app settings manager (not served, obfuscated w): the SDK is never set up, so no app has settings.
package com.facebook.internal;

public class w {
    public static t b(String applicationId) {
        return null;
    }
}
