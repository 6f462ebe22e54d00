package unnamed;

import com.ralrefen.openlauncher.model.Item;

/**
 * A container of item views (desktop, dock) that a dragged or dropped item is put into or taken
 * out of.
 */
public interface ItemCallback {
    boolean addItemToPage(Item item, int page);

    void removeItem(Item item);
}
