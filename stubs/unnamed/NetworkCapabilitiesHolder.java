package unnamed;

/**
 * Stands in for the holder of the network capabilities a NetworkStatsTask queries (obfuscated hx5):
 * b.
 */
public class NetworkCapabilitiesHolder {
    public final Object b;

    public NetworkCapabilitiesHolder(Object capabilities) {
        this.b = capabilities;
    }
}
