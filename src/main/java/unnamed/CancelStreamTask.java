/*
 * Callable task that cancels a pushed HTTP/2 stream. It writes a stream reset with the CANCEL
 * error code through the connection's writer, then removes the stream id from the connection's set
 * of current push requests while holding the connection's monitor. The two constructors set a type
 * byte that picks the switch branch in invoke. Both branches perform the same steps and return the
 * unit value.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CancelStreamTask implements Callable2 {
    public final byte type;
    public final List headers;
    public final Http2Connection connection;
    public final int streamId;


    /**
     * This constructor sets type 1, so invoke takes the default branch; the boolean argument is
     * not stored.
     */
    public CancelStreamTask(Http2Connection http2Connection, int i, List list, boolean z) {
        this.type = (byte) 1;
        this.connection = http2Connection;
        this.streamId = i;
        this.headers = list;
    }


    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Http2Connection http2Connection = this.connection;
                int i = this.streamId;
                http2Connection.pushObserver.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The reset is written before the bookkeeping removal. If the write throws an
                    // IOException, the removal is skipped, the exception is swallowed, and the
                    // unit value is still returned.
                    http2Connection.writer.rstStream(i, ErrorCode.CANCEL);
                    // Locks the connection object while its push-request set is changed.
                    synchronized (http2Connection) {
                        http2Connection.currentPushRequests.remove(i);
                    }
                } catch (IOException e) {
                }
                return UnitValue.INSTANCE;
            default:
                Http2Connection http2ConnectionFin = this.connection;
                int streamID = this.streamId;
                http2ConnectionFin.pushObserver.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    http2ConnectionFin.writer.rstStream(streamID, ErrorCode.CANCEL);
                    synchronized (http2ConnectionFin) {
                        http2ConnectionFin.currentPushRequests.remove(streamID);
                    }
                } catch (IOException e2) {
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * This constructor sets type 0, so invoke takes the first case.
     */
    public CancelStreamTask(Http2Connection http2Connection, int i, List list) {
        this.type = (byte) 0;
        this.connection = http2Connection;
        this.streamId = i;
        this.headers = list;
    }
}
