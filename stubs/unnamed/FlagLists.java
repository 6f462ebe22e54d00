package unnamed;

import java.util.Collections;

/**
 * Stands in for Guava's empty ImmutableSortedSet as FlagSet names it.
 */
public final class FlagLists {
    public static final FlagList EMPTY = new FlagList(Collections.emptyList());

    private FlagLists() {
    }
}
