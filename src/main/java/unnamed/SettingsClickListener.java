/*
 * Click handler for the notification-center settings screen, where the kind byte chooses the
 * action: 0 goes back, 1 to 3 each open one of three dialogs, and any other kind toggles the
 * screen's checkbox.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.ralrefen.openlauncher.activity.settings.SettingsNotificationCenter;
import com.launcher.launcher2022.R;

public final class SettingsClickListener implements View.OnClickListener {
    public final byte kind;
    public final SettingsNotificationCenter activity;

    public SettingsClickListener(SettingsNotificationCenter settingsNotificationCenter, byte kind) {
        this.kind = kind;
        this.activity = settingsNotificationCenter;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        SettingsNotificationCenter activity = this.activity;
        String text;
        ColorPickListener colorPickListener;
        DismissOnCancel cancelListener;
        DialogBuilder dialog;
        switch(b) {
            case 0:
                // Delegates to the activity's normal back handling.
                activity.onBackPressed();
                return;
            case 1:
                // Kinds 1, 2 and 3 build the same dialog and differ only in the message string,
                // the ColorPickListener kind (4, 5, 6) and the DismissOnCancel kind (23, 24, 25).
                dialog = LauncherUtils.createDialogBuilder(activity);
                dialog.setMessage(activity.getString(R.string.settings_notification_color_title_ext));
                text = activity.getString(R.string.select);
                colorPickListener = new ColorPickListener(this, (byte) 4);
                dialog.setPositiveButton(text, colorPickListener);
                cancelListener = new DismissOnCancel((byte) 23);
                dialog.setNegativeButton(activity.getString(com.alnolor.base.R.string.cancel), cancelListener);
                // Cancellation is allowed, including by touching outside the dialog.
                dialog.cancelable = true;
                dialog.cancelOnTouchOutside = true;
                dialog.create();
                dialog.show();
                return;
            case 2:
                dialog = LauncherUtils.createDialogBuilder(activity);
                dialog.setMessage(activity.getString(R.string.settings_notification_color_time_ext));
                text = activity.getString(R.string.select);
                colorPickListener = new ColorPickListener(this, (byte) 5);
                dialog.setPositiveButton(text, colorPickListener);
                cancelListener = new DismissOnCancel((byte) 24);
                dialog.setNegativeButton(activity.getString(com.alnolor.base.R.string.cancel), cancelListener);
                dialog.cancelable = true;
                dialog.cancelOnTouchOutside = true;
                dialog.create();
                dialog.show();
                return;
            case 3:
                dialog = LauncherUtils.createDialogBuilder(activity);
                dialog.setMessage(activity.getString(R.string.settings_notification_color_msg_ext));
                text = activity.getString(R.string.select);
                colorPickListener = new ColorPickListener(this, (byte) 6);
                dialog.setPositiveButton(text, colorPickListener);
                cancelListener = new DismissOnCancel((byte) 25);
                dialog.setNegativeButton(activity.getString(com.alnolor.base.R.string.cancel), cancelListener);
                dialog.cancelable = true;
                dialog.cancelOnTouchOutside = true;
                dialog.create();
                dialog.show();
                return;
            default:
                // Every kind other than 0 to 3 lands here and inverts the checkbox's current
                // state.
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) activity.binding.checkBox;
                appCompatCheckBox.setChecked(!appCompatCheckBox.isChecked());
        }
    }
}
