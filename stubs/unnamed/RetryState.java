// Stand-in for Volley's DefaultRetryPolicy: attempts so far and the current timeout.
package unnamed;

public final class RetryState {
    public int currentTimeoutMs;
    public int retryCount;

    public RetryState(int initialTimeoutMs) {
        this.currentTimeoutMs = initialTimeoutMs;
    }
}
