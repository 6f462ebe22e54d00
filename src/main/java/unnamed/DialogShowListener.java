/*
 * On show, stretches a bottom-sheet dialog's sheet container to the parent's full height and puts
 * its behavior in the expanded state. Any other kind of dialog is left as it is.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The add-photos sheets (kinds 0, 2, 3) open fully expanded, as high as the screen. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final byte kind;

    public DialogShowListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (dialog instanceof BottomSheetDialog) {
            // The lookup can return null when the dialog has no such container, so the branch
            // below checks for it before touching layout params.
            View sheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                ViewGroup.LayoutParams params = sheet.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;   // the sheet's lists fill what its header leaves
                // The changed params must be set back on the view for the new height to take
                // effect at the next layout.
                sheet.setLayoutParams(params);
                // Without forcing STATE_EXPANDED, the sheet could still open at its peek height
                // even though its container now matches the parent.
                BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
