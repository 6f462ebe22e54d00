// Stand-in for DataTransport's monotonic clock: time since boot in ms.
package unnamed;

public interface UptimeSource {
    default long now() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
