package unnamed;

/**
 * Long press on a shortcut item: picked up like an app (AppDragCallback).
 */
public final class ShortcutDragCallback extends AppDragCallback {
    public ShortcutDragCallback(ItemCallback callback, byte kind) {
        super(callback, kind);
    }
}
