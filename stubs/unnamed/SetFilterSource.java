package unnamed;

/**
 * Stands in for the set view a FilteringIterator walks (Guava's Sets.intersection view, under an
 * invented name).
 */
public interface SetFilterSource {
}
