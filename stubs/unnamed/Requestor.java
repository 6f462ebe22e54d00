// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a request step of a future chain.
package unnamed;

public interface Requestor {
    Object request(Object value);
}
