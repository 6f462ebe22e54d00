package unnamed;

/**
 * Stands in for several small singleton objects of the library copies in unnamed (a shared cache
 * instance, callback markers), told apart by kind.
 */
public final class SharedMemoryCache {
    public static SharedMemoryCache instance;
    public final byte kind;

    public SharedMemoryCache(byte kind) {
        this.kind = kind;
    }
}
