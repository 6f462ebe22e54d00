package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsALChild;

/**
 * Hands the screen to the row clicks of the app list of SettingsALChild.
 */
public final class ALChildListener {
    public final SettingsALChild activity;

    public ALChildListener(SettingsALChild activity) {
        this.activity = activity;
    }
}
