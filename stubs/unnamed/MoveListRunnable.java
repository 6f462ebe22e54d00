package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

/**
 * Stands in for the runnable that starts a batch of DefaultItemAnimatorBase's queued moves: each
 * view slides back from its offset to its place, and AnimatorCleanupListener ends it.
 */
public final class MoveListRunnable implements Runnable {
    public final DefaultItemAnimatorBase owner;
    public final ArrayList moves;

    public MoveListRunnable(DefaultItemAnimatorBase owner, ArrayList moves, byte kind) {
        this.owner = owner;
        this.moves = moves;
    }

    @Override
    public void run() {
        for (Object o : moves) {
            MoveInfo move = (MoveInfo) o;
            View view = move.holder.itemView;
            int deltaX = move.toX - move.fromX;
            int deltaY = move.toY - move.fromY;
            ViewPropertyAnimator animation = view.animate();
            if (deltaX != 0) {
                animation.translationX(0f);
            }
            if (deltaY != 0) {
                animation.translationY(0f);
            }
            owner.moveAnimations.add(move.holder);
            animation.setDuration(owner.getMoveDuration()).setListener(new AnimatorCleanupListener(owner,
                    (androidx.recyclerview.widget.s) move.holder, deltaX, view, deltaY, animation)).start();
        }
        moves.clear();
        owner.movesList.remove(moves);
    }
}
