/*
 * Value holder for a Uri, an item list and a track group; equals and hashCode both use all three
 * fields. items is always an empty list, and construction finishes only when trackGroup is empty.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaItem {
    public final Uri uri;
    public final List items;
    public final ItemList trackGroup;

    static {
        String moduleName = AudioUtils.MODULE_NAME;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
        Integer.toString(7, 36);
    }

    public MediaItem(Uri uri, ItemList trackGroup) {
        List emptyList = Collections.emptyList();
        this.uri = uri;
        ArrayList sharedList = SharedLists.EMPTY;
        this.items = emptyList;
        this.trackGroup = trackGroup;
        ItemListIterator iterator = ItemList.EMPTY_ITERATOR;
        ArgumentChecks.checkNonNegative(4, "initialCapacity");
        Object[] elements = new Object[4];
        // A non-empty trackGroup has its first element null-checked, then reaches
        // ErrorReporter.fail, and the constructor throws instead of returning.
        if (trackGroup.size() > 0) {
            trackGroup.get(0).getClass();
            ErrorReporter.fail();
            throw null;
        }
        ItemList.fromArray(0, elements);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem value = (MediaItem) obj;
        return this.uri.equals(value.uri) && this.items.equals(value.items)
                && this.trackGroup.equals(value.trackGroup);
    }

    @Override
    public final int hashCode() {
        return (int)
                ((this.trackGroup.hashCode() + (this.items.hashCode() + this.uri.hashCode() * 923521) * 961) * 31
                                * 31L
                        + -9223372036854775807L);
    }
}
