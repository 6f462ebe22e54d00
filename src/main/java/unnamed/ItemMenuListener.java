package unnamed;

import android.app.Activity;
import android.view.View;

import com.ralrefen.openlauncher.model.Item;

/**
 * What a long-press menu (ItemMenu) acts on: the item, its view, the screen it was opened from and
 * whether that is the home screen (desktop or dock) or a list; the callback hears which action ran.
 */
public final class ItemMenuListener {
    public final Activity activity;
    public final Item item;
    public final View itemView;
    public final boolean isOnHome;
    public final Callback callback;

    public ItemMenuListener(Activity activity, Item item, View itemView, boolean isOnHome, Callback callback) {
        this.activity = activity;
        this.item = item;
        this.itemView = itemView;
        this.isOnHome = isOnHome;
        this.callback = callback;
    }

    /** Told after a menu action ran; each does nothing unless overridden. */
    public interface Callback {
        default void onEdit() {
        }

        default void onShare() {
        }

        default void onAppInfo() {
        }

        default void onRemove() {
        }

        default void onMore() {
        }
    }
}
