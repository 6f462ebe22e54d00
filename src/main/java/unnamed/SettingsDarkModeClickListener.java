/*
 * Click listener for the dark mode settings screen. Action 0 goes back, action 1 turns dark mode
 * off, and any other value turns it on.
 */
package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.activity.settings.SettingsDarkMode;

public final class SettingsDarkModeClickListener implements View.OnClickListener {
    public final byte action;
    public final SettingsDarkMode settingsDarkMode;

    /**
     * The action byte picks the switch case in onClick; values other than 0 and 1 enable dark
     * mode.
     */
    public SettingsDarkModeClickListener(SettingsDarkMode settingsDarkMode, byte action) {
        this.action = action;
        this.settingsDarkMode = settingsDarkMode;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        SettingsDarkMode settingsDarkMode = this.settingsDarkMode;
        switch (action) {
            case 0:
                settingsDarkMode.onBackPressed();
                return;
            case 1:
                int i = SettingsDarkMode.INIT_MARKER;
                settingsDarkMode.setDarkMode(false);
                return;
            default:
                int i2 = SettingsDarkMode.INIT_MARKER;
                settingsDarkMode.setDarkMode(true);
                return;
        }
    }
}
