package unnamed;

import android.view.ScaleGestureDetector;

/** Hears a pinch on a ZoomingRecyclerView. */
public interface OnScaleGestureListener {
    boolean onScale(ScaleGestureDetector detector);

    boolean onScaleBegin(ScaleGestureDetector detector);

    void onScaleEnd(ScaleGestureDetector detector);
}
