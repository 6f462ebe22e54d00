/*
 * Horizontal zoom slider drawn straight onto the canvas. A touch maps the finger's x across the
 * track to a value from 0 to max, which is clamped, turned into a label and redrawn; the listener
 * gets each new value and a stop call when the finger lifts. The label is measured whenever it
 * changes, so onDraw can centre it over the thumb.
 */
package com.lorlarix.appcon.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.Locale;

import unnamed.ZoomSliderListener;

/**
 * The camera's zoom slider: a track from 0 to max (10) with a thumb and a label over it ("2.5x"
 * style from the value, or the text typed into labelInput). Dragging moves the value and tells
 * the listener.
 */
public class Slidr extends View {
    public float max = 10f;
    public float currentValue;
    public String label = "";
    public EditText labelInput;
    public ZoomSliderListener listener;
    public float labelWidth;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Slidr(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
        // Builds the first label, "1.0x" at value 0, and its width before the first draw.
        onLabelChanged();
    }

    /** Sets the value from an animation step. */
    public static void a(Slidr slidr, Float value) {
        // Clamps to [0, max] and rebuilds the label but does not invalidate; setCurrentValue adds
        // the redraw.
        slidr.currentValue = Math.max(0f, Math.min(slidr.max, value));
        slidr.onLabelChanged();
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(float value) {
        a(this, value);
        invalidate();
    }

    public void setListener(ZoomSliderListener listener) {
        this.listener = listener;
    }

    public void measureLabel() {
        labelWidth = paint.measureText(label);
    }

    /** The label follows the value unless text was typed for it. */
    public void onLabelChanged() {
        if (labelInput == null || labelInput.getText().length() == 0) {
            // Shows one more than the value, so 1.5 reads "2.5x" and 0 reads "1.0x".
            label = String.format(Locale.US, "%.1fx", 1f + currentValue);
        } else {
            label = labelInput.getText().toString();
        }
        measureLabel();
    }

    private float thumbX() {
        // Half the height stays free at each end so the thumb fits: width 300, height 60 and value
        // 5 of 10 give 30 + 240 * 0.5 = 150.
        float pad = getHeight() / 2f;
        return pad + (getWidth() - 2 * pad) * currentValue / max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() * 0.7f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(4f);
        canvas.drawLine(getHeight() / 2f, cy, getWidth() - getHeight() / 2f, cy, paint);
        paint.setColor(Color.YELLOW);
        canvas.drawCircle(thumbX(), cy, getHeight() * 0.15f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(label, thumbX() - labelWidth / 2f, getHeight() * 0.35f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A view no wider than it is tall has no track length, so the touch is refused.
        if (!isEnabled() || getWidth() <= getHeight()) {
            return false;
        }
        float pad = getHeight() / 2f;
        // Inverse of thumbX: x 90 in the 300 by 60 view gives (90 - 30) / 240 * 10 = 2.5; points
        // past either end are clamped by a.
        float value = (event.getX() - pad) / (getWidth() - 2 * pad) * max;
        setCurrentValue(value);
        if (listener != null) {
            listener.applyZoom(currentValue);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                listener.stop();
            }
        }
        return true;
    }
}
