/*
 * Finds a long press on a widget without consuming its touches. A down posts a LongPressTask on
 * the container after the long-press timeout. Moving past the touch slop, lifting or cancelling
 * removes that task. The pending task sits in the static WidgetItemFactory.longPressRunnable,
 * which every listener shares and each down overwrites.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ralrefen.openlauncher.widget.WidgetContainer;

/**
 * Touches on a widget (kind 1): held still for the long-press time, its container gets the long
 * click; the touch itself stays with the widget.
 */
public final class ContainerTouchListener implements View.OnTouchListener {
    public final WidgetContainer container;
    public final byte kind;
    private float downX;
    private float downY;

    public ContainerTouchListener(WidgetContainer container, byte kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                WidgetItemFactory.longPressRunnable = new LongPressTask(container);
                container.postDelayed(WidgetItemFactory.longPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are compared. With a slop of 8 px, a drift of 10 px on
                // either axis cancels the press.
                if (Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop) {
                    container.removeCallbacks(WidgetItemFactory.longPressRunnable);
                }
                break;
            default:
                container.removeCallbacks(WidgetItemFactory.longPressRunnable);
        }
        // Returning false leaves every event to the widget's own handling.
        return false;
    }
}
