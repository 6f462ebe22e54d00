package unnamed;

/**
 * Stands in for protobuf-lite's ByteString as SettingsMessage's second bytes field takes it
 * (obfuscated aj8; a LiteBytes).
 */
public class SettingsBytes extends LiteBytes {
    public SettingsBytes(byte[] bytes) {
        super(bytes);
    }
}
