package unnamed;

/**
 * Stands in for protobuf-lite's ByteString as SettingsMessage's second bytes field takes it
 * (obfuscated aj8; a cj8).
 */
public class aj8 extends cj8 {
    public aj8(byte[] bytes) {
        super(bytes);
    }
}
