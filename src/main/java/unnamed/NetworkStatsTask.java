/*
 * Reads network usage for a time window through a reflected static method, then copies the numbers
 * into a shared signal builder. a() invokes the method held in e with the capabilities object and
 * the start and end times. It then parses the returned string into values keyed 0, 1 and 2, and
 * writes them into the builder's signal while holding a lock on the builder. Nothing is read or
 * written when no capabilities holder was given.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class NetworkStatsTask extends ReflectiveSignalTask {

    public final NetworkCapabilitiesHolder capabilities;
    public final long startTime;
    public final long endTime;

    public NetworkStatsTask(SignalTaskOwner owner, SignalTaskConfig builder, int index, NetworkCapabilitiesHolder capabilities, long startTime, long endTime) {
        // Passes two empty strings and the constant 11 to the superclass, along with the owner,
        // config and index.
        super(owner, "", "", builder, index, 11);
        this.capabilities = capabilities;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        NetworkCapabilitiesHolder capabilities = this.capabilities;
        if (capabilities != null) {
            NetworkCapabilities networkCapabilities = (NetworkCapabilities) capabilities.b;
            Method method = e;
            // The receiver is null because the method is static. Failures reach the caller as
            // IllegalAccessException or InvocationTargetException.
            String result = (String) method.invoke(null, networkCapabilities,
                    Long.valueOf(this.startTime), Long.valueOf(this.endTime));
            NetworkStatsValues stats = new NetworkStatsValues();
            HashMap values = StatsTextParser.B(result);
            if (values != null) {
                stats.g = (Long) values.get(0);
                stats.h = (Long) values.get(1);
                stats.i = (Long) values.get(2);
            }
            NetworkStatsSignalBuilder state = this.d;
            // Locking on the shared builder keeps each e() call and its setter together, so
            // concurrent tasks do not interleave their writes.
            synchronized (state) {
                long longValue = stats.g;
                state.e();
                ((NetworkStatsSignal) state.b).H0(longValue);
                // negative values are not reported
                if ((Long) stats.h >= 0) {
                    long longValue2 = (Long) stats.h;
                    state.e();
                    ((NetworkStatsSignal) state.b).f0(longValue2);
                }
                // Like the value above, this one is written only when it is zero or more.
                if ((Long) stats.i >= 0) {
                    long longValue3 = (Long) stats.i;
                    state.e();
                    ((NetworkStatsSignal) state.b).g0(longValue3);
                }
            }
        }
    }
}
