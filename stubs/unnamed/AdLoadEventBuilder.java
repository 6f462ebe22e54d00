// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// a builder of ad-load events (off unless AdLoadEventSwitch.c says otherwise).
package unnamed;

public class AdLoadEventBuilder {
    public Object error;
    public Object responseId;
    public Object adapter;
    public AdLoadEvent event;

    public void f(Object error) {
        this.error = error;
    }

    public void e(Object responseId) {
        this.responseId = responseId;
    }

    public void g(Object adapter) {
        this.adapter = adapter;
    }

    public void a(AdLoadEvent event) {
        this.event = event;
    }

    public void h() {
    }
}
