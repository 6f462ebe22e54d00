package unnamed;

import com.alnolor.base.view.TextViewExt;
import com.launcher.launcher2022.R;

/**
 * The look of SettingsWallpaper's action button for the page shown: 0 the "+" page (add a new
 * set), 1 the set in use, 2 another set (apply it).
 */
public final class ButtonStateCallback {
    public final PageChangeListener owner;
    public final byte state;

    public ButtonStateCallback(PageChangeListener owner, byte state) {
        this.owner = owner;
        this.state = state;
    }

    public void applyTo(TextViewExt button) {
        switch (state) {
            case 0:
                button.setText(R.string.settings_wallpaper_add_new);
                button.setAlpha(0.5f);
                break;
            case 1:
                button.setText(R.string.settings_wallpaper_in_use);
                button.setAlpha(0.5f);
                break;
            default:
                button.setText(R.string.settings_wallpaper_apply);
                button.setAlpha(1f);
        }
    }
}
