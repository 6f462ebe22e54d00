package unnamed;

import android.content.DialogInterface;

/**
 * The cancel button of a colour dialog: closes it, nothing is stored.
 */
public final class DismissOnCancel implements DialogInterface.OnClickListener {
    public final byte kind;

    public DismissOnCancel(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
