package unnamed;

/**
 * Stands in for protobuf-lite's DefaultInstanceBasedParser under the name these message copies use:
 * parses into new instances of the default's message (see LiteMessageRuntime on the blanked
 * schemas).
 */
public class LazyLiteMessageParser implements LiteMessageParser {
    public final LiteMessageRuntime defaultInstance;

    public LazyLiteMessageParser(LiteMessageRuntime defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object parseFrom(byte[] data) {
        return LiteMessageRuntime.parse(defaultInstance, data.length);
    }
}
