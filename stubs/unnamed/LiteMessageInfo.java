package unnamed;

/**
 * Stands in for protobuf-lite's RawMessageInfo (a message's default instance, its schema string and
 * the objects the schema names) as ByteBlobMessage builds it; the other copies' names for it extend
 * this one.
 */
public class LiteMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public LiteMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
