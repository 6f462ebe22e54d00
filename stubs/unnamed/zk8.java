package unnamed;

/**
 * Stands in for protobuf-lite's RawMessageInfo under its obfuscated name zk8 (see LiteMessageInfo).
 */
public class zk8 extends LiteMessageInfo {
    public zk8(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
