/*
 * INSTANCE is Java's Collections.emptyList(), not Kotlin's own EmptyList object.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for kotlin.collections.EmptyList.
 */
public final class EmptyListHolder {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyListHolder() {
    }
}
