package unnamed;

/**
 * Stands in for a native ad's image (Google Mobile Ads' NativeAd.Image internal, under an invented
 * name): its size and its drawable, wrapped.
 */
public class MediaImage {
    public final int width;
    public final int height;
    public final WrappedObject drawable;

    public MediaImage(int width, int height, WrappedObject drawable) {
        this.width = width;
        this.height = height;
        this.drawable = drawable;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public WrappedObject getDrawable() {
        return drawable;
    }
}
