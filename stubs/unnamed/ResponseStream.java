package unnamed;

import java.io.Closeable;

/**
 * Stands in for Fresco's EncodedImage: an encoded image with its format, size and rotation, read
 * from its header on demand.
 */
public class ResponseStream implements Closeable {
    public Object imageFormat;
    public Object colorSpace;
    public int width = -1;
    public int height = -1;
    public int rotationDegrees = -1;
    /** The encoded bytes, when made over a buffer reference (TaggedWrapper's transcoded image). */
    public ByteBufferRef bytes;

    public ResponseStream() {
    }

    public ResponseStream(ByteBufferRef bytes) {
        this.bytes = bytes;
    }
    private boolean parsed;

    public void parseMetadata() {
        parsed = true;
    }

    public void ensureMetadata() {
        if (!parsed) {
            parseMetadata();
        }
    }

    public void ensureParsed() {
        ensureMetadata();
    }

    @Override
    public void close() {
    }
}
