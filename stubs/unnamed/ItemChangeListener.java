// Stand-in for RecyclerView's DefaultItemAnimator change listener: at the end of a change animation it resets the view and ends the holder's animation.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ItemChangeListener extends AnimatorListenerAdapter {
    public final FadeItemAnimator owner;
    public final ItemChange change;
    public final ViewPropertyAnimator animator;
    public final View view;
    public final byte kind;

    public ItemChangeListener(FadeItemAnimator owner, ItemChange change, ViewPropertyAnimator animator, View view, byte kind) {
        this.owner = owner;
        this.change = change;
        this.animator = animator;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        owner.changeAnimations.remove(kind == 0 ? change.oldHolder : change.newHolder);
    }
}
