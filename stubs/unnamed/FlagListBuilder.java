package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for Guava's ImmutableSortedSet.Builder as FlagSet fills it: collects flags, then builds
 * them in order.
 */
public final class FlagListBuilder {
    private final Comparator<FlagEntry> order;
    private final List<FlagEntry> entries = new ArrayList<>();

    public FlagListBuilder(Comparator<FlagEntry> order) {
        this.order = order;
    }

    public FlagListBuilder add(FlagEntry entry) {
        entries.add(entry);
        return this;
    }

    public FlagList build() {
        List<FlagEntry> sorted = new ArrayList<>(entries);
        sorted.sort(order);
        return new FlagList(sorted);
    }
}
