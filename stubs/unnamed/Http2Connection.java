package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for OkHttp's Http2Connection as CancelStreamTask uses it: its push observer, frame
 * writer and the pushed streams still wanted.
 */
public class Http2Connection {
    public final Object pushObserver;
    public final FrameWriter writer;
    public final Set currentPushRequests = new LinkedHashSet();

    public Http2Connection(Object pushObserver, FrameWriter writer) {
        this.pushObserver = pushObserver;
        this.writer = writer;
    }

    /** OkHttp's Http2Writer role: writes the frames of a connection. */
    public interface FrameWriter {
        void rstStream(int streamId, ErrorCode errorCode) throws IOException;
    }
}
