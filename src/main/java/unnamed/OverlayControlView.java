package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An overlay window's panel (ActionClickListener, MenuActionClickListener 27/28): its views are the
 * root, the content that shrinks away on close, and the two views animated beside it.
 */
public class OverlayControlView extends FrameLayout {
    public ObjectQuad views;

    public OverlayControlView(Context context) {
        super(context);
    }
}
