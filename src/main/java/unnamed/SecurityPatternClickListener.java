/*
 * Handles the two buttons on the pattern setup screen, chosen by the byte action. Action 0 resets
 * the drawing. Any other value saves the drawn pattern and closes the screen. activity.mode
 * decides whether the pattern is saved for the lock screen or for app lock.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.ralrefen.openlauncher.activity.settings.SettingsPatternActivity;
import com.alnolor.base.R;

public final class SecurityPatternClickListener implements View.OnClickListener {
    public final byte action;
    public final SettingsPatternActivity activity;

    public SecurityPatternClickListener(SettingsPatternActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        SettingsPatternActivity activity = this.activity;
        switch (action) {
            case 0:
                // Discard the drawn pattern and start over
                activity.pattern = "";
                // Both buttons are disabled and greyed out, because nothing is left to retry or
                // save once the pattern is cleared.
                activity.retryButton.setEnabled(false);
                activity.doneButton.setEnabled(false);
                activity.retryButton.setTextColor(activity.getColor(R.color.gray));
                activity.doneButton.setTextColor(activity.getColor(R.color.gray));
                activity.patternView.clearPattern();
                activity.titleView.setText(activity.getString(com.launcher.launcher2022.R.string.security_pattern_draw));
                return;
            default:
                // With an empty pattern the save tap does nothing, and the screen stays open.
                if (!TextUtils.isEmpty(activity.pattern)) {
                    // Mode 0 saves the pattern as the lock-screen passcode, sets the security
                    // style to 1 and turns on lock-screen security. Every other mode saves it as
                    // the app-lock pass with style 1.
                    if (activity.mode == 0) {
                        AppSettings.get().putString(com.launcher.launcher2022.R.string.pref_key__content_passcode, activity.pattern);
                        AppSettings.get().putInt(com.launcher.launcher2022.R.string.pref_key__lock_screen_security_style, 1);
                        AppSettings.get().putBoolean(com.launcher.launcher2022.R.string.pref_key__lock_screen_security_enable, true);
                    } else {
                        AppSettings.get().putString(com.launcher.launcher2022.R.string.pref_key__pass_app_lock, activity.pattern);
                        AppSettings.get().setAppLockSecurityStyle(1);
                    }
                    // The screen closes only after the settings are written.
                    activity.onBackPressed();
                }
                return;
        }
    }
}
