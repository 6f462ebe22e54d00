/*
 * Turns the stock horizontal seek bar into a vertical one. Measurement, size callbacks and drawing
 * swap width and height and rotate the canvas, and touch input is mapped from the Y coordinate so
 * the top gives the maximum and the bottom gives zero. Every progress change, whether from touch
 * or from setProgress, goes through setProgressAndNotify, which clamps the value and reports it to
 * the one listener kept in seekListener instead of the base class's listener.
 */
package com.lorlarix.appcon.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar
{
    /**
     * Kept here rather than passed to the base class, so only setProgressAndNotify and
     * onTouchEvent deliver the callbacks.
     */
    public SeekBar.OnSeekBarChangeListener seekListener;
    
    public VerticalSeekBar(final Context context, final AttributeSet set) {
        super(context, set);
        new Rect();
        new Paint();
    }
    
    /**
     * Clamps the value into 0..getMax() and calls onProgressChanged only when the clamped value
     * differs from the current one, so a repeated value gives no callback; the size call below
     * runs either way.
     */
    public final void setProgressAndNotify(final int progress, final boolean fromUser) {
        final int clamped = Math.max(0, Math.min(progress, this.getMax()));
        if (clamped != this.getProgress()) {
            super.setProgress(clamped);
            if (this.seekListener != null) {
                this.seekListener.onProgressChanged(this, clamped, fromUser);
            }
        }
        final int width = this.getWidth();
        // width and height are swapped because the bar is drawn rotated
        super.onSizeChanged(this.getHeight(), width, 0, 0);
    }
    
    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        if (!this.isEnabled()) {
            return false;
        }
        switch (motionEvent.getAction()) {
            default: {
                return true;
            }
            // MotionEvent action 2 is ACTION_MOVE. Y is inverted: with max 100 and height 400, y
            // 100 gives 100 - 25 = 75; a touch above or below the bar falls outside 0..max and is
            // clamped.
            case 2: {
                this.setProgressAndNotify(this.getMax() - (int)(motionEvent.getY() * this.getMax() / this.getHeight()), true);
                return true;
            }
            // ACTION_UP sets the final value before tracking is reported as stopped.
            case 1: {
                this.setProgressAndNotify(this.getMax() - (int)(motionEvent.getY() * this.getMax() / this.getHeight()), true);
                if (this.seekListener != null) {
                    this.seekListener.onStopTrackingTouch(this);
                    return true;
                }
                return true;
            }
            // ACTION_CANCEL ends tracking without changing progress.
            case 3: {
                if (this.seekListener != null) {
                    this.seekListener.onStopTrackingTouch(this);
                    return true;
                }
                return true;
            }
            // ACTION_DOWN sets progress before onStartTrackingTouch, so the listener sees the
            // change before the start notice.
            case 0: {
                this.setProgressAndNotify(this.getMax() - (int)(motionEvent.getY() * this.getMax() / this.getHeight()), true);
                if (this.seekListener != null) {
                    this.seekListener.onStartTrackingTouch(this);
                    return true;
                }
                return true;
            }
        }
    }
    
    @Override
    public final synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Measures with the specs swapped and then swaps the result, so the base bar's length
        // becomes this view's height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        super.setMeasuredDimension(super.getMeasuredHeight(), super.getMeasuredWidth());
    }
    
    @Override
    public final void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(height, width, oldHeight, oldWidth);
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        // After the rotation and translation, a base x of 0 lands at the bottom and a base x equal
        // to the height lands at the top, while the base y runs along the view's width.
        canvas.rotate(-90.0f);
        canvas.translate(-this.getHeight(), 0.0f);
        super.onDraw(canvas);
    }
    
    @Override
    public final void setProgress(final int progress) {
        this.setProgressAndNotify(progress, false);
    }
    
    @Override
    public final void setOnSeekBarChangeListener(final SeekBar.OnSeekBarChangeListener seekListener) {
        this.seekListener = seekListener;
    }
}
