// Stand-in for Play services' GoogleApiClient connection-failure handler (an SDK internal).
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ApiConnectionHandler {
    void onConnectionFailed(ConnectionResult result);
}
