package unnamed;

/**
 * Stands in for a Google Mobile Ads flag as AdIdSignalFunction names it (a DefaultedFlag flag with its
 * default).
 */
public class FeatureFlag extends DefaultedFlag {
    public FeatureFlag(Object defaultValue) {
        super(defaultValue);
    }
}
