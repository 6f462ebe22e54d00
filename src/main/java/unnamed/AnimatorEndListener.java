package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralrefen.openlauncher.widget.StatusBarRecorder;

/**
 * Animation ends that start the next step. Kind 3: the status-bar time has faded out, so the
 * recorder indicator takes its place and starts counting (autoStop is handed on). Kind 4: the
 * assistive-touch panel has grown out of the button; other panel animations may run again.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Object target;
    public final boolean flag;
    public final byte kind;

    public AnimatorEndListener(Object target, boolean flag, byte kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 4) {
            ((TouchButtonOverlay) target).animating = true;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 3) {
            ((StatusBarRecorder) target).start(flag);
        } else if (kind == 4) {
            ((TouchButtonOverlay) target).animating = false;
        }
    }
}
