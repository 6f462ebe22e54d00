package unnamed;

/**
 * Stands in for Google Play services' API client (a location client's internals, under an invented
 * name) as CodecFilter takes it.
 */
public interface ApiClientImpl {
}
