package unnamed;

import android.view.View;

/**
 * Takes a click and does nothing, so that a panel keeps taps from the views beneath it.
 */
public final class ClickNoopListener implements View.OnClickListener {
    public final byte kind;

    public ClickNoopListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
