package unnamed;

/**
 * Stands in for protobuf-lite's CodedInputStreamReader (the Reader a Schema merges from) as
 * SettingsProto makes it.
 */
public class ReaderBuffer {
    public final InputSource input;

    public ReaderBuffer(InputSource input) {
        this.input = input;
        input.reader = this;
    }
}
