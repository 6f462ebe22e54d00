// Stand-in for Glide's connectivity-monitor network callback (kind 2): keeps the holder's connected state.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Only stores the connected state, where Glide's callback also tells its listeners on the main
 * thread.
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final DispatchHolder holder;
    public final byte kind;

    public DefaultNetworkCallback(DispatchHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        synchronized (DispatchHolder.class) {
            holder.target = Boolean.TRUE;
        }
    }

    @Override
    public void onLost(Network network) {
        synchronized (DispatchHolder.class) {
            holder.target = Boolean.FALSE;
        }
    }
}
