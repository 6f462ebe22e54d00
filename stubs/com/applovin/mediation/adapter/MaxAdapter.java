// Stand-in for the AppLovin ad SDK (not served), only what the first commit names;
// a mediation adapter's initialisation status and its completion listener.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    enum InitializationStatus {
        INITIALIZED_FAILURE, INITIALIZED_UNKNOWN, INITIALIZED_SUCCESS, INITIALIZING, DOES_NOT_APPLY, NOT_INITIALIZED
    }

    interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String message);
    }
}
