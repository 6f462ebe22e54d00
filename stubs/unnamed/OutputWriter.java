// Stand-in for protobuf-lite's CodedOutputStream writer (package-private internals): writes tags and lengths as varints.
package unnamed;

import java.io.ByteArrayOutputStream;

public class OutputWriter {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /** The field writer that wraps this one (DispatchHolder kind 29). */
    public Object wrapper;

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeLength(int length) {
        writeVarint(length);
    }

    public void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
