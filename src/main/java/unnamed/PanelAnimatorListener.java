package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;

/**
 * A customiser panel has slid out: 0 the header panel, 1 the emoji panel, 2 the colour panel. It
 * is made GONE so that back leaves the screen once no panel shows.
 */
public final class PanelAnimatorListener extends AnimatorListenerAdapter {
    public final SettingsLSLayout activity;
    public final byte kind;

    public PanelAnimatorListener(SettingsLSLayout activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                activity.binding.llEdit.setVisibility(View.GONE);
                return;
            case 1:
                activity.binding.llEmoji.setVisibility(View.GONE);
                return;
            default:
                activity.binding.llColor.setVisibility(View.GONE);
        }
    }
}
