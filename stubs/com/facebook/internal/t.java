// Stand-in for the Facebook SDK's app settings (not served, obfuscated t): b is the session timeout in seconds.
package com.facebook.internal;

public class t {
    public final int b;

    public t(int sessionTimeoutSeconds) {
        this.b = sessionTimeoutSeconds;
    }
}
