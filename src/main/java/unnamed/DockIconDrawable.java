package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * The dock's icon as the edit-icon dialog previews it: draws the drawable it wraps.
 */
public final class DockIconDrawable extends DrawableWrapper {
    public DockIconDrawable(Drawable dockIcon) {
        super(dockIcon);
    }
}
