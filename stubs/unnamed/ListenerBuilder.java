// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: builds the listener module of a request.
package unnamed;

import java.util.concurrent.Executor;


public class ListenerBuilder {
    public Object listener;
    public Executor executor;

    public void setListener(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
