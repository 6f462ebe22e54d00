// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// a flag with its default value (zzba.zzc() answers the default).
package unnamed;

public class DefaultedFlag implements ConfigKey, ConfigFlag {
    public final Object defaultValue;

    public DefaultedFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
