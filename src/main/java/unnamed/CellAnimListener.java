package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ralrefen.openlauncher.model.Item;

/**
 * An item view slid to its item's new cell (kind 0 shifted into a gap, 1 moved on to open a cell,
 * 2 moved out of a dropped widget's area): once there, its layout params take the new cell and
 * the slide offset is cleared.
 */
public final class CellAnimListener extends AnimatorListenerAdapter {
    public final View view;
    public final float fromX;
    public final float fromY;
    public final CellLayoutParams layoutParams;
    public final Item item;
    public final byte kind;

    public CellAnimListener(View view, float fromX, float fromY, CellLayoutParams layoutParams, Item item, byte kind) {
        this.view = view;
        this.fromX = fromX;
        this.fromY = fromY;
        this.layoutParams = layoutParams;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.layoutParams.x = this.item.getX();
        this.layoutParams.y = this.item.getY();
        this.view.setTranslationX(0f);
        this.view.setTranslationY(0f);
        this.view.requestLayout();
    }
}
