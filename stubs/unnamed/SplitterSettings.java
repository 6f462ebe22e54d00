package unnamed;

/**
 * Stands in for Guava's Splitter as SplitIterator reads it: its trimmer and whether empty pieces
 * are dropped.
 */
public class SplitterSettings {
    public final Object trimmer;
    public final boolean omitEmpty;

    public SplitterSettings(Object trimmer, boolean omitEmpty) {
        this.trimmer = trimmer;
        this.omitEmpty = omitEmpty;
    }
}
