/*
 * Dismisses the dialog for whichever button it is set on. onClick reads neither kind nor which.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Kind 14, a dialog's "No": closes the dialog.
 */
public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final byte kind;

    public NegativeButtonListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
