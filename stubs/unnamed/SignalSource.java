// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// where the ad signal attached to pings comes from.
package unnamed;

public class SignalSource {
    public ByteBlob signal;
}
