package unnamed;

/**
 * Stands in for Glide's LocalUriFetcher opened for a content URI.
 */
public class UriFetcher {
}
