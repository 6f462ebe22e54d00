/*
 * Record for one service component: binder, bound flag, pending request queue and a count, all
 * public and updated nowhere in this class.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {
    public ServiceBinder serviceBinder;
    public boolean bound = false;
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public int pendingCount = 0;
    public final ComponentName componentName;

    public ServiceConnectionState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
