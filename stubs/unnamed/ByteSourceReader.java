package unnamed;

import java.io.IOException;

/**
 * Stands in for Glide's DefaultImageHeaderParser.Reader: big-endian reads from an image header.
 */
public interface ByteSourceReader {
    int getUInt16() throws IOException;

    short readUnsignedByte() throws IOException;

    long skip(long total) throws IOException;

    int readIntoBuffer(int byteCount, byte[] buffer) throws IOException;
}
