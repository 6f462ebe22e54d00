package unnamed;

import java.io.IOException;

/**
 * Stands in for Okio's Sink as these copies name it: takes bytes from a buffer, flushes, closes,
 * has a timeout.
 */
public interface DataSink {
    void write(Buffer3 source, long byteCount) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;

    Timeout timeout();
}
