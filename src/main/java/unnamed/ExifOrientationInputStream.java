/*
 * Wraps an input stream and inserts a fixed header block plus one orientation byte right after the
 * stream's first two bytes, leaving the rest of the wrapped data unchanged. One position counter
 * decides, byte by byte, whether output comes from the wrapped stream, from EXIF_HEADER or from
 * the stored orientation. The single-byte read, the array read and skip all advance that counter.
 * The counter cannot be rewound, so mark and reset are refused.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {

    public static final byte[] EXIF_HEADER = {
            (byte) 0xff,
            (byte) 0xe1,
            (byte) 0x00,
            (byte) 0x1c,
            (byte) 0x45,
            (byte) 0x78,
            (byte) 0x69,
            (byte) 0x66,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x4d,
            (byte) 0x4d,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x08,
            (byte) 0x00,
            (byte) 0x01,
            (byte) 0x01,
            (byte) 0x12,
            (byte) 0x00,
            (byte) 0x02,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x00,
            (byte) 0x01,
            (byte) 0x00
    };

    // Stream position of the orientation byte: the two SOI bytes followed by the header.
    public static final int SEGMENT_LENGTH = EXIF_HEADER.length + 2;
    /**
     * Returned as the byte at position SEGMENT_LENGTH.
     */
    public final byte orientation;
    /**
     * Counts bytes given to the caller, injected ones included. With the 29-byte header, positions
     * 0–1 come from the wrapped stream, 2–30 from EXIF_HEADER and 31 is the orientation. From 32
     * on, the wrapped stream resumes at its own third byte.
     */
    public int bytesRead;

    public ExifOrientationInputStream(InputStream in, int orientation) {
        super(in);
        // Only -1 through 8 are accepted; any other value is reported and the constructor throws,
        // so no instance is created.
        if (orientation < -1 || orientation > 8) {
            ErrorReporter.report(TextUtil.concat("Cannot add invalid orientation: ", orientation));
            throw null;
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0L) {
            bytesRead += (int) skipped;
        }
        return skipped;
    }

    @Override
    public final int read() throws IOException {
        int result;
        // From position 2 through SEGMENT_LENGTH the wrapped stream is not touched; the byte is
        // taken from EXIF_HEADER (masked to 0–255) or is the orientation.
        if (bytesRead >= 2 && bytesRead <= SEGMENT_LENGTH) {
            if (bytesRead == SEGMENT_LENGTH) {
                result = orientation;
            } else {
                result = EXIF_HEADER[bytesRead - 2] & 0xFF;
            }
        } else {
            result = super.read();
        }
        if (result != -1) {
            bytesRead++;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount)
            throws IOException {
        int read;
        if (bytesRead > SEGMENT_LENGTH) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (bytesRead == SEGMENT_LENGTH) {
            buffer[byteOffset] = orientation;
            read = 1;
        } else if (bytesRead < 2) {
            // Before the insertion point this reads at most the bytes left before position 2,
            // whatever byteCount is, so wrapped data never runs past the header's slot.
            read = super.read(buffer, byteOffset, 2 - bytesRead);
        } else {
            // Inside the header only the remainder is copied. For example, a 4096-byte request at
            // position 2 returns 29, and the next call returns just the orientation byte, so
            // callers must loop.
            read = Math.min(SEGMENT_LENGTH - bytesRead, byteCount);
            System.arraycopy(EXIF_HEADER, bytesRead - 2, buffer, byteOffset, read);
        }
        if (read > 0) {
            bytesRead += read;
        }
        return read;
    }
}
