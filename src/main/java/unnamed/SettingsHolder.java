package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsOthers;

/**
 * The SettingsOthers screen whose dialog DismissListener watches.
 */
public final class SettingsHolder {
    public final SettingsOthers settings;

    public SettingsHolder(SettingsOthers settings) {
        this.settings = settings;
    }
}
