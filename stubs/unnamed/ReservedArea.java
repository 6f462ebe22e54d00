// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: an ad's reserved area.
package unnamed;

public class ReservedArea {
}
