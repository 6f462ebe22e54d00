// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a provider of holders.
package unnamed;

public interface HolderProvider {
    Object provide();
}
