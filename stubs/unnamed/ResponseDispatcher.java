package unnamed;

/**
 * Stands in for the dispatcher MultiTask hands response bytes to (a Google Mobile Ads internal
 * under an invented name): its listener gets target, headers and body.
 */
public class ResponseDispatcher {
    public final Listener listener;

    public ResponseDispatcher(Listener listener) {
        this.listener = listener;
    }

    /** Told of each response. */
    public interface Listener {
        void onResponse(ResponseTarget target, Object headers, byte[] body);
    }
}
