package unnamed;

/**
 * Stands in for the named address AddressEncoder encodes (an SDK's AutoValue type under an invented
 * name).
 */
public interface NamedAddress {
}
