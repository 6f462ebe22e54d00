package unnamed;

import android.view.View;

/**
 * Views of view_overlay_popup: icon, title and message. The photo viewer's header has the same
 * shape (root, imgBack, imgMore, tvEdit: the same three views under its names); the album list's
 * header is (backLayout, rightText).
 */
public final class HeaderBinding {
    public final View root;
    public final View icon;
    public final View title;
    public final View message;
    public final View imgBack;
    public final View imgMore;
    public final View tvEdit;
    public final View backLayout;
    public final View rightText;
    public static final Object defaultValue = null;
    /** As an ad response (SignalBuilder): its ads (a list) and its header. */
    public Object first;
    public Object second;

    public HeaderBinding(View root, View icon, View title, View message) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.imgBack = icon;
        this.imgMore = title;
        this.tvEdit = message;
        this.backLayout = null;
        this.rightText = null;
    }

    public HeaderBinding(View backLayout, View rightText, byte kind) {
        this.root = (View) backLayout.getParent();
        this.icon = null;
        this.title = null;
        this.message = null;
        this.imgBack = null;
        this.imgMore = null;
        this.tvEdit = null;
        this.backLayout = backLayout;
        this.rightText = rightText;
    }
}
