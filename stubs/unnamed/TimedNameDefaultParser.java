package unnamed;

/**
 * Stands in for protobuf-lite's DefaultInstanceBasedParser under its obfuscated name qd5 (see
 * LiteMessageRuntime on the blanked schemas).
 */
public class TimedNameDefaultParser implements TimedNameParser {
    public final LiteMessageRuntime defaultInstance;

    public TimedNameDefaultParser(LiteMessageRuntime defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object parseFrom(byte[] data) {
        return LiteMessageRuntime.parse(defaultInstance, data.length);
    }
}
