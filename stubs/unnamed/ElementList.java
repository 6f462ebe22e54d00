package unnamed;

/**
 * Stands in for a chunk of a SplitVector (an internal of a collections library under an invented
 * name): its count and elements.
 */
public interface ElementList {
    int count();

    Object elementAt(int index);
}
