/*
 * Dismiss listener whose kind byte picks the reaction: kind 0 forwards to a DialogFragment, and
 * any other kind notifies a SettingsOthers screen through a SettingsHolder.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.ralrefen.openlauncher.activity.settings.SettingsOthers;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final byte kind;
    public final Object target;

    public DismissListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        byte b = this.kind;
        Object obj = this.target;
        switch(b) {
            case 0:
                DialogFragment dialogFragment = (DialogFragment) obj;
                // Forwards the fragment's own current dialog rather than the interface passed in,
                // and does nothing when the fragment has no dialog.
                Dialog dialog = dialogFragment.getDialog();
                if(dialog != null) {
                    dialogFragment.onDismiss(dialog);
                    return;
                }
                return;
            default:
                SettingsOthers settings = ((SettingsHolder) obj).settings;
                settings.onDialogDismissed();
                return;
        }
    }
}
