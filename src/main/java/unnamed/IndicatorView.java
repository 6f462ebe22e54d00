package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Recorder dot of the screen-recorder tile: a red dot, drawn as a ring while the countdown runs.
 */
public final class IndicatorView extends View {
    public boolean counting = false;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context) {
        super(context);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(counting ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(radius / 5f);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, counting ? radius * 0.9f : radius * 0.6f, paint);
    }
}
