// Stand-in for an SDK retry policy (Google Tasks / Crashlytics worker policy): a mode and a timeout in ms.
package unnamed;

public final class RetryAction {
    public final int mode;
    public final long timeoutMillis;

    public RetryAction(int mode, long timeoutMillis) {
        this.mode = mode;
        this.timeoutMillis = timeoutMillis;
    }
}
