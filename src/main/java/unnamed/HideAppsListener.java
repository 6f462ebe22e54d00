package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsHideApps;

/**
 * Hands the screen to the row clicks of the hidden-app list of SettingsHideApps.
 */
public final class HideAppsListener {
    public final SettingsHideApps activity;

    public HideAppsListener(SettingsHideApps activity) {
        this.activity = activity;
    }
}
