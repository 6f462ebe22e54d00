package unnamed;

/**
 * Stands in for the message a HostWrapper builder wraps (protobuf-lite; an invented name).
 */
public interface HostDelegate {
}
