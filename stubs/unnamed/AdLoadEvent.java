// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// one ad-load event (outcome, error, result) being filled before it is sent; zzm() is the finished event.
package unnamed;

public class AdLoadEvent {
    public Throwable throwable;
    public Object error;
    public boolean success;
    public Object responseId;
    public Object mediationAdapter;

    public void a(Throwable throwable) {
        this.throwable = throwable;
    }

    public void b(Object error) {
        this.error = error;
    }

    public void zzd(boolean success) {
        this.success = success;
    }

    public void f(Object responseId) {
        this.responseId = responseId;
    }

    public void zzi(Object mediationAdapter) {
        this.mediationAdapter = mediationAdapter;
    }

    public AdLoadEvent zzm() {
        return this;
    }
}
