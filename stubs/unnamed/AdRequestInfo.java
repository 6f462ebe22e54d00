// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// an ad request's details.
package unnamed;

public class AdRequestInfo {
}
