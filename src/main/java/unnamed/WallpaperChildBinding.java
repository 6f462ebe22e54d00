/*
 * Holds a card view and the image inside it, both final and set once; the card is the root passed
 * to a view holder.
 */
package unnamed;

import androidx.cardview.widget.CardView;

import com.alnolor.base.view.ImageViewExt;

/**
 * View binding of activity_settings_wallpaper_child_item: a catalogue wallpaper's card.
 */
public final class WallpaperChildBinding {
    public final CardView root;
    public final ImageViewExt child;

    public WallpaperChildBinding(CardView root, ImageViewExt child) {
        this.root = root;
        this.child = child;
    }
}
