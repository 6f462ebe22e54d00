// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the direct executors.
package unnamed;

public final class DirectExecutors {
    public static final DirectExecutor DIRECT = new DirectExecutor();
    public static final DirectExecutor SEQUENTIAL = new DirectExecutor();
    public static final DirectExecutor INSTANCE = DIRECT;
}
