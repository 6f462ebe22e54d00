package unnamed;

/**
 * Stands in for protobuf-lite's RawMessageInfo under the name these message copies use (see
 * LiteMessageInfo).
 */
public class RawMessageInfo2 extends LiteMessageInfo {
    public RawMessageInfo2(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
