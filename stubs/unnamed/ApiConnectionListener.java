package unnamed;

import android.os.Bundle;

/**
 * Stands in for Google Play services' ConnectionCallbacks: connected (with hints) or suspended
 * (with a cause).
 */
public interface ApiConnectionListener {
    void onBundleReady(Bundle connectionHint);

    void notifyIndex(int cause);
}
