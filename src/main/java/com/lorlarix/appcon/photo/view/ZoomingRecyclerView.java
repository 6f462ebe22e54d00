/*
 * Changes the grid's column count by pinching: scaleListener multiplies the scale factors of one
 * pinch and, when it ends, calls changeSpan to step the count by one between MIN_SPAN and
 * MAX_SPAN. Every touch goes to the detector first, and while a pinch is in progress the list does
 * not scroll.
 */
package com.lorlarix.appcon.photo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CrashLogWriter;
import unnamed.OnScaleGestureListener;
import unnamed.ScaleListenerWrapper;

/**
 * The all-media grid: pinching out shows fewer, bigger columns and pinching in more, smaller ones
 * (1 to 7; the count is kept in CrashLogWriter.spanCount). scaleListener hears the pinch.
 */
public class ZoomingRecyclerView extends RecyclerView {
    public static final int MIN_SPAN = 1;
    public static final int MAX_SPAN = 7;

    public OnScaleGestureListener scaleListener;
    public final ScaleGestureDetector detector;

    public ZoomingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleListenerWrapper(this, (byte) 1));
        scaleListener = new OnScaleGestureListener() {
            // Running product of the factors since the current pinch began; reset to 1 at each
            // begin.
            float scale = 1f;

            @Override
            public boolean onScale(ScaleGestureDetector d) {
                scale *= d.getScaleFactor();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector d) {
                scale = 1f;
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector d) {
                // Only a pinch past 20% either way changes the count, one step per pinch: factors
                // 1.1 and 1.15 give 1.265, which drops one column, while 0.95 alone does nothing.
                if (scale > 1.2f) {
                    changeSpan(-1);
                } else if (scale < 0.8f) {
                    changeSpan(1);
                }
            }
        };
    }

    public void changeSpan(int delta) {
        if (!(getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) getLayoutManager();
        // Clamped, so at 7 columns a further pinch in leaves 7, and nothing is stored or redrawn.
        int span = Math.max(MIN_SPAN, Math.min(MAX_SPAN, manager.getSpanCount() + delta));
        if (span != manager.getSpanCount()) {
            manager.setSpanCount(span);
            CrashLogWriter.spanCount = span;
            if (getAdapter() != null) {
                // Every item is marked changed so that each cell rebinds at its new size.
                getAdapter().notifyItemRangeChanged(0, getAdapter().getItemCount());
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // During a pinch the event is used up here, so the list does not also scroll with it.
        if (detector.isInProgress()) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
