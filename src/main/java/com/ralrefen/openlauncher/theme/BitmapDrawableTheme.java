/*
 * Draws a bitmap that can be clipped to rounded corners and framed by a border inside its bounds.
 * With a corner radius, draw() first paints a rounded mask shape and then draws the bitmap through
 * SRC_IN so only masked pixels keep it. With a stroke, a border is then painted on top, or, when
 * the stroke color is transparent (0), the border band is cleared to transparent with SRC_OUT. The
 * paint's color, transfer mode, width and style are saved and put back, so the shared paint keeps
 * its state between draws.
 */
package com.ralrefen.openlauncher.theme;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;

public class BitmapDrawableTheme extends BitmapDrawable {

    private float cornerRadius = 0;
    private int strokeColor;
    private int strokeWidth = 0;

    private RectF cornerRect;

    public BitmapDrawableTheme(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public BitmapDrawableTheme(Resources res, String filepath) {
        super(res, filepath);
    }

    public BitmapDrawableTheme(Resources res, InputStream is) {
        super(res, is);
    }


    @Override
    public void draw(Canvas canvas) {
        Xfermode xfermodeBeforeDraw = getPaint().getXfermode();
        int colorBeforeDraw = getPaint().getColor();

        // Mask pass: the color only needs to be opaque, since SRC_IN then keeps bitmap pixels only
        // where this shape has alpha. The radius is enlarged by the stroke width, e.g. radius 12
        // with stroke 4 gives a mask radius of 16.
        if (cornerRadius > 0) {
            getPaint().setColor(Color.RED);
            RectF rectF = cornerRect;
            // Allocated at the first draw and updated from the current bounds on every draw.
            if (rectF == null) {
                rectF = new RectF();
                cornerRect = rectF;
            }
            rectF.set(getBounds());
            int stroke = strokeWidth <= 0 ? 0 : strokeWidth;
            canvas.drawRoundRect(rectF, cornerRadius + stroke, cornerRadius + stroke, getPaint());
            getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }

        // Restores the caller's color so the bitmap itself is not tinted by the mask color.
        getPaint().setColor(colorBeforeDraw);
        super.draw(canvas);

        getPaint().setXfermode(xfermodeBeforeDraw);

        if (strokeWidth > 0) {
            float strokeWidthBeforeDraw = getPaint().getStrokeWidth();
            Paint.Style styleBeforeDraw = getPaint().getStyle();

            getPaint().setStrokeWidth(strokeWidth);
            getPaint().setColor(strokeColor);
            getPaint().setStyle(Paint.Style.STROKE);

            // A transparent source under SRC_OUT writes zero alpha, so the border band is erased
            // instead of painted.
            if (strokeColor == 0) {
                getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            }

            // Inset by half the stroke width because strokes are centred on the path; with bounds
            // 0..100 and stroke 8 the rect is 4..96 and the 8-pixel border stays exactly inside
            // the bounds.
            RectF rectF = new RectF((float) getBounds().left + getPaint().getStrokeWidth() / 2, (float) getBounds().top + getPaint().getStrokeWidth() / 2, (float) getBounds().right - getPaint().getStrokeWidth() / 2, (float) getBounds().bottom - getPaint().getStrokeWidth() / 2);
            if (cornerRadius > 0) {
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, getPaint());
            } else {
                canvas.drawRect(rectF, getPaint());
            }

            getPaint().setStrokeWidth(strokeWidthBeforeDraw);
            getPaint().setColor(colorBeforeDraw);
            getPaint().setStyle(styleBeforeDraw);

            getPaint().setXfermode(xfermodeBeforeDraw);
        }


    }

    /**
     * Takes effect on the next draw; 0 or less turns off both the mask and the rounded border.
     */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    /**
     * A width of 0 or less turns the border off; color 0 makes it a transparent cut-out.
     */
    public void setStroke(int stroke, int color) {
        this.strokeWidth = stroke;
        this.strokeColor = color;
        invalidateSelf();
    }
}
