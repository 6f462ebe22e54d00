/*
 * Runs after the interstitial finishes: stores the chosen index on the ThemeDetailActivity and
 * opens a confirm dialog whose positive button applies the theme.
 */
package unnamed;

import android.app.AlertDialog;

import com.ralrefen.openlauncher.activity.ThemeDetailActivity;
import com.alnolor.base.ads.AdsListener;
import com.launcher.launcher2022.R;

/**
 * Kind 1: after the theme-detail interstitial, remembers the apply choice and asks to confirm
 * (DialogClickHandler kind 13 applies).
 */
public final class ThemeClickTask extends AdsListener {
    public final DispatchHolder holder;
    public final int index;
    public final byte kind;

    public ThemeClickTask(DispatchHolder holder, int index, byte kind) {
        this.holder = holder;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onShowAdComplete() {
        ThemeDetailActivity activity = (ThemeDetailActivity) holder.target;
        // A finishing activity gets no dialog and keeps its previous applyIndex.
        if (activity.isFinishing()) return;
        // Set before the dialog, because the apply step reads it later; ThemeApplyTask treats 0 as
        // applying everything.
        activity.applyIndex = index;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.theme_apply_confirm)
                .setPositiveButton(R.string.theme_apply, new DialogClickHandler(activity, (byte) 13))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
