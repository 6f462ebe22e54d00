/*
 * Frames outgoing body bytes in HTTP/1.1 chunked transfer encoding on the exchange's connection
 * sink. Each non-empty write emits one chunk; close appends the zero-size terminating chunk,
 * detaches the forwarding timeout and moves the exchange to its next state, after which writes are
 * rejected and flush does nothing.
 */
package unnamed;

public final class ChunkedSink implements DataSink {
    public final HttpCodec exchange;

    public final TimeoutForwarder forwardingTimeout;

	public boolean closed;

    public ChunkedSink(HttpCodec exchange) {
        this.exchange = exchange;
        forwardingTimeout = new TimeoutForwarder(
			((BufferedSinkImpl) exchange.connection.sink).sink.timeout());
    }

	@Override
    public final void write(Buffer3 source, long byteCount) {
		if (closed) {
			ErrorReporter.illegalState("closed");
		} else {
			// A zero-length write emits nothing, since a zero-size chunk would end the body.
			if (byteCount == 0L) return;

            BufferedSinkImpl sink = ((BufferedSinkImpl) exchange.connection.sink);

			if (!sink.closed) {
				// chunk header: size, CRLF, payload, CRLF
				sink.buffer.writeHex(byteCount);
				sink.emitCompleteSegments();
				sink.writeUtf8("\r\n");
				sink.write(source, byteCount);
				sink.writeUtf8("\r\n");
			} else {
				ErrorReporter.illegalState("closed");
			}
        }
    }

    @Override
    public final synchronized void close() {
        if (closed) {
			return;
		}

        closed = true;

        ((BufferedSinkImpl) exchange.connection.sink).writeUtf8("0\r\n\r\n");

        TimeoutForwarder timeout = this.forwardingTimeout;
        Timeout delegate = timeout.delegate;
        timeout.delegate = Timeout.d;
        delegate.a();
        delegate.b();

        exchange.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (closed) return;
        ((BufferedSinkImpl) exchange.connection.sink).flush();
    }

    @Override
    public final Timeout timeout() {
        return forwardingTimeout;
    }
}
