package unnamed;

import com.ralrefen.openlauncher.model.SettingsColorItem;

/**
 * Told which colour swatch of a SettingsAdapter was picked.
 */
public interface ColorItemListener {
    void applyColorItem(SettingsColorItem settingsColorItem);
}
