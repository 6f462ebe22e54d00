// Stand-in for Firebase measurement's internal (play-services-measurement, not served here): its copy of
// protobuf's InvalidProtocolBufferException; a tells that it wraps an I/O error.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzaeh extends IOException {
    public boolean a;

    public zzaeh(String message) {
        super(message);
    }

    public zzaeh(String message, Throwable cause) {
        super(message, cause);
    }
}
