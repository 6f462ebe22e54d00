// Stand-in for a library click debouncer (an invented name): lets one action through per interval.
package unnamed;

import android.os.SystemClock;

public final class Debouncer {
    public final long intervalMs;
    private long last = -1L;

    public Debouncer(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public synchronized boolean tryAcquire() {
        long now = SystemClock.elapsedRealtime();
        if (last >= 0 && now - last < intervalMs) {
            return false;
        }
        last = now;
        return true;
    }
}
