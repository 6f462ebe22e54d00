package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ralrefen.openlauncher.widget.TutorialView;

/**
 * Kind 6: once a dismissed tip has shrunk away, hides the TutorialView (MultiClickListener's
 * first) and runs its callback (third) when it is a Runnable.
 */
public final class TutorialAnimatorListener extends AnimatorListenerAdapter {
    public final MultiClickListener listener;
    public final byte kind;

    public TutorialAnimatorListener(MultiClickListener listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((TutorialView) this.listener.first).setVisibility(View.GONE);
        if (this.listener.third instanceof Runnable) {
            ((Runnable) this.listener.third).run();
        }
    }
}
