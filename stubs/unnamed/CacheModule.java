// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a request's cache module.
package unnamed;

public class CacheModule {
    public final byte kind;

    public CacheModule(byte kind) {
        this.kind = kind;
    }
}
