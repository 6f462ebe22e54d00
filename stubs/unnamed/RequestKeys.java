// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: the cache key of a request.
package unnamed;

public final class RequestKeys {
    public static String keyOf(RequestOptions options) {
        return String.valueOf(options.requestId);
    }
}
