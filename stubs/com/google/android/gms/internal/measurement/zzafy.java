// Stand-in for Firebase measurement's internal (play-services-measurement, not served here): its
// copy of protobuf's UninitializedMessageException; d() turns it into the parse error.
package com.google.android.gms.internal.measurement;

public class zzafy extends RuntimeException {
    public zzafy(String message) {
        super(message);
    }

    public zzaeh d() {
        return new zzaeh(getMessage());
    }
}
