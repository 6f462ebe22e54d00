// Stand-in for OkHttp 5's RealRoutePlanner (OkHttp 4 has no such type): plans deferred first, then a new one.
package unnamed;

import java.util.ArrayDeque;

public class DefaultRoutePlanner extends RoutePlanner {
    public final Call call = new Call();
    public final ArrayDeque<ConnectPlan> deferredPlans = new ArrayDeque<>();

    public ConnectPlan plan() {
        ConnectPlan deferred = deferredPlans.pollFirst();
        return deferred != null ? deferred : new ConnectPlan();
    }

    public boolean canRetry(Object failedConnection) {
        return !call.canceled && !deferredPlans.isEmpty();
    }

    /** The call a planner works for; canceled stops its planning loop. */
    public static final class Call {
        public volatile boolean canceled;
    }
}
