/*
 * Draws one icon drawable three times over: an optional offset shadow, the icon itself with an
 * optional tint, and an overlay on top. Each pass reuses the same icon by setting its bounds and
 * color filter, then clearing the filter again. Alpha and color filter calls go only to the icon,
 * never to the overlay.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An app icon as drawn on the home screen: the icon fills the bounds, tinted with color unless it
 * is -1, with a soft shadow under it when shadowEnabled, and an overlay drawn over it.
 */
public class IconDrawable extends Drawable {
    public Drawable icon;
    public Drawable overlay;
    /**
     * -1 means no tint. Because -1 is the same as 0xFFFFFFFF, opaque white cannot be used as a
     * tint.
     */
    public int color = -1;
    public boolean shadowEnabled;

    public IconDrawable() {
    }

    /**
     * Takes its starting bounds from the icon's intrinsic size, and leaves the bounds empty when
     * the icon is null.
     */
    public IconDrawable(Drawable icon) {
        this.icon = icon;
        if (icon != null) {
            setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (icon != null) {
            if (shadowEnabled) {
                // The shadow shift grows with the width: a width of 96 gives 2, and anything under
                // 96 gives 1.
                int offset = Math.max(1, bounds.width() / 48);
                icon.setBounds(bounds.left + offset, bounds.top + offset, bounds.right + offset, bounds.bottom + offset);
                // SRC_IN keeps only the icon's shape, filled with black at alpha 0x40, which is
                // about 25 %.
                icon.setColorFilter(0x40000000, PorterDuff.Mode.SRC_IN);
                icon.draw(canvas);
                icon.clearColorFilter();
            }
            // Resets the bounds that the shadow pass shifted, so the icon itself is drawn in
            // place.
            icon.setBounds(bounds);
            if (color != -1) {
                // SRC_ATOP paints the tint only where the icon is opaque, so the icon keeps its
                // outline.
                icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            icon.draw(canvas);
            if (color != -1) {
                icon.clearColorFilter();
            }
        }
        if (overlay != null) {
            overlay.setBounds(bounds);
            overlay.draw(canvas);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 tells the framework there is no intrinsic size when the icon is missing.
        return icon != null ? icon.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return icon != null ? icon.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        if (icon != null) {
            icon.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (icon != null) {
            icon.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
