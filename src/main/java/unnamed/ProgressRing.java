/*
 * progress is a fraction: 0 draws nothing and 1 a full circle. setProgress makes the view visible
 * on every call, so callers need not show it first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Ring around the recorder dot that closes while the countdown runs; finish() completes and
 * hides it.
 */
public final class ProgressRing extends View {
    public float progress = 0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressRing(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void finish() {
        progress = 1f;
        invalidate();
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twentieth of the shorter side, and the oval is inset by it; a 200×200
        // view gives a 10 px stroke on an oval from 10 to 190. The sweep starts at the top and
        // runs clockwise: 0.25 draws the top-right quarter.
        float stroke = Math.min(getWidth(), getHeight()) / 20f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(bounds, -90f, 360f * progress, false, paint);
    }
}
