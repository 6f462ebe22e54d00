/*
 * Holds a mutable pair of start and end longs.
 */
package unnamed;

public final class TimePair {
    public long endUs;
    public long startUs;

    public TimePair() {
        // -9223372036854775807 is Long.MIN_VALUE + 1. The no-argument constructor puts it in both
        // fields.
        this.startUs = -9223372036854775807L;
        this.endUs = -9223372036854775807L;
    }

    public TimePair(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public TimePair(long startUs, long endUs, int i) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    /**
     * This constructor leaves both fields at 0, unlike the no-argument one.
     */
    public TimePair(int i) {}
}
