package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsALChildSelect;

/**
 * Hands the screen to the row clicks of the app list of SettingsALChildSelect.
 */
public final class AppSelectListener {
    public final SettingsALChildSelect activity;

    public AppSelectListener(SettingsALChildSelect activity) {
        this.activity = activity;
    }
}
