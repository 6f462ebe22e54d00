/*
 * Draws an analog clock, a face drawable plus hour, minute and second hand bitmaps, inside the
 * drawable's bounds. onBoundsChange stores the bounds and derives stroke widths and the shared
 * hand scale. draw then reads the current time, turns it into three angles and paints the face and
 * each hand through drawHand. Nothing is drawn until bounds exist, and the paints, face and
 * bitmaps must be assigned before bounds are set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

import com.alnolor.base.R;
import com.alnolor.base.dao.BaseTypeface;

import java.util.Calendar;
import java.util.TimeZone;

public final class ClockDrawable extends Drawable {

    public Paint thinPaint;
    public Paint thickPaint;
    public TextPaint textPaint;
    public Bitmap hourHandBitmap;
    public Bitmap minuteHandBitmap;
    public Bitmap secondHandBitmap;
    public Rect bounds;            // the bounds inside of which the clock is to be drawn
    public Context context;
    public float hourAngle;
    public float minuteAngle;
    public float secondAngle;
    public Calendar calendar;
    public Drawable faceDrawable;
    public float scale;
    public TimeZone timeZone;

    /**
     * Scales the bitmap, rotates it about a pivot at its horizontal centre and offsetFactor down
     * its height, then shifts it so the pivot lands on the clock centre. For a 40 by 100 bitmap at
     * scale 1 and offsetFactor 0.9, the pivot (20, 90) maps to the centre.
     */
    public final void drawHand(Canvas canvas, Bitmap bitmap, float angle, float offsetFactor) {
        float handWidth = bitmap.getWidth() * scale;
        float handHeight = bitmap.getHeight() * scale;

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(angle, handWidth / 2, handHeight * offsetFactor);
        matrix.postTranslate(getIntrinsicWidth() / 2f - handWidth / 2f, getIntrinsicHeight() / 2f - handHeight * offsetFactor);

        canvas.drawBitmap(bitmap, matrix, null);
    }


    /**
     * Returns the size (width and height) of the clock, in pixels. This is the length of a side of
     * the rectangular "bounds" rect inside of which the clock is drawn.
     */
    public final int getClockSize() {
        return bounds != null ? bounds.width() : getIntrinsicWidth();
    }

    @Override
    public void draw(Canvas canvas) {
        if (bounds == null) {
            return;
        }

        // Obtain the current time
        if (calendar == null) {
            // Made once with the timeZone current at the first draw and reused after that, so a
            // later timeZone change applies only if calendar is reset to null.
            calendar = Calendar.getInstance(timeZone);
        }
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int millis = calendar.get(Calendar.MILLISECOND);
        // Each hand also creeps with the next smaller unit: at 15:30:15.500, hour is 15*30+30*0.5
        // = 465 (same as 105 degrees), minute is 30*6+15*0.1 = 181.5 and second is 15*6+500*0.006
        // = 93.
        hourAngle = ((float) hour) * (360f / 12f) + ((float) minute) * (30f / 60f);
        minuteAngle = ((float) minute) * (360f / 60f) + ((float) second) * (6f / 60f);
        secondAngle = ((float) second) * (360f / 60f) + ((float) millis) * (6f / 1000f);


        canvas.save();
        canvas.translate(bounds.left, bounds.top);

        // Sized by width only, so on non-square bounds the face is a square as wide as the bounds.
        faceDrawable.setBounds(0, 0, getClockSize(), getClockSize());
        faceDrawable.draw(canvas);

        thickPaint.setColor(Color.BLACK);

        // dayStr is always null, so this branch never runs
        String dayStr = null;
        if(!TextUtils.isEmpty(dayStr)) {
            if(textPaint == null) {
                textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                textPaint.setTypeface(BaseTypeface.getBold());
            }
            textPaint.setTextSize(getClockSize()/10f);
            textPaint.setColor(context.getColor(R.color.black50));
            throw null;
        }

        // Draw the hour/minute/second handles
        drawHand(canvas, hourHandBitmap, hourAngle, 0.9f);
        // Later hands paint over earlier ones, so the second hand ends up on top.
        drawHand(canvas, minuteHandBitmap, minuteAngle, 0.93f);
        drawHand(canvas, secondHandBitmap, secondAngle, 0.8f);
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return bounds != null ? bounds.height() : super.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return bounds != null ? bounds.width() : super.getIntrinsicWidth();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(Rect bounds1) {
        super.onBoundsChange(bounds1);
        bounds = bounds1;
        // Scale the stroke widths with the size of the clock.
        float scaleX = (float) getClockSize();
        // A 400 px clock gets a 12.5 px thick stroke and a stroke of about 4.4 px thin.
        thickPaint.setStrokeWidth(scaleX / 32f);
        thinPaint.setStrokeWidth(scaleX / 90f);

        // With 400 px bounds and a 100 px hour bitmap, scale is 400/100*0.32 = 1.28, so the hour
        // hand draws 128 px long; all three hands share this scale.
        scale = (float) getIntrinsicHeight() / hourHandBitmap.getHeight() * 0.32f;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }
}
