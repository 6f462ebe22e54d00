/*
 * Immutable pair of a value and a millisecond interval, with equality and hashing based on both
 * fields.
 */
package unnamed;

public final class TimeInterval {

    public final Object value;
    public final long intervalInMilliseconds;

    /**
     * The constructor takes the interval first and the value second.
     */
    public TimeInterval(long intervalInMilliseconds, Object value) {
        this.value = value;
        this.intervalInMilliseconds = intervalInMilliseconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        Class<?> cls = other.getClass();
        // Requires the exact class, not just an instance of it.
        if (TimeInterval.class != cls) {
            return false;
        }
        TimeInterval timeInterval = (TimeInterval) other;
        if (this.intervalInMilliseconds != timeInterval.intervalInMilliseconds) {
            return false;
        }
        Object otherValue = timeInterval.value;
        Object thisValue = this.value;
        // Two null values count as equal; a null value never equals a non-null one.
        if (thisValue == null) {
            if (otherValue != null) {
                return false;
            }
        } else if (!thisValue.equals(otherValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long l = this.intervalInMilliseconds;
        Object obj = this.value;
        // Folds the long into an int and mixes in the value's hash. For example, interval 5 with a
        // null value gives (5 + 31) * 31 + 0 = 1116.
        return (((((int) (l ^ (l >>> 32))) + 31) * 31) + (obj == null ? 0 : obj.hashCode()));
    }

    @Override
    public final String toString() {
        return "TimeInterval [intervalInMilliseconds=" + intervalInMilliseconds + ", value=" + value + "]";
    }
}
