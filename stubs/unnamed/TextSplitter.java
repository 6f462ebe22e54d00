package unnamed;

/**
 * Stands in for Guava's Splitter as SignalBuilder uses it: on(matcher) splits at each char the
 * matcher matches, trimming nothing and keeping empty parts.
 */
public class TextSplitter extends SplitterSettings {
    public final Object strategy;

    public TextSplitter(SplitStrategy strategy) {
        super((CharPredicate) c -> false, false);
        this.strategy = strategy;
    }

    public static TextSplitter on(CharPredicate separator) {
        return new TextSplitter((splitter, input) -> new SplitIterator(splitter, input) {
            @Override
            public int findSeparatorEnd(int start) {
                for (int i = start; i < input.length(); i++) {
                    if (separator.matches(input.charAt(i))) {
                        return i;
                    }
                }
                return -1;
            }

            @Override
            public int adjustEnd(int separatorStart) {
                return separatorStart + 1;
            }
        });
    }
}
