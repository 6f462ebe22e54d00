// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a step of a future chain (not OkHttp's Interceptor).
package unnamed;

public interface Interceptor {
    Object intercept(Object value);
}
