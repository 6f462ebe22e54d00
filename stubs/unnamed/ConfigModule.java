// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a request's config module.
package unnamed;

public class ConfigModule {
    public final byte kind;

    public ConfigModule(byte kind) {
        this.kind = kind;
    }
}
