package unnamed;

import android.view.View;

import com.ralrefen.openlauncher.activity.settings.SettingsWallpaper;

/**
 * Kind 2: the action button of SettingsWallpaper on a set not in use: applies the set at the
 * position.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final PageChangeListener owner;
    public final int position;
    public final byte kind;

    public PositionClickListener(PageChangeListener owner, int position, byte kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingsWallpaper wallpaper = (SettingsWallpaper) owner.target;
        wallpaper.applyWallpaper(position);
    }
}
