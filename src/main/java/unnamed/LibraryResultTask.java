package unnamed;

import com.ralrefen.openlauncher.al.AppLibrary;
import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;

/**
 * Search results of the App Library, shown by its list: kind 4 the rows (AppItem) left of the
 * previous results, kind 0 apps (App) found among all.
 */
public final class LibraryResultTask implements Runnable {
    public final AppLibrary library;
    public final ArrayList<?> results;
    public final byte kind;

    public LibraryResultTask(AppLibrary library, ArrayList<?> results, byte kind) {
        this.library = library;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList<Object> rows = new ArrayList<>();
        for (Object result : results) {
            rows.add(kind == 0 ? new AppItem((App) result) : result);
        }
        library.adapter.items = rows;
        library.adapter.notifyDataSetChanged();
    }
}
