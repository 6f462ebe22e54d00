package unnamed;

/**
 * Stands in for the network statistics a NetworkStatsTask parses (obfuscated gx5): the three values
 * read, -1 when absent.
 */
public class NetworkStatsValues {
    public Long g = -1L;
    public Long h = -1L;
    public Long i = -1L;
}
