// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// a builder of ad-load events (off unless d56.c says otherwise).
package unnamed;

public class oj7 {
    public Object error;
    public Object responseId;
    public Object adapter;
    public jj7 event;

    public void f(Object error) {
        this.error = error;
    }

    public void e(Object responseId) {
        this.responseId = responseId;
    }

    public void g(Object adapter) {
        this.adapter = adapter;
    }

    public void a(jj7 event) {
        this.event = event;
    }

    public void h() {
    }
}
