package unnamed;

import com.ralrefen.openlauncher.al.AppLibrary;

/**
 * A category that had no app gets its first one (kind 4): it joins the App Library's folders.
 */
public final class CategoryAddTask implements Runnable {
    public final AppLibrary library;
    public final AppCategory category;
    public final byte kind;

    public CategoryAddTask(AppLibrary library, AppCategory category, byte kind) {
        this.library = library;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public void run() {
        category.refresh(library.getContext());
        library.data.categories.add(category);
        library.data.notifyItemInserted(library.data.categories.size() - 1);
    }
}
