package unnamed;

import android.content.DialogInterface;

import com.launcher.launcher2022.R;

/**
 * The rate dialog's "Never" (kind 0) and "Later" (kind 1) buttons. Never stores status 3, which
 * AppHelper.showRateDialog never shows again; Later moves status 0 to 1 (12 hours) and 1 to 2
 * (24 hours), except on a showing the user asked for (force).
 */
public final class RateDialogButtonListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final boolean force;

    public RateDialogButtonListener(byte kind, boolean force) {
        this.kind = kind;
        this.force = force;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppSettings settings = AppSettings.getInstance();
        if (kind == 0) {
            settings.setInt(R.string.pref_key_status_dialog_rate, 3);
        } else if (!force) {
            int status = settings.getInt(R.string.pref_key_status_dialog_rate, 0);
            settings.setInt(R.string.pref_key_status_dialog_rate, Math.min(status + 1, 2));
        }
        dialog.dismiss();
    }
}
