// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit
// names: an ad web view's download that the user is asked about; fail ends it with a reason.
package unnamed;

public class DownloadRequest {
    public String failure;

    public void fail(String reason) {
        failure = reason;
    }
}
