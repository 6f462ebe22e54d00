package unnamed;

/**
 * Stands in for protobuf-lite's RawMessageInfo under its obfuscated name tf5 (see LiteMessageInfo).
 */
public class TimedNameMessageInfo extends LiteMessageInfo {
    public TimedNameMessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
