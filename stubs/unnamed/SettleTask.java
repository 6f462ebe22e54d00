// Stand-in for Material's BottomSheetBehavior.SettleRunnable (package-private there): the sheet, its behavior and drag helper, the state it settles to.
package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SettleTask {
    public final View view;
    public final Object behavior;
    public final ViewDragHelper dragHelper;
    public int targetState;
    public boolean isPosted;

    public SettleTask(View view, Object behavior, ViewDragHelper dragHelper) {
        this.view = view;
        this.behavior = behavior;
        this.dragHelper = dragHelper;
    }

    /** Settles on toward state on the next animation frames (kind 11 of TaskRunnable3). */
    public void continueSettling(int state) {
        targetState = state;
        if (!isPosted) {
            isPosted = true;
            view.postOnAnimation(new TaskRunnable3(this, (byte) 11));
        }
    }
}
