package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsDesktop;

/**
 * The desktop screen whose grid-size picker is open.
 */
public final class GridSizeDialog {
    public final SettingsDesktop settings;

    public GridSizeDialog(SettingsDesktop settings) {
        this.settings = settings;
    }
}
