package unnamed;

/**
 * Stands in for protobuf-lite's DefaultInstanceBasedParser under its obfuscated name rj8 (see
 * LiteMessageRuntime on the blanked schemas).
 */
public class DefaultInstanceParser implements LiteParser {
    public final LiteMessageRuntime defaultInstance;

    public DefaultInstanceParser(LiteMessageRuntime defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object parseFrom(byte[] data) {
        return LiteMessageRuntime.parse(defaultInstance, data.length);
    }
}
