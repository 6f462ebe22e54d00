// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the resolver of directly served ads.
package unnamed;

public class DirectServingResolver {
}
