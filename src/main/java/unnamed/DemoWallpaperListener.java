package unnamed;

/**
 * Told which card of a DemoWallpaperNew was tapped: 0 the home card, 1 the lock card.
 */
public interface DemoWallpaperListener {
    void onDemoWallpaperClick(int code);
}
