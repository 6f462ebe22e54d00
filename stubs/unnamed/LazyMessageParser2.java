package unnamed;

/**
 * Stands in for protobuf-lite's DefaultInstanceBasedParser under the name these message copies use:
 * parses into new instances of the default's message (see LiteMessageRuntime on the blanked
 * schemas).
 */
public class LazyMessageParser2 implements MessageParser2 {
    public final LiteMessageRuntime defaultInstance;

    public LazyMessageParser2(LiteMessageRuntime defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object parseFrom(byte[] data) {
        return LiteMessageRuntime.parse(defaultInstance, data.length);
    }
}
