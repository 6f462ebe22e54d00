package unnamed;

import java.io.IOException;

/**
 * Stands in for Okio's Source as these copies name it: reads into a buffer, has a timeout, is
 * closed.
 */
public interface Source {
    long read(Buffer3 sink, long byteCount);

    Timeout timeout();

    void close() throws IOException;
}
