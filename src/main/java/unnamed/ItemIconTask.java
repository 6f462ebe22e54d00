package unnamed;

import com.ralrefen.openlauncher.model.Item;

/**
 * Loads an item's icon in the background (kind 0 app, 1 app ad, 2 shortcut, 3 folder) and shows
 * it on the item's view.
 */
public final class ItemIconTask implements Runnable {
    public final ItemViewBuilder builder;
    public final Item item;
    public final byte kind;

    public ItemIconTask(ItemViewBuilder builder, Item item, byte kind) {
        this.builder = builder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final AppItemView view = (AppItemView) this.builder.view;
        final android.graphics.drawable.Drawable icon = this.item.getIconIT();
        view.post(() -> {
            view.setIconNew(icon);
            view.invalidate();
        });
    }
}
