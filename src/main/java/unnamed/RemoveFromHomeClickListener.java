package unnamed;

import android.app.Dialog;
import android.view.View;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;

/**
 * Kind 7, the remove-app dialog's "Remove from Home": the app stays installed and in the App
 * Library; its icon leaves the desktop and the dock.
 */
public final class RemoveFromHomeClickListener implements View.OnClickListener {
    public final Item item;
    public final Dialog dialog;
    public final byte kind;

    public RemoveFromHomeClickListener(Item item, Dialog dialog, byte kind) {
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        HomeDatabase.getInstance().setItemState(this.item, ItemState.Delete);
        Home home = Home.instance;
        if (home != null && home.binding != null) {
            home.binding.desktop.removeItem(this.item);
            home.binding.dock.removeItem(this.item);
            home.binding.desktop.refreshPages();
        }
    }
}
