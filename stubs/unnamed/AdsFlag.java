// Stand-in for a Google Mobile Ads feature flag (SDK internal): its key and default value.
package unnamed;

public class AdsFlag {
    public final String key;
    public final Object defaultValue;

    public AdsFlag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
