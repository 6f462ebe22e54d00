/*
 * Image view that shows a themed background bitmap and draws an optional border over it.
 * setThemeBackground copies the corner radius and edge width and color into the paint and sets the
 * bitmap built at the given size; dispatchDraw then strokes a rounded rectangle. The paint's
 * stroke width starts at 0, so no border is drawn until setThemeBackground supplies a positive
 * edge size.
 */
package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ImageThemeBg extends AppCompatImageView {

    private float cornerRadius;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageThemeBg(@NonNull Context context) {
        super(context);
    }

    public ImageThemeBg(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageThemeBg(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (paint.getStrokeWidth() > 0) {
            // Inset by one third of the stroke width, not half, so part of the stroke falls beyond
            // the view edge: stroke 6 gives an inset of 2, leaving 1 of the 3-pixel half-width
            // outside.
            RectF rect = new RectF(0 + paint.getStrokeWidth()/3, 0 + paint.getStrokeWidth()/3, getWidth() - paint.getStrokeWidth()/3, getHeight() - paint.getStrokeWidth()/3);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * Width and height are the bitmap size to request from the background, which the caller may
     * shrink below the view size to leave room for an edge.
     */
    public void setThemeBackground(ThemeConfig.Background bg, int width, int height) {
        cornerRadius = bg.getBackground_corner();
        paint.setStrokeWidth(bg.getEdge_size());
        paint.setColor(bg.getEdge_color());
        paint.setStyle(Paint.Style.STROKE);
        setImageBitmap(bg.getBitmapBg(width, height));
    }
}
