// The slide menu's item holder the home click hands on (app code the first commit names but lacks): the item shown.
package unnamed;

import com.ralrefen.openlauncher.model.Item;

public final class SlideItemHolder {
    public final Item item;

    public SlideItemHolder(Item item) {
        this.item = item;
    }
}
