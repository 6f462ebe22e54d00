package unnamed;

import android.view.View;

/**
 * A click listener picked by kind. Kind 13: the action button of SettingsWallpaper on the "+" page
 * and on the set in use, which has nothing to do. Kind 4: the photo viewer's edit label (hidden),
 * which has nothing to do either.
 */
public final class SimpleClickListener implements View.OnClickListener {
    public final byte kind;

    public SimpleClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 13:
            default:
        }
    }
}
