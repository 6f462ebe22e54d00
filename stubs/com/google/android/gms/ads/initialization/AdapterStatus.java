// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): a
// mediation adapter's initialization status.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    State getInitializationState();

    int getLatency();

    enum State {
        NOT_READY,
        READY
    }
}
