package unnamed;

/**
 * Stands in for Okio's Timeout as these copies name it: a deadline that can be set and cleared.
 */
public class Timeout {
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public Timeout clearDeadline() {
        hasDeadline = false;
        return this;
    }
}
