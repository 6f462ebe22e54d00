package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsAppDefault;

/**
 * Hands the screen to the row clicks of the role list of SettingsAppDefault.
 */
public final class AppDefaultClickListener {
    public final SettingsAppDefault activity;

    public AppDefaultClickListener(SettingsAppDefault activity) {
        this.activity = activity;
    }
}
