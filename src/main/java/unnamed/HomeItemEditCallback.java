package unnamed;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;

/**
 * A new label typed for an item on Home (kinds 0 to 2 an app: its own label; 3 and 4 a shortcut:
 * the label itself): stored, and shown on the item's views.
 */
public final class HomeItemEditCallback implements LabelCallback {
    public final Home home;
    public final Item item;
    public final byte kind;

    public HomeItemEditCallback(Home home, Item item, byte kind) {
        this.home = home;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onLabelChanged(String label) {
        if (this.kind <= 2) {
            this.item.setLabelEdit(label);
        } else {
            this.item.setLabel(label);
        }
        HomeDatabase.getInstance().updateItemFields(this.item, 0);
        this.home.updateItem(this.item);
    }
}
