package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for Guava's ImmutableList as PlaybackInfo reads its empty list (obfuscated uz7): e.
 */
public final class EmptyLists {
    public static final List e = Collections.emptyList();

    private EmptyLists() {
    }
}
