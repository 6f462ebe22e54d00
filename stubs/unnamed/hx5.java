package unnamed;

/**
 * Stands in for the holder of the network capabilities a NetworkStatsTask queries (obfuscated hx5):
 * b.
 */
public class hx5 {
    public final Object b;

    public hx5(Object capabilities) {
        this.b = capabilities;
    }
}
