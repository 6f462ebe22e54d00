package unnamed;

/**
 * Stands in for protobuf-lite's RawMessageInfo under its obfuscated name tf5 (see LiteMessageInfo).
 */
public class tf5 extends LiteMessageInfo {
    public tf5(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
