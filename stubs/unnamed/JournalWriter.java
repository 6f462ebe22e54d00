package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the buffered sink OkHttp's DiskLruCache writes its journal to.
 */
public class JournalWriter implements Closeable {
    public final OutputStream sink;

    public JournalWriter(OutputStream sink) {
        this.sink = sink;
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
