package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralrefen.openlauncher.widget.CCItemDb;

/**
 * Sets the icon of a control-centre tile (kind 3): the tile's image view, made and centred on
 * first use.
 */
public final class ImageSetter implements Runnable {
    public final CCItemDb item;
    public final int resId;
    public final byte kind;

    public ImageSetter(CCItemDb item, int resId, byte kind) {
        this.item = item;
        this.resId = resId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // CCItemDb places its children in the height it is offered before squaring itself: offer it its width
        if (item.getWidth() > 0) item.getLayoutParams().height = item.getWidth();
        ImageView icon = null;
        for (int i = 0; i < item.getChildCount(); i++) {
            View child = item.getChildAt(i);
            if (child instanceof ImageView) {
                icon = (ImageView) child;
                break;
            }
        }
        if (icon == null) {
            icon = new ImageView(item.getContext());
            int size = item.getWidth() > 0 ? item.getWidth() / 2 : ViewGroup.LayoutParams.WRAP_CONTENT;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            item.addView(icon, params);
        }
        icon.setImageResource(resId);
    }
}
