package unnamed;

/**
 * Stands in for Guava's CharMatcher.is(char): matches one char.
 */
public class SingleCharMatcher implements CharPredicate {
    public final char match;

    public SingleCharMatcher(char match) {
        this.match = match;
    }

    @Override
    public boolean matches(char c) {
        return c == match;
    }
}
