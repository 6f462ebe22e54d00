package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;

/**
 * Kind 4: the "set as" panel has slid away, so its screen is hidden.
 */
public final class SettingsLSAnimatorListener extends AnimatorListenerAdapter {
    public final SettingsLSLayout activity;
    public final byte kind;

    public SettingsLSAnimatorListener(SettingsLSLayout activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        activity.binding.flSet.setVisibility(View.GONE);
    }
}
