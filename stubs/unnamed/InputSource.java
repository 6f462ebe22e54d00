package unnamed;

/**
 * Stands in for protobuf-lite's CodedInputStream as SettingsProto and SeekableWriter read it: the
 * bytes to read, how far reading got, and the reader wrapped around it (once one is made).
 */
public class InputSource {
    public final byte[] data;
    public int position;
    public Object reader;

    public InputSource(byte[] data) {
        this.data = data;
    }

    public boolean isAtEnd() {
        return position >= data.length;
    }
}
