package unnamed;

import android.view.View;

/**
 * Views of home_warning_blur that HomeWarningBlur keeps: the root (also the scrim) and the four
 * choices.
 */
public final class HomeWarningBlurBinding {
    public final View root;
    public final View scrim;
    public final View tvCustom;
    public final View tvDont;
    public final View tvLater;
    public final View tvSelect;

    public HomeWarningBlurBinding(View root, View scrim, View tvCustom, View tvDont, View tvLater, View tvSelect) {
        this.root = root;
        this.scrim = scrim;
        this.tvCustom = tvCustom;
        this.tvDont = tvDont;
        this.tvLater = tvLater;
        this.tvSelect = tvSelect;
    }
}
