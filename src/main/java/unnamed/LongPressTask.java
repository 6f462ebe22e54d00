package unnamed;

import android.view.View;

/**
 * A finger held on a widget: its container gets the long click (the widget itself keeps taps).
 */
public final class LongPressTask implements Runnable {
    public final View container;

    public LongPressTask(View container) {
        this.container = container;
    }

    @Override
    public void run() {
        container.performLongClick();
    }
}
