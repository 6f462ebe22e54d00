// Stand-in for Volley's Request as Google Mobile Ads' network copy calls it: URL, cache entry, retry policy, markers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NetworkRequest implements TransformInput {
    public final String url;
    public CacheEntry cacheEntry;
    public final RetryState retryPolicy = new RetryState(2500);
    public final List<String> markers = new ArrayList<>();

    public NetworkRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public CacheEntry getCacheEntry() {
        return cacheEntry;
    }

    public RetryState getRetryPolicy() {
        return retryPolicy;
    }

    public int getTimeoutMs() {
        return retryPolicy.currentTimeoutMs;
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }

    @Override
    public String toString() {
        return url;
    }
}
