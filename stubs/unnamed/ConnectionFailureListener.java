package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stands in for Google Play services' OnConnectionFailedListener.
 */
public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionResult result);
}
