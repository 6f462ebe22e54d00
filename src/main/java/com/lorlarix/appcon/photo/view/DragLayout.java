/*
 * Drag-down-to-close container for the viewer. Interception starts a drag once one finger moves
 * down past the slop and more than sideways; onTouchEvent then moves and shrinks the view, and on
 * release either calls dispatchDismiss or animates back. dispatchDismiss is static and also serves
 * DragHorizontalLayout.
 */
package com.lorlarix.appcon.photo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.SwipeListener;

/**
 * The photo viewer's root: dragging it down moves and shrinks it with the finger; let go past a
 * quarter of its height it tells the listener (a SwipeListener gets onSwipeDismiss, a Runnable
 * runs), else it springs back.
 */
public class DragLayout extends FrameLayout {
    public Object dragListener;
    public float downX;
    public float downY;
    public boolean dragging;
    public final int touchSlop;

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragListener(Object listener) {
        this.dragListener = listener;
    }

    public static void dispatchDismiss(Object listener, float distance) {
        // SwipeListener is tested first, so an object that is both gets only onSwipeDismiss; null
        // or any other type gets nothing.
        if (listener instanceof SwipeListener) {
            ((SwipeListener) listener).onSwipeDismiss(distance);
        } else if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                // The one-pointer check leaves two-finger gestures, such as pinch zoom, to the
                // children.
                if (event.getPointerCount() == 1 && dy > touchSlop && dy > Math.abs(event.getRawX() - downX)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = Math.max(0f, event.getRawY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Shrinks in step with the drag and stops at half size: at height 1000, dy 200
                // gives 0.8 and dy 600 or more gives 0.5. Math.max(1, ...) keeps a zero height
                // from dividing by zero.
                float scale = 1f - Math.min(0.5f, dy / Math.max(1, getHeight()));
                setTranslationY(dy);
                // The sideways offset is not clamped, so the view follows the finger left and
                // right as well.
                setTranslationX(event.getRawX() - downX);
                setScaleX(scale);
                setScaleY(scale);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Dismissal needs more than a quarter of the height: in a 1000 px view, a drag
                // over 250 px dismisses and anything up to 250 springs back.
                if (dy > getHeight() / 4f) {
                    dispatchDismiss(dragListener, dy);
                } else {
                    // The spring back also restores the scale set during the drag.
                    animate().translationX(0f).translationY(0f).scaleX(1f).scaleY(1f).setDuration(150L);
                }
                return true;
            default:
                return super.onTouchEvent(event) || dragging;
        }
    }
}
