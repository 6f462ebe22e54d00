// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: runs a native-ad request; no ad server is reached from this build, so each request fails (no fill).
package unnamed;

public class RequestManager {
    public Object createRequest() {
        return new Object();
    }

    public TaskFuture submit(Object request) {
        TaskFuture future = new TaskFuture();
        future.setException(new IllegalStateException("No fill."));
        return future;
    }
}
