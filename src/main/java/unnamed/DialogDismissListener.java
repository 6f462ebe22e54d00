package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Kind 1: a dialog's cancel button, which only closes the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;
    public final byte kind;

    public DialogDismissListener(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
