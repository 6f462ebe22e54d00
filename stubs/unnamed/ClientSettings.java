package unnamed;

/**
 * Stands in for Google Play services' ClientSettings as these copies name it: the client's log
 * level.
 */
public class ClientSettings {
    public static final int level = 0;
}
