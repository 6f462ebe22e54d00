package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The icon of a promoted app (Item.Type.AppAds): the icon with its "ad" tag in the top-right
 * corner (badgeDrawable), a third of the icon's size.
 */
public final class AdsDrawable extends IconDrawable {
    public Drawable badgeDrawable;
    public int badgeNumber;

    public AdsDrawable(Drawable icon) {
        super(icon);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (badgeDrawable != null) {
            Rect bounds = getBounds();
            int size = bounds.width() / 3;
            badgeDrawable.setBounds(bounds.right - size, bounds.top, bounds.right, bounds.top + size);
            badgeDrawable.draw(canvas);
        }
    }
}
