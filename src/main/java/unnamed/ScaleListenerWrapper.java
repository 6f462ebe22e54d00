/*
 * Routes pinch-zoom callbacks by the type byte: with 0 the target is a ZoomGestureHandler whose
 * zoomable is scaled around the gesture focus, with any other value the target is a
 * ZoomingRecyclerView and each callback is forwarded to its scaleListener when one is set. The
 * target is cast on every callback, so it must match the type given to the constructor.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import com.lorlarix.appcon.photo.view.ZoomingRecyclerView;

public final class ScaleListenerWrapper implements android.view.ScaleGestureDetector.OnScaleGestureListener {
    public final byte type;
    public final Object target;

    public ScaleListenerWrapper(Object target, byte type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        boolean result = false;
        switch (type) {
            case 0: {
                float scaleFactor = detector.getScaleFactor();
                // NaN or infinite factors are dropped and reported as unhandled, so the detector
                // keeps accumulating movement until a usable factor arrives.
                if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
                    // A negative factor is not applied but still counts as handled; a factor of
                    // 1.1 at focus (200, 300) enlarges by 10% around that point.
                    if (scaleFactor >= 0.0f) {
                        ((ZoomGestureHandler)target).zoomable.scaleAround(scaleFactor, detector.getFocusX(), detector.getFocusY());
                    }
                    result = true;
                }
                break;
            }
            default: {
                // With no listener set, the event is reported as unhandled.
                OnScaleGestureListener listener = ((ZoomingRecyclerView) target).scaleListener;
                if (listener != null) {
                    result = listener.onScale(detector);
                }
                break;
            }
        }
        return result;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        boolean result = false;
        switch (type) {
            // Type 0 always accepts the start of a gesture, so the onScale calls that follow reach
            // the zoomable.
            case 0:
                result = true;
                break;
            default: {
                OnScaleGestureListener listener = ((ZoomingRecyclerView) target).scaleListener;
                if (listener != null) {
                    result = listener.onScaleBegin(detector);
                }

            }
        }
        return result;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        switch (type) {
            case 0: {
                break;
            }
            default: {
                // Without a listener the end of the gesture is ignored.
                OnScaleGestureListener listener = ((ZoomingRecyclerView) target).scaleListener;
                if (listener != null) {
                    listener.onScaleEnd(detector);
                }
            }
        }
    }
}
