/*
 * Builds an analog clock view: initViews fills a ClockDrawable with a white oval face with a dark
 * outline, two anti-aliased paints and three solid-colour hand bitmaps, then shows it in an
 * ImageView that fills the widget. A runnable held in callback is removed and re-posted each time
 * the view attaches, and removed when it detaches, so a reattach does not queue it twice.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The launcher's small clock widget (WgcType CLOCK_SMALL): an analog clock (ClockDrawable) whose
 * hands move every second (callback).
 */
public final class UsageChartWidget extends BaseWidgetView {
    public WidgetCallback callback;
    public ClockDrawable clock;

    public UsageChartWidget(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        clock = new ClockDrawable();
        clock.context = getContext();
        GradientDrawable face = new GradientDrawable();
        face.setShape(GradientDrawable.OVAL);
        face.setColor(Color.WHITE);
        face.setStroke(4, Color.DKGRAY);
        clock.faceDrawable = face;
        clock.thinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clock.thickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clock.hourHandBitmap = hand(12, 60, Color.BLACK);
        clock.minuteHandBitmap = hand(8, 90, Color.BLACK);
        clock.secondHandBitmap = hand(4, 100, Color.RED);
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(clock);
        addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Makes a bitmap width pixels wide and length pixels tall, filled with one colour; e.g.
     * hand(4, 100, Color.RED) is the 4×100 red bar used for the second hand.
     */
    private static Bitmap hand(int width, int length, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, length, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        return bitmap;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing is posted until something assigns the callback field.
        if (callback != null) {
            removeCallbacks(callback);
            post(callback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing before super detaches keeps a queued callback from running on a detached view.
        removeCallbacks(callback);
        super.onDetachedFromWindow();
    }
}
