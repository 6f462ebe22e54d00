// Stand-in for a renamed internal of an ad SDK's downloader (not served): the response of a request, closed once read.
package unnamed;

import java.io.Closeable;

public class ResponseHandle implements Closeable {
    public RequestTask request;
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
