package unnamed;

/**
 * Stands in for Guava's Predicate as FilteringIterator applies it.
 */
public interface PredicateFilter {
    boolean matches(Object input);
}
