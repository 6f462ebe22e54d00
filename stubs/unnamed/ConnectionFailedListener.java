// Stand-in for Play services' OnConnectionFailedListener (play-services-base, not on the class path).
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
