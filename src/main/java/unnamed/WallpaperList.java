/*
 * Lists ten drawable resources, in a fixed order, as a public array; the private constructor
 * prevents instances.
 */
package unnamed;

import com.launcher.launcher2022.R;

/**
 * The built-in wallpapers WallpaperActivity offers.
 */
public final class WallpaperList {
    /**
     * Index 0 to 9 corresponds to wallpaper_0 to wallpaper_9, stored as boxed Integer values.
     */
    public static final Integer[] sources = {R.drawable.wallpaper_0, R.drawable.wallpaper_1, R.drawable.wallpaper_2,
            R.drawable.wallpaper_3, R.drawable.wallpaper_4, R.drawable.wallpaper_5, R.drawable.wallpaper_6,
            R.drawable.wallpaper_7, R.drawable.wallpaper_8, R.drawable.wallpaper_9};

    private WallpaperList() {
    }
}
