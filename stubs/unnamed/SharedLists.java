package unnamed;

import java.util.ArrayList;

/** Stands in for the shared empty list of Kotlin/Guava collection helpers as MediaItem reads it. */
public final class SharedLists {
    public static final ArrayList EMPTY = new ArrayList();

    private SharedLists() {
    }
}
