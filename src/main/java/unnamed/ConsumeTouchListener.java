/*
 * Touch listener that reports every event as handled, whatever its mode, so under Android's touch
 * contract the event stops here and the view's own touch handling is skipped.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

    public final byte mode;

    public ConsumeTouchListener(byte mode) {
        this.mode = mode;
    }

    // Every mode consumes the touch event.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }
}
