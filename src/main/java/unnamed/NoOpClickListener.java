package unnamed;

import android.view.View;

/**
 * Swallows clicks (kind 5), so taps on an overlay don't reach the views below it.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final byte kind;

    public NoOpClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
    }
}
