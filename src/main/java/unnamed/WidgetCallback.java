package unnamed;

import android.view.View;

/**
 * Redraws a built-in widget every second while it is shown (kind 7, the clock).
 */
public final class WidgetCallback implements Runnable {
    public static final long TICK = 1000L;
    public final View widget;
    public final byte kind;

    public WidgetCallback(View widget, byte kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public void run() {
        widget.invalidate();
        if (widget.isAttachedToWindow()) {
            widget.postDelayed(this, TICK);
        }
    }
}
