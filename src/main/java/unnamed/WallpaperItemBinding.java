/*
 * Holds a RelativeLayout root and its single image, both final and set once; the root is what a
 * view holder wraps.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.alnolor.base.view.ImageViewExt;

/**
 * View binding of wallpaper_activity_item: one built-in wallpaper.
 */
public final class WallpaperItemBinding {
    public final RelativeLayout root;
    public final ImageViewExt imageView;

    public WallpaperItemBinding(RelativeLayout root, ImageViewExt imageView) {
        this.root = root;
        this.imageView = imageView;
    }
}
