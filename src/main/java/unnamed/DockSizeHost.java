package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsDock;

/**
 * The dock screen whose size picker is open.
 */
public final class DockSizeHost {
    public final SettingsDock activity;

    public DockSizeHost(SettingsDock activity) {
        this.activity = activity;
    }
}
