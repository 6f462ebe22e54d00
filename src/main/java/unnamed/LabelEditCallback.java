/*
 * Applies a label typed for one item and persists it with updateItemFields using status 0, so icon
 * files stay untouched. The type byte decides whether the text goes through setLabelEdit or
 * setLabel, and whether Home is asked to redraw the item.
 */
package unnamed;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;

public final class LabelEditCallback implements LabelCallback {
    /**
     * Selects the branch in onLabelChanged; any value other than 0 to 3 behaves like 4.
     */
    public final byte type;

    public final Item item;

    public LabelEditCallback(Item item, byte type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onLabelChanged(String str) {
        // Types 0 and 1 store the text through setLabelEdit and types 2 and 3 through setLabel;
        // all four persist it without refreshing Home.
        switch (this.type) {
            case 0: {
                Home home = Home.instance;
                Item item = this.item;
                item.setLabelEdit(str);
                HomeDatabase homeDatabase = HomeDatabase.getInstance();
                homeDatabase.updateItemFields(item, 0);
                break;
            }
            case 1: {
                Home home = Home.instance;
                Item item = this.item;
                item.setLabelEdit(str);
                HomeDatabase homeDatabase = HomeDatabase.getInstance();
                homeDatabase.updateItemFields(item, 0);
                break;
            }
            case 2: {
                Item item = this.item;
                item.setLabel(str);
                HomeDatabase homeDatabase = HomeDatabase.getInstance();
                homeDatabase.updateItemFields(item, 0);
                Home home = Home.instance;
                break;
            }
            case 3: {
                Item item = this.item;
                item.setLabel(str);
                HomeDatabase homeDatabase = HomeDatabase.getInstance();
                homeDatabase.updateItemFields(item, 0);
                Home home = Home.instance;
                break;
            }
            // Type 4 and every other value also ask Home to redraw the item, which is skipped when
            // no Home instance exists.
            case 4: {
                Item item = this.item;
                item.setLabel(str);
                HomeDatabase homeDatabase = HomeDatabase.getInstance();
                homeDatabase.updateItemFields(item, 0);
                Home home = Home.instance;
                if (home != null) {
                    home.updateItem(item);
                }
                break;
            }
            default: {
                Item item = this.item;
                item.setLabel(str);
                HomeDatabase homeDatabase = HomeDatabase.getInstance();
                homeDatabase.updateItemFields(item, 0);
                Home home = Home.instance;
                if (home != null) {
                    home.updateItem(item);
                }
                break;
            }
        }

    }
}
