package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stands in for Glide's CustomTarget (with its Target interface) as the target copies extend it: it
 * keeps its request and, unless a subclass measures a view, asks for the original size.
 */
public abstract class CustomTarget {
    public final int kind;
    private Request request;

    public CustomTarget(byte kind) {
        this.kind = kind;
    }

    public abstract void onResourceReady(Object resource, Transition transition);

    public abstract void onLoadCleared(Drawable placeholder);

    public void onLoadStarted(Drawable placeholder) {
    }

    public void onLoadFailed(Drawable errorDrawable) {
    }

    public void getSize(ContinuationKey callback) {
        callback.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public void removeCallback(ContinuationKey callback) {
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
