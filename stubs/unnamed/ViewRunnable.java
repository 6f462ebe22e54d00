// Stand-in for the emoji picker's posted view lambdas: kind 2 gives the first emoji of a row accessibility focus.
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewRunnable implements Runnable {
    public final View view;
    public final byte kind;

    public ViewRunnable(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
