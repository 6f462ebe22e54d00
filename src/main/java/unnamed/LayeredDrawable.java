package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * A shortcut's icon: the top drawable (the saved shortcut icon) drawn over the bottom one (its app's
 * icon). A missing layer is left out.
 */
public final class LayeredDrawable extends LayerDrawable {
    public LayeredDrawable(Drawable top, Drawable bottom) {
        super(bottom == null ? new Drawable[]{top} : top == null ? new Drawable[]{bottom} : new Drawable[]{bottom, top});
    }
}
