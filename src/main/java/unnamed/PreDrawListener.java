package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.lorlarix.appcon.photo.ui.DetailImageFragment;

/**
 * Before a frame is drawn: kinds 2 and 3 redraw the notification blurs of the lock screen and
 * the notification centre; kind 4 refreshes the blur engine's copy of the background; kind 1
 * works out once, for the photo viewer, the scale and offset that shrink it back onto the
 * thumbnail it was opened from (the close animation's target); kind 5 tells a Glide target its
 * view's size once layout knows it.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Object target;
    public final byte kind;

    public PreDrawListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 5: Glide's view-size wait (ImageViewTarget's SizeDeterminer). */
    public PreDrawListener(SizeDeterminer sizeDeterminer) {
        this(sizeDeterminer, (byte) 5);
    }

    @Override
    public boolean onPreDraw() {
        if (kind == 2 || kind == 3) {
            // Lock screen (2) and notification centre (3): the blurred row backgrounds follow
            // what moved behind them.
            java.util.ArrayList<com.ralrefen.openlauncher.widget.BlurViewNotification> blurs = kind == 2
                    ? ((LockScreenView) target).getListBlur() : ((NotificationCenterView) target).getListBlur();
            for (View blur : blurs) {
                blur.invalidate();
            }
            return true;
        }
        if (kind == 5) {
            ((SizeDeterminer) target).checkCurrentDimens();
            return true;
        }
        if (kind == 4) {
            BlurEngine engine = (BlurEngine) target;
            // Only the bitmap is updated: invalidating here would ask for another frame, forever.
            engine.blurBackground();
            return true;
        }
        DetailImageFragment fragment = (DetailImageFragment) target;
        View root = (View) fragment.binding.dragLayout;
        root.getViewTreeObserver().removeOnPreDrawListener(this);
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        int[] location = fragment.mImageLocation;
        int size = fragment.heightValue > 0 ? fragment.heightValue : width / 3;
        fragment.targetScaleX = (float) size / width;
        fragment.targetScaleY = (float) size / height;
        if (location != null && location.length >= 2) {
            fragment.targetTranslationX = location[0] + size / 2 - width / 2;
            fragment.targetTranslationY = location[1] + size / 2 - height / 2;
        }
        return true;
    }
}
