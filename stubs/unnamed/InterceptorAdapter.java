// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a multi-kind chain step (kind 13: hands the value to a Requestor).
package unnamed;

public final class InterceptorAdapter implements Interceptor {
    public final Requestor requestor;
    public final byte kind;

    public InterceptorAdapter(Requestor requestor, byte kind) {
        this.requestor = requestor;
        this.kind = kind;
    }

    @Override
    public Object intercept(Object value) {
        return requestor.request(value);
    }
}
