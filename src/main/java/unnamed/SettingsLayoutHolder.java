/*
 * Holds one SettingsLSLayout reference, set at construction and never reassigned.
 */
package unnamed;

import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;

public final class SettingsLayoutHolder {
    public final SettingsLSLayout settingsLayout;

    public SettingsLayoutHolder(SettingsLSLayout view) {
        this.settingsLayout = view;
    }
}
