package unnamed;

import com.ralrefen.openlauncher.Application;

/**
 * Kind 8: the new name typed for an App Library category of SettingsAL; it is stored and the list
 * shows it.
 */
public final class RenameCategoryCallback implements InputCallback {
    public final CategoryClickListener listener;
    public final AppCategory category;
    public final boolean flag;
    public final byte kind;

    public RenameCategoryCallback(CategoryClickListener listener, AppCategory category, boolean flag, byte kind) {
        this.listener = listener;
        this.category = category;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void onInput(InputDialog dialog, CharSequence input) {
        Application.instance.getDatabase().database.execSQL("UPDATE category SET name = ? WHERE categoryId = ?",
                new Object[]{input.toString(), category.id});
        listener.activity.refresh();
    }
}
