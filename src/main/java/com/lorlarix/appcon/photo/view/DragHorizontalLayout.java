/*
 * Swipe-to-close container. onInterceptTouchEvent records where a gesture starts and takes it over
 * once the finger clearly moves right; onTouchEvent then moves the page with the finger and, on
 * release, passes the distance to DragLayout.dispatchDismiss, which acts by the listener's type.
 */
package com.lorlarix.appcon.photo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A photo page that is swiped right to close: it follows the finger; let go, the listener hears
 * the distance (DragLayout.dispatchDismiss) and decides, and the page springs back unless it was
 * dismissed.
 */
public class DragHorizontalLayout extends FrameLayout {
    /**
     * Only a SwipeListener or a Runnable has any effect; anything else, null included, is ignored
     * on release.
     */
    public Object dragListener;
    public float downX;
    public float downY;
    public boolean dragging;
    public final int touchSlop;

    public DragHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragListener(Object listener) {
        this.dragListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = event.getRawX() - downX;
            // Rightward movement must pass the touch slop and outrun vertical movement: with slop
            // 16, dx 20 and dy 5 start a drag, dx 20 and dy 25 do not.
            if (dx > touchSlop && dx > Math.abs(event.getRawY() - downY)) {
                dragging = true;
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Negative dx is clamped to 0, so dragging left never moves the page past its start.
        float dx = Math.max(0f, event.getRawX() - downX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setTranslationX(dx);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                DragLayout.dispatchDismiss(dragListener, dx);
                // If the listener hid the page, it does not spring back.
                if (getVisibility() == VISIBLE) {
                    animate().translationX(0f).setDuration(150L);
                }
                return true;
            default:
                return super.onTouchEvent(event) || dragging;
        }
    }
}
