package unnamed;

/**
 * Lock-screen wallpaper source; LauncherDatabase stores the ordinal in the wallpapers type column.
 */
public enum WallpaperStyle {
    DEVICE,
    SHUFFLE,
    SINGLE
}
