// Stand-in for Fresco's BaseProducerContext: the request, its listener and callbacks told of changes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RequestContext {
    public final ImageRequestInfo imageRequest;
    public final RequestListener listener;
    /**
     * A callback added to this list after cancel() is never told, unlike Fresco's addCallbacks,
     * which calls onCancellationRequested at once when already cancelled.
     */
    public final List<ContextCallbacks> callbacks = new ArrayList<>();
    public boolean cancelled;

    public RequestContext(ImageRequestInfo imageRequest, RequestListener listener) {
        this.imageRequest = imageRequest;
        this.listener = listener;
    }

    public void cancel() {
        List<ContextCallbacks> toNotify;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            toNotify = new ArrayList<>(callbacks);
        }
        for (ContextCallbacks callback : toNotify) {
            callback.onCancellationRequested();
        }
    }

    public static void notifyPrefetchChanged(List callbacks) {
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((ContextCallbacks) callback).onPrefetchChanged();
            }
        }
    }

    public static void notifyPriorityChanged(List callbacks) {
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((ContextCallbacks) callback).onPriorityChanged();
            }
        }
    }

    public static void notifyIntermediateResultExpectedChanged(List callbacks) {
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((ContextCallbacks) callback).onIntermediateResultExpectedChanged();
            }
        }
    }
}
