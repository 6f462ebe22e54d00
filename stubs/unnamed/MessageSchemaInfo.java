package unnamed;

/**
 * Stands in for protobuf-lite's RawMessageInfo under the name these message copies use (see
 * LiteMessageInfo).
 */
public class MessageSchemaInfo extends LiteMessageInfo {
    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
