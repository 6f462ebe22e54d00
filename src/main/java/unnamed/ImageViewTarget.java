/*
 * Glide target that shows loaded resources in an ImageView, as a Bitmap when viewType is 0 and as
 * a Drawable otherwise. The current request is kept as a keyed view tag, and placeholder and error
 * drawables are set directly on the view. An animatable result is started on load and on onStart
 * and stopped on onStop. A size request is answered at once when the view's size is usable;
 * otherwise it is queued on the SizeDeterminer, which registers a single pre-draw listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.appnext.R;

import java.util.ArrayList;

public final class ImageViewTarget extends CustomTarget {
    public final byte viewType;
    public final ImageView view;
    public Animatable animatable;
    public final SizeDeterminer sizeDeterminer;
    
    public ImageViewTarget(final ImageView view, final byte viewType) {
        super((byte)0);
        this.viewType = viewType;
        this.view = view;
        this.sizeDeterminer = new SizeDeterminer(view);
    }
    
    @Override
    public final void removeCallback(final ContinuationKey continuationKey) {
        this.sizeDeterminer.callbacks.remove(continuationKey);
    }
    
    @Override
    public final void onResourceReady(final Object resource, final Transition transition) {
        // A null transition, or one that declines to apply the resource itself, falls back to
        // setting the resource directly; in both cases an Animatable result is kept and started.
        if (transition == null || !transition.transition(resource, this)) {
            this.setResource(resource);
        }
        if (resource instanceof Animatable) {
            this.animatable = (Animatable)resource;
            this.animatable.start();
            return;
        }
        // Clearing the field keeps onStart and onStop from acting on an earlier animation.
        this.animatable = null;
    }
    
    @Override
    public final void onLoadCleared(final Drawable imageDrawable) {
        this.setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(imageDrawable);
    }
    
    @Override
    public final Request getRequest() {
        final Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag != null) {
            // A non-Request value under the target's tag key is reported as an error; if reporting
            // returns, the method falls through to null.
            if (tag instanceof Request) {
                return (Request)tag;
            }
            LengthCheckUtil.reportError("You must not call setTag() on a view Glide is targeting");
        }
        return null;
    }
    
    @Override
    public final void onLoadFailed(final Drawable imageDrawable) {
        final SizeDeterminer sizeDeterminer = this.sizeDeterminer;
        // Failure tears down size measurement: the pre-draw listener is removed only while the
        // observer is still alive, and pending size callbacks are dropped.
        final ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
        sizeDeterminer.preDrawListener = null;
        sizeDeterminer.callbacks.clear();
        final Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        this.setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(imageDrawable);
    }
    
    @Override
    public final void getSize(final ContinuationKey continuationKey) {
        final SizeDeterminer sizeDeterminer = this.sizeDeterminer;
        final ArrayList callbacks = sizeDeterminer.callbacks;
        final View view = sizeDeterminer.view;
        final int n = view.getPaddingLeft() + view.getPaddingRight();
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Each axis passes its padding, and missing layout params count as 0. A result is usable
        // when it is positive or Integer.MIN_VALUE; for example, a width of 200 with a height of 0
        // is not ready, so the callback waits.
        final int width = sizeDeterminer.calculateDimension(view.getWidth(), (layoutParams != null) ? layoutParams.width : 0, n);
        final int n2 = view.getPaddingTop() + view.getPaddingBottom();
        final ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        final int calculateDimension = sizeDeterminer.calculateDimension(view.getHeight(), (layoutParams2 != null) ? layoutParams2.height : 0, n2);
        if ((width > 0 || width == Integer.MIN_VALUE) && (calculateDimension > 0 || calculateDimension == Integer.MIN_VALUE)) {
            continuationKey.onSizeReady(width, calculateDimension);
            return;
        }
        // Callbacks are deduplicated, and only one PreDrawListener is registered no matter how
        // often getSize is called before layout.
        if (!callbacks.contains(continuationKey)) {
            callbacks.add(continuationKey);
        }
        if (sizeDeterminer.preDrawListener == null) {
            view.getViewTreeObserver().addOnPreDrawListener(sizeDeterminer.preDrawListener = new PreDrawListener(sizeDeterminer));
        }
    }
    
    @Override
    public final void setRequest(final Request tag) {
        this.view.setTag(R.id.glide_custom_view_target_tag, (Object)tag);
    }
    
    @Override
    public final void onLoadStarted(final Drawable imageDrawable) {
        this.setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(imageDrawable);
    }
    
    @Override
    public final void onStart() {
        final Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }
    
    @Override
    public final void onStop() {
        final Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }
    
    /**
     * The cast depends on viewType, so a resource of the other class throws ClassCastException;
     * null clears the image for either type.
     */
    public final void setResource(final Object o) {
        switch (this.viewType) {
            case 0: {
                this.view.setImageBitmap((Bitmap)o);
                return;
            }
            default: {
                this.view.setImageDrawable((Drawable)o);
                return;
            }
        }
    }
    
    @Override
    public final String toString() {
        return "Target for: " + this.view;
    }
}
