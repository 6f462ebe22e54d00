/*
 * Failures surface as plain IOException, where protobuf's CodedInputStream throws
 * InvalidProtocolBufferException, an IOException subclass.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the reader FlagSet parses flags from (protobuf's CodedInputStream role): varints,
 * little-endian doubles, and length-prefixed strings and bytes of a byte array.
 */
public class FlagReader {
    private final byte[] data;
    private int position;

    public FlagReader(byte[] data) {
        this.data = data;
    }

    private byte readByte() throws IOException {
        if (position >= data.length) {
            throw new IOException("Truncated flag data");
        }
        return data[position++];
    }

    public long readUInt64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("Malformed varint");
    }

    public int readInt32() throws IOException {
        return (int) readUInt64();
    }

    public double readDouble() throws IOException {
        long bits = 0;
        for (int i = 0; i < 8; i++) {
            bits |= (long) (readByte() & 0xFF) << (8 * i);
        }
        return Double.longBitsToDouble(bits);
    }

    public byte[] readBytes() throws IOException {
        int length = readInt32();
        if (length < 0 || position + length > data.length) {
            throw new IOException("Truncated flag data");
        }
        byte[] bytes = new byte[length];
        System.arraycopy(data, position, bytes, 0, length);
        position += length;
        return bytes;
    }

    public String readString() throws IOException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }
}
