package unnamed;

import com.ralrefen.openlauncher.al.AppLibrary;

/**
 * One change of the App Library's data, shown: 0 a list row changed, 1 a category changed, 2 a
 * list row was inserted. The list shown follows the A-Z list while no search is typed.
 */
public final class LibraryNotifyTask implements Runnable {
    public final AppLibrary library;
    public final int position;
    public final byte kind;

    public LibraryNotifyTask(AppLibrary library, int position, byte kind) {
        this.library = library;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            library.data.notifyItemChanged(position);
            return;
        }
        if (position < 0) {
            return;
        }
        if (kind == 2) {
            library.listAdapter.notifyItemInserted(position);
        } else {
            library.listAdapter.notifyItemChanged(position);
        }
        if (library.query.isEmpty()) {
            library.showAll();
        }
    }
}
