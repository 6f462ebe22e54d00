/*
 * Turns a non-negative timeout in any TimeUnit into an int count of milliseconds, rejecting values
 * that would overflow an int or would round down to zero.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Checks a timeout and gives it in milliseconds.
 */
public final class Timeouts {
    private Timeouts() {
    }

    public static int toMillis(long timeout, TimeUnit unit) {
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        long millis = unit.toMillis(timeout);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        // A positive timeout under one millisecond, such as 500 microseconds, truncates to 0, so
        // it is rejected rather than returned as 0.
        if (millis == 0 && timeout > 0) {
            throw new IllegalArgumentException("timeout too small");
        }
        return (int) millis;
    }
}
