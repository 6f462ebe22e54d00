// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// one attempt at a ping URL (kinds 0 and 1, scheduled or at once): the binding's fetch.
package unnamed;

import java.util.concurrent.Callable;

public final class PingCallable implements Callable<Object> {
    public final AddPhotoToGalleryBinding owner;
    public final String url;
    public final byte kind;

    public PingCallable(AddPhotoToGalleryBinding owner, String url, byte kind) {
        this.owner = owner;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return owner.fetchWithSignals(url);
    }
}
