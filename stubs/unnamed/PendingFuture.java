// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a future completed by set / setException.
package unnamed;

public class PendingFuture extends FutureResult {
}
