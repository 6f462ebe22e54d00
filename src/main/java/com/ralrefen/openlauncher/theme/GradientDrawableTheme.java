/*
 * Gradient drawable that can cut a transparent border out of itself. When setStroke gets color 0,
 * it keeps its own stroke paint with SRC_OUT; draw() then erases a band along the edge, following
 * the same rounded outline, after the gradient is painted. Any other color drops that paint and
 * leaves the border to GradientDrawable's normal stroke.
 */
package com.ralrefen.openlauncher.theme;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawableTheme extends GradientDrawable {

    private Paint paintPadding;

    public GradientDrawableTheme() {
    }

    public GradientDrawableTheme(Orientation orientation, int[] colors) {
        super(orientation, colors);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Only present after setStroke with a transparent color.
        if (paintPadding != null){
            float minSize = Math.min(getBounds().right - getBounds().left, getBounds().bottom - getBounds().top);
            // The radius is capped at half the shorter side so the outline stays a valid rounded
            // shape; with 80x40 bounds and radius 30 the radius used is 20.
            float maxCorner = minSize * 0.5f;
            float cornerRadius = getCornerRadius();
            cornerRadius = Math.min(cornerRadius, maxCorner);
            // Inset by half the stroke width so the erased band lies inside the bounds, e.g.
            // stroke 6 trims 3 pixels from each side.
            RectF rectF = new RectF((float) getBounds().left + paintPadding.getStrokeWidth() / 2, (float) getBounds().top + paintPadding.getStrokeWidth() / 2, (float) getBounds().right - paintPadding.getStrokeWidth() / 2, (float) getBounds().bottom - paintPadding.getStrokeWidth() / 2);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paintPadding);
        }
    }

    @Override
    public void setStroke(int width, int color) {
        super.setStroke(width, color);
        if (color == 0){
            if (paintPadding == null) {
                paintPadding = new Paint(Paint.ANTI_ALIAS_FLAG);
                paintPadding.setStyle(Paint.Style.STROKE);
            }
            paintPadding.setStrokeWidth(width);
            paintPadding.setColor(color);
            // With a transparent color, SRC_OUT yields zero alpha, so pixels under the stroke are
            // cleared rather than painted.
            paintPadding.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        }else {
            paintPadding = null;
        }
    }
}
