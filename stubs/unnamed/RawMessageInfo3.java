package unnamed;

/**
 * Stands in for protobuf-lite's RawMessageInfo under the name these message copies use (see
 * LiteMessageInfo).
 */
public class RawMessageInfo3 extends LiteMessageInfo {
    public RawMessageInfo3(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
