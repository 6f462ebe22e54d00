package unnamed;

import android.view.View;

/**
 * Consumes clicks (kind 6), so a tap on the view doesn't fall through to what lies below.
 */
public final class ClickListener implements View.OnClickListener {
    public final byte kind;

    public ClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
    }
}
