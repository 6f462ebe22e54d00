package unnamed;

import okhttp3.Request;

/**
 * An HTTP request, built by a WebRequestBuilder.
 */
public final class WebRequest {
    public final Request request;

    public WebRequest(WebRequestBuilder builder) {
        this.request = builder.builder.build();
    }
}
