package unnamed;

import android.content.ServiceConnection;

/**
 * Stands in for Google Play services' marker of a connection that is bound without tracking.
 */
public interface DirectServiceConnection extends ServiceConnection {
}
