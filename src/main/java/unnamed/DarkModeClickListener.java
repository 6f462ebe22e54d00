/*
 * Handles clicks on the dark mode settings screen, with action choosing the behaviour: 0 sets
 * light mode, 1 sets dark mode, and any other value syncs the stored preference with the auto
 * switch and the checkboxes. After that last case, both checkboxes are enabled only while
 * getDarkModeStatus is not 2.
 */
package unnamed;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.ralrefen.openlauncher.activity.settings.SettingsDarkMode;
import com.launcher.launcher2022.R;

public final class DarkModeClickListener implements View.OnClickListener
{
    public final byte action;
    public final SettingsDarkMode mode;

    public DarkModeClickListener(SettingsDarkMode settingsDarkMode, byte action) {
        this.action = action;
        this.mode = settingsDarkMode;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                this.mode.setDarkMode(false);
                break;
            }
            case 1: {
                this.mode.setDarkMode(true);
                break;
            }
            default: {
                // With auto on, 2 is stored. The activity is recreated only when the resolved dark
                // state differs from the dark checkbox, and only after a change event is posted
                // and both boxes are updated to match.
                if (((Switch) this.mode.binding.autoSwitch).isChecked()) {
                    AppSettings.get().setValue(R.string.pref_key_dark_mode, 2);
                    final boolean darkMode = AppSettings.get().isDarkMode();
                    if (darkMode != ((AppCompatCheckBox) this.mode.binding.darkCheckBox).isChecked()) {
                        EventBus.getDefault().post(new ActionEvent("action_change_darkmode"));
                        ((AppCompatCheckBox) this.mode.binding.lightCheckBox).setChecked(!darkMode);
                        ((AppCompatCheckBox) this.mode.binding.darkCheckBox).setChecked(darkMode);
                        this.mode.recreate();
                    }
                }
                else {
                    // With auto off, the dark checkbox is saved as 1 when checked and 0 otherwise.
                    AppSettings.get().setValue(R.string.pref_key_dark_mode, ((AppCompatCheckBox) this.mode.binding.darkCheckBox).isChecked() ? 1 : 0);
                }
                ((AppCompatCheckBox) this.mode.binding.darkCheckBox).setEnabled(AppSettings.get().getDarkModeStatus() != 2);
                ((AppCompatCheckBox) this.mode.binding.lightCheckBox).setEnabled(AppSettings.get().getDarkModeStatus() != 2);
                break;
            }
        }
    }
}
