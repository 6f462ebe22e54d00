// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a native-ad request's state (its id).
package unnamed;

public class NativeRequestState implements ConnectionState {
    public int requestId;
}
