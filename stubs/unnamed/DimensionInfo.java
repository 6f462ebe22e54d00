package unnamed;

/**
 * Stands in for the size of an ad's media (a Google Mobile Ads internal under an invented name).
 */
public class DimensionInfo {
    public final int width;
    public final int height;

    public DimensionInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
