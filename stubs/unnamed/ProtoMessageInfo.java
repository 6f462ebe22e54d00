package unnamed;

/**
 * Stands in for protobuf-lite's RawMessageInfo under the name these message copies use (see
 * LiteMessageInfo).
 */
public class ProtoMessageInfo extends LiteMessageInfo {
    public ProtoMessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
