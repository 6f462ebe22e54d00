/*
 * Runnable that fetches an item's icon, sets it on the AppItemView held in the holder's second
 * slot, then requests a redraw with postInvalidate, which may be called from any thread. The
 * identifier byte picks the branch. Kinds 0 and 2 convert any icon that isn't already a
 * BitmapDrawable into a bitmap first. Kind 1 and every other value set the drawable exactly as
 * getIconIT returns it.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.Item;

public final class IconLoadTask implements Runnable {

    public final byte identifier;
    public final TaggedHolder holder;
    public final Item item;

    public IconLoadTask(TaggedHolder pair, Item arr, byte type) {
        this.identifier = type;
        this.holder = pair;
        this.item = arr;
    }

    @Override
    public final void run() {
        byte cursor = this.identifier;
        Item backPressListener = this.item;
        TaggedHolder pair = this.holder;
        switch (cursor) {

            case 0: {
                // The cast sits outside the try, so holder.second must be an AppItemView, or
                // ClassCastException escapes run; the same holds in every branch.
                final AppItemView effect = (AppItemView) pair.second;
                // An exception from loading, converting or setting the icon is swallowed here; if
                // it comes before postInvalidate, no redraw is requested and the view keeps its
                // current icon.
                try {
                    Drawable invokeMethod = backPressListener.getIconIT();
                    if (invokeMethod instanceof BitmapDrawable)
                        effect.setIconNew(invokeMethod);
                    else {
                        // Other drawables are rasterized with LauncherUtils.drawableToBitmap and
                        // wrapped using the application's resources, so setIconNew gets a
                        // BitmapDrawable on this path.
                        BitmapDrawable draw = new BitmapDrawable(Application.instance.getResources(), LauncherUtils.drawableToBitmap(invokeMethod));
                        effect.setIconNew(draw);
                    }
                    effect.postInvalidate();
                } catch (Exception exc) {
                }
                return;
            }

            case 1: {
                final AppItemView effect3 = (AppItemView) pair.second;
                try {
                    // Kind 1 passes the icon unchanged, even when it is not a bitmap.
                    effect3.setIconNew(backPressListener.getIconIT());
                    effect3.postInvalidate();
                } catch (Exception exc) {
                }
                return;
            }

            case 2: {
                final AppItemView effect2 = (AppItemView) pair.second;
                try {
                    Drawable invokeMethod_ = backPressListener.getIconIT();
                    if (invokeMethod_ instanceof BitmapDrawable)
                        effect2.setIconNew(invokeMethod_);
                    else {
                        BitmapDrawable app_icon = new BitmapDrawable(Application.instance.getResources(), LauncherUtils.drawableToBitmap(invokeMethod_));
                        effect2.setIconNew(app_icon);
                    }
                    effect2.postInvalidate();
                } catch (Exception exc) {
                }
                return;
            }

            // Any identifier other than 0, 1 or 2 behaves exactly like kind 1.
            default: {
                final AppItemView effect4 = (AppItemView) pair.second;
                try {
                    effect4.setIconNew(backPressListener.getIconIT());
                    effect4.postInvalidate();
                } catch (Exception exc) {
                }
                return;
            }
        }
    }
}
