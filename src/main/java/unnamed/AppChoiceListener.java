package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsAppDefault;

/**
 * Hands the screen to the row clicks of the app chooser of SettingsAppDefault.
 */
public final class AppChoiceListener {
    public final SettingsAppDefault activity;

    public AppChoiceListener(SettingsAppDefault activity) {
        this.activity = activity;
    }
}
