// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// the outcome of ping attempt i: a retriable failure is tried again as attempt i + 1 (buffered once the
// attempts run out), anything else is the result.
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzt;

import java.util.function.Function;

public final class RetryCallback implements Function<Object, Object> {
    public final AddPhotoToGalleryBinding owner;
    public final int attempt;
    public final long delay;
    public final String url;

    public RetryCallback(AddPhotoToGalleryBinding owner, int attempt, long delay, String url) {
        this.owner = owner;
        this.attempt = attempt;
        this.delay = delay;
        this.url = url;
    }

    @Override
    public Object apply(Object result) {
        return result == zzt.RETRIABLE_FAILURE ? owner.sendRequest(attempt + 1, delay, url) : result;
    }
}
