package unnamed;

/**
 * Stands in for protobuf-lite's DefaultInstanceBasedParser as ProtoMessage names it.
 */
public class DefaultMessageParser extends LazyMessageParser {
    public DefaultMessageParser(LiteMessageRuntime defaultInstance) {
        super(defaultInstance);
    }
}
