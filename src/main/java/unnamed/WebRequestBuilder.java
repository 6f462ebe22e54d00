package unnamed;

import okhttp3.Request;

/**
 * Builds a WebRequest: a GET of the given URL.
 */
public final class WebRequestBuilder {
    final Request.Builder builder = new Request.Builder();

    public WebRequestBuilder url(String url) {
        builder.url(url);
        return this;
    }
}
