// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a scoped provider.
package unnamed;

public interface ScopedProvider {
    Object provide();
}
