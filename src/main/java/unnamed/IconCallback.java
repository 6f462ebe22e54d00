package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Told the icon loaded in the background (App.loadIconApp).
 */
public interface IconCallback {
    void finished(Drawable drawable);
}
