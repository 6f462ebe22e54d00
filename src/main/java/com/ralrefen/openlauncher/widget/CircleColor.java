/*
 * Draws one round colour swatch from a SettingsColorItem: a filled circle with a border, or, when
 * the colour value is 0, a pick icon centred at 72% of the width. A thicker ring in the primary
 * dark colour marks the selected swatch. pickIcon is static, so every instance shares the drawable
 * last loaded by setSettingsColorItem.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralrefen.openlauncher.model.SettingsColorItem;
import com.alnolor.base.utils.BaseUtils;
import com.launcher.launcher2022.R;

public class CircleColor extends View {
    public static Drawable pickIcon;

    public SettingsColorItem colorItem;
    /**
     * No setter invalidates the view, so a change here shows only on the next draw.
     */
    public boolean selected = false;

    public final Paint fillPaint;
    public final Paint borderPaint;
    public final Paint selectedPaint;

    public CircleColor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(BaseUtils.genpx(getContext(), 2));

        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(BaseUtils.genpx(getContext(), 3));

        selectedPaint.setColor(getContext().getColor(R.color.colorPrimaryDark));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colorItem != null && colorItem.getColor() == 0) {
            if (pickIcon != null) {
                canvas.save();
                // The icon is sized from width only; width 100 gives a 72 px icon offset 14 px
                // from the left, centred vertically by height.
                int iconSize = (int) (getWidth() * .72f);
                canvas.translate((getWidth() - iconSize) / 2f, (getHeight() - iconSize) / 2f);
                pickIcon.setBounds(0, 0, iconSize, iconSize);
                pickIcon.draw(canvas);
                canvas.restore();
            }
        } else {
            // The radius is 36% of width, e.g. 36 px at width 100; before any item is set, the
            // paints keep their initial colours.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() * .36f, fillPaint);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() * .36f, borderPaint);
        }
        // The selection ring sits at 46% of width, outside the 36% swatch radius.
        if (selected)
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() * .46f, selectedPaint);
    }

    public void setSettingsColorItem(SettingsColorItem colorItem) {
        this.colorItem = colorItem;
        // colorItem must be non-null; the paints take its colours here so onDraw needs no lookup.
        fillPaint.setColor(colorItem.getColor());
        borderPaint.setColor(colorItem.borderColor);
        if (colorItem.getColor() == 0) {
            pickIcon = getContext().getResources().getDrawable(R.drawable.circle_color_ic_pick, null);
        }
        invalidate();
    }
}
