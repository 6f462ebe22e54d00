/*
 * Listens to one item animation for a view holder. When the animation ends, it resets the item's
 * view, reports the finish to the owning animator, drops the holder from one pending list and lets
 * the animator check whether all work is done. The mode byte picks the list: 0 uses addAnimations
 * and any other value uses removeAnimations. Cancel only resets the view, because Animator calls
 * onAnimationEnd after a cancel and the bookkeeping happens there.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class ItemAnimatorListener extends SimpleAnimatorListener {
    public final byte mode;
    public final DefaultItemAnimatorBase owner;
    public final androidx.recyclerview.widget.s holder;

    public ItemAnimatorListener(DefaultItemAnimatorBase defaultItemAnimatorBase, androidx.recyclerview.widget.s holder, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                // getClass() only fails fast with a NullPointerException on a null holder, and
                // both branches store the same fields.
                holder.getClass();
                this.owner = defaultItemAnimatorBase;
                this.holder = holder;
                return;
            default:
                holder.getClass();
                this.owner = defaultItemAnimatorBase;
                this.holder = holder;
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        byte b = this.mode;
        animator.getClass();
        switch (b) {
            case 0:
                View view = this.holder.itemView;
                view.getClass();
                PermissionHelper.resetView(view);
                return;
            default:
                View view2 = this.holder.itemView;
                view2.getClass();
                PermissionHelper.resetView(view2);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte b = this.mode;
        animator.getClass();
        switch (b) {
            case 0:
                View view = this.holder.itemView;
                view.getClass();
                PermissionHelper.resetView(view);
                DefaultItemAnimatorBase defaultItemAnimatorBase = this.owner;
                androidx.recyclerview.widget.s viewHolder = this.holder;
                // The finish is dispatched before the holder leaves addAnimations, and
                // dispatchFinishedWhenDone runs last, so it sees the list already updated.
                defaultItemAnimatorBase.dispatchAnimationFinished(viewHolder);
                defaultItemAnimatorBase.addAnimations.remove(viewHolder);
                defaultItemAnimatorBase.dispatchFinishedWhenDone();
                return;
            default:
                View view2 = this.holder.itemView;
                view2.getClass();
                PermissionHelper.resetView(view2);
                DefaultItemAnimatorBase defaultItemAnimatorBase2 = this.owner;
                androidx.recyclerview.widget.s viewHolder2 = this.holder;
                defaultItemAnimatorBase2.dispatchAnimationFinished(viewHolder2);
                // A non-zero mode removes the holder from removeAnimations instead.
                defaultItemAnimatorBase2.removeAnimations.remove(viewHolder2);
                defaultItemAnimatorBase2.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        byte b = this.mode;
        // Start does nothing beyond the null check on animator.
        animator.getClass();
    }
}
