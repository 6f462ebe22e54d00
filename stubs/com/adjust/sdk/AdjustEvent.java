// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android, not served here): an event, named by its token.
package com.adjust.sdk;

public class AdjustEvent {
    public final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
