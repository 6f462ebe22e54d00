/*
 * Collects timeouts and interceptors, then turns them into a fresh OkHttpClient.Builder, which
 * HttpClient's constructor passes on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Timeouts for a new HttpClient, in milliseconds (10 s each unless set).
 */
public final class HttpClientBuilder {
    /**
     * Only the connect timeout has a setter, so the read and write timeouts change only through
     * these public fields.
     */
    public int connectTimeoutMillis = 10_000;
    public int readTimeoutMillis = 10_000;
    public int writeTimeoutMillis = 10_000;
    private final List<Interceptor> interceptors = new ArrayList<>();

    public HttpClientBuilder connectTimeout(long timeout, TimeUnit unit) {
        connectTimeoutMillis = Timeouts.toMillis(timeout, unit);
        return this;
    }

    /**
     * Interceptors are added to the OkHttp builder in the order they were added here.
     */
    public HttpClientBuilder addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    /**
     * Builds a new OkHttp builder on each call, using the current field values, so later changes
     * here do not affect clients already made.
     */
    OkHttpClient.Builder toOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder;
    }
}
