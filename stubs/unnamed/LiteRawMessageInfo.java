package unnamed;

/**
 * Stands in for protobuf-lite's RawMessageInfo under its obfuscated name zk8 (see LiteMessageInfo).
 */
public class LiteRawMessageInfo extends LiteMessageInfo {
    public LiteRawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
