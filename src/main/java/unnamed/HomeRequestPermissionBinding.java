package unnamed;

import android.view.View;

/**
 * Views of home_request_permission that HomeRequestPermission keeps: the root (also the scrim),
 * the sliding content and its two buttons.
 */
public final class HomeRequestPermissionBinding {
    public final View root;
    public final View scrim;
    public final View llContent;
    public final View tvAgree;
    public final View tvCancel;

    public HomeRequestPermissionBinding(View root, View scrim, View llContent, View tvAgree, View tvCancel) {
        this.root = root;
        this.scrim = scrim;
        this.llContent = llContent;
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
    }
}
