package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsAL;

/**
 * Hands the screen to the row clicks of the category list of SettingsAL.
 */
public final class CategoryClickListener {
    public final SettingsAL activity;

    public CategoryClickListener(SettingsAL activity) {
        this.activity = activity;
    }
}
