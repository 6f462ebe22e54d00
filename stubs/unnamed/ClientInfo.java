package unnamed;

/**
 * Stands in for Google datatransport's ClientInfo as ClientInfoEncoder encodes it.
 */
public interface ClientInfo {
}
