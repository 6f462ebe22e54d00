package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ralrefen.openlauncher.widget.LockScreenExt;

/**
 * End of the LockScreenExt container's scale animation: the pivot it had before returns. Kind 0
 * (shrunk into the count) also hides the container; kind 1 (grown back) leaves it shown.
 */
public final class PivotAnimationListener extends AnimatorListenerAdapter {
    public final LockScreenExt view;
    public final float oldPivotY;
    public final byte kind;

    public PivotAnimationListener(LockScreenExt view, float oldPivotY, byte kind) {
        this.view = view;
        this.oldPivotY = oldPivotY;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.views.container.setPivotY(oldPivotY);
        view.views.container.setVisibility(kind == 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
