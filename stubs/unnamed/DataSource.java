package unnamed;

/**
 * Stands in for two Glide types the copies here give one name: where data came from (LOCAL, ...)
 * and a source that opens data (AssetPathSource).
 */
public class DataSource {
    public static final DataSource LOCAL = new DataSource();
    public static final DataSource REMOTE = new DataSource();
}
