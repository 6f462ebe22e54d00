package unnamed;

import com.ralrefen.openlauncher.model.Item;

/**
 * Kind 18: the name typed for a folder or widget in its edit dialog goes to the label callback
 * when it changed.
 */
public final class ItemInputCallback implements InputCallback {
    public final Item item;
    public final LabelCallback callback;
    public final byte kind;

    public ItemInputCallback(Item item, LabelCallback callback, byte kind) {
        this.item = item;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onInput(InputDialog dialog, CharSequence input) {
        if (!input.toString().equals(item.getLabel())) {
            callback.onLabelChanged(input.toString());
        }
    }
}
