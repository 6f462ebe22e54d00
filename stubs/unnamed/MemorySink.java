package unnamed;

import java.io.OutputStream;

/**
 * Stands in for okio's blackhole sink, which DiskLruCache writes to once its journal failed:
 * everything written is dropped.
 */
public class MemorySink extends OutputStream {
    @Override
    public void write(int b) {
    }
}
