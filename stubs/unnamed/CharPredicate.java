package unnamed;

/**
 * Stands in for Guava's CharMatcher as SplitIterator holds it: whether a char matches.
 */
public interface CharPredicate {
    boolean matches(char c);
}
