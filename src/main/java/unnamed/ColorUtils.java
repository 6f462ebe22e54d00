package unnamed;

/**
 * Colour mixing for the lock-screen and wallpaper colour pickers.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** Mixes ratio of color2 into color1, channel by channel, alpha included. */
    public static int blend(float ratio, int color1, int color2) {
        return androidx.core.graphics.ColorUtils.blendARGB(color1, color2, ratio);
    }

    public static int setAlphaComponent(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
