/*
 * One click handler used for both dialog buttons. Kind 1 first turns off the cast-help preference.
 * Then both kinds dismiss the dialog and try to open a settings screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.launcher.launcher2022.R;

/**
 * Buttons of the screen-mirroring help dialog: 0 (OK) closes it and opens the cast settings; 1
 * also stops the help from showing again.
 */
public final class MirroringHelpClick implements View.OnClickListener {
    public final ControlCenterView view;
    public final Dialog dialog;
    public final byte kind;

    public MirroringHelpClick(ControlCenterView view, Dialog dialog, byte kind) {
        this.view = view;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            AppSettings.get().putBoolean(R.string.pref_key_cast_help, false);
        }
        dialog.dismiss();
        // Tries the Wi-Fi display settings first and falls back to the cast settings when starting
        // the first throws. It returns after the first screen that starts. If both fail, each
        // failure is logged and nothing opens. NEW_TASK lets the start work when the view's
        // context is not an Activity.
        for (String action : new String[]{"android.settings.WIFI_DISPLAY_SETTINGS", "android.settings.CAST_SETTINGS"}) {
            try {
                view.getContext().startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } catch (Exception e) {
                ErrorLogger.log(e, action);
            }
        }
    }
}
