/*
 * Posted after the App Library's data changes, it picks which adapter to notify: a positions list
 * takes precedence over kind, kind 1 refreshes the categories adapter (data), and any other kind
 * reloads the A-Z adapter.
 */
package unnamed;

import com.ralrefen.openlauncher.al.AppLibrary;

import java.util.List;

/**
 * Redraws the App Library after its data changed: 1 the categories; 2 the A-Z list, or, with
 * positions, those categories.
 */
public final class LibraryRefreshTask implements Runnable {
    public final AppLibrary library;
    public final List<Integer> positions;
    public final byte kind;

    public LibraryRefreshTask(AppLibrary library, byte kind) {
        this(library, null, kind);
    }

    public LibraryRefreshTask(AppLibrary library, List<Integer> positions, byte kind) {
        this.library = library;
        this.positions = positions;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (positions != null) {
            for (Integer position : positions) {
                // Null and negative entries are skipped, so a list such as [3, -1, 5] notifies
                // only rows 3 and 5.
                if (position != null && position >= 0) {
                    library.data.notifyItemChanged(position);
                }
            }
        } else if (kind == 1) {
            library.data.notifyDataSetChanged();
        } else {
            library.listAdapter.notifyDataSetChanged();
            // showAll is called only while the query is empty, so a typed search keeps its own
            // rows.
            if (library.query.isEmpty()) {
                library.showAll();
            }
        }
    }
}
