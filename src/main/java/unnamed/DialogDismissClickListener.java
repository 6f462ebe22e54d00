/*
 * Click listener that dismisses the held dialog; the action byte picks the switch case, and each
 * case ends by calling dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.lorlarix.appcon.calculator.HistoryActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final byte action;
    public final Dialog dialog;

    /**
     * Values other than 0 and 1 take the default branch in onClick.
     */
    public DialogDismissClickListener(Dialog dialog, byte action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                int i = HistoryActivity.INIT_MARKER;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
