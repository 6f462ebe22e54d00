package unnamed;

/**
 * Stands in for the cached values view of a LinkedKeyMap (Guava's ImmutableCollection role, under
 * an invented name).
 */
public interface ValueCollection {
}
