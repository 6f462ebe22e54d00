/*
 * Draws random longs from the calling thread's ThreadLocalRandom, with from inclusive and until
 * exclusive. from >= until throws IllegalArgumentException.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends PlatformRandom {
    @Override
    public final long nextLongInRange(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }
}
