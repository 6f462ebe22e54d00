package unnamed;

/**
 * Stands in for Glide's StreamLocalUriFetcher opened for a URI.
 */
public class StreamSource {
}
