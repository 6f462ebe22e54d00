package unnamed;

import java.util.AbstractList;

/**
 * Stands in for okio's Options: a list of byte-string options with the trie that selects among
 * them.
 */
public final class OptionSet extends AbstractList<OptionEntry> {
    public final OptionEntry[] options;
    public final int[] trie;

    public OptionSet(OptionEntry[] options, int[] trie) {
        this.options = options;
        this.trie = trie;
    }

    @Override
    public OptionEntry get(int index) {
        return options[index];
    }

    @Override
    public int size() {
        return options.length;
    }
}
