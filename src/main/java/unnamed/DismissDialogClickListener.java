/*
 * Holds one dialog and dismisses it on any click of the view it is set on. The kind byte is kept
 * but plays no part in onClick.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Kind 8, a dialog's cancel button: closes the dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final byte kind;

    public DismissDialogClickListener(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
