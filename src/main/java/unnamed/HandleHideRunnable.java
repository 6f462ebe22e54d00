package unnamed;

import android.view.View;

/**
 * The resize handles of a widget (kind 3): they shrink away, or with show set they grow in.
 */
public final class HandleHideRunnable implements Runnable {
    public final byte kind;
    public final View[] handles;
    public final boolean show;

    public HandleHideRunnable(byte kind, View expandBottom, View expandRight, View shrinkBottom, View shrinkRight, boolean show) {
        this.kind = kind;
        this.handles = new View[]{expandBottom, expandRight, shrinkBottom, shrinkRight};
        this.show = show;
    }

    @Override
    public void run() {
        float scale = show ? 1f : 0f;
        for (View handle : handles) {
            handle.animate().scaleX(scale).scaleY(scale).setDuration(200L).start();
        }
    }
}
