// Stand-in for the Vungle SDK's protobuf messages (ad SDK, not served): only the SDK error reason type.
package com.vungle.ads.internal.protos;

public final class Sdk {
    private Sdk() {
    }

    public static final class SDKError {
        public enum Reason {
            UNKNOWN_ERROR
        }
    }
}
