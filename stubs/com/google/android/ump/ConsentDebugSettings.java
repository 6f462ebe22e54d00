// Stand-in for Google User Messaging Platform (com.google.android.ump:user-messaging-platform, not served here).
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    /** Whether this device is a test device (none is registered here). */
    public boolean isTestDevice() {
        return false;
    }

    /** The debug geography (0: disabled). */
    public int getDebugGeography() {
        return 0;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
