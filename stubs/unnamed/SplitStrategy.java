package unnamed;

/**
 * Stands in for Guava's Splitter.Strategy: the iterator over the parts of an input.
 */
public interface SplitStrategy {
    SplitIterator split(TextSplitter splitter, CharSequence input);
}
