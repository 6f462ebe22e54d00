// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// an ad view's event listener for one response and request.
package unnamed;

public class EventListener {
    public final AdResponseInfo response;
    public final AdRequestInfo request;
    public final Object extra;

    public EventListener(AdResponseInfo response, AdRequestInfo request, Object extra) {
        this.response = response;
        this.request = request;
        this.extra = extra;
    }
}
