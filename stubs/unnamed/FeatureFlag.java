package unnamed;

/**
 * Stands in for a Google Mobile Ads flag as AdIdSignalFunction names it (a q36 flag with its
 * default).
 */
public class FeatureFlag extends q36 {
    public FeatureFlag(Object defaultValue) {
        super(defaultValue);
    }
}
