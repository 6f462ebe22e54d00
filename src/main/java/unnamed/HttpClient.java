package unnamed;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client: an OkHttpClient with the builder's timeouts.
 */
public final class HttpClient extends OkHttpClient {
    public HttpClient() {
        super();
    }

    public HttpClient(HttpClientBuilder builder) {
        super(builder.toOkHttp());
    }
}
