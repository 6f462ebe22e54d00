package unnamed;

import android.content.Context;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.App;

import java.text.Collator;
import java.util.ArrayList;

/**
 * A category of the App Library (a row of the category table, or 100 recently added / 101
 * suggestions) with the apps it holds; its folder shows the first four.
 */
public final class AppCategory {
    public final int id;
    public String name;
    public final ArrayList<App> apps = new ArrayList<>();
    public int count;

    public AppCategory(int id) {
        this(id, "");
    }

    public AppCategory(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The number of apps, and the name when it is not known yet.
     */
    public void refreshCount(Context context) {
        if ((name == null || name.isEmpty()) && Application.instance != null) {
            name = Application.instance.getDatabase().getCategoryName(id);
        }
        count = apps.size();
    }

    /**
     * Keeps the apps in label order, so the folder's four icons are the first ones alphabetically.
     */
    public void refreshIcons(Context context) {
        Collator collator = Collator.getInstance();
        apps.sort((a, b) -> collator.compare(a.getLabel(), b.getLabel()));
    }

    public void refresh(Context context) {
        refreshCount(context);
        refreshIcons(context);
    }
}
