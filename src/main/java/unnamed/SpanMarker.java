package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws a grouping separator in front of the digit it covers, so "1234567" shows as "1,234,567"
 * while the text keeps plain digits.
 */
public class SpanMarker extends ReplacementSpan {
    public final String separator;

    public SpanMarker(String separator) {
        this.separator = separator;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(separator) + paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(separator, x, y, paint);
        canvas.drawText(text, start, end, x + paint.measureText(separator), y, paint);
    }

    @Override
    public String toString() {
        return separator;
    }
}
