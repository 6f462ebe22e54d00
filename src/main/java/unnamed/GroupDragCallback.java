package unnamed;

/**
 * Long press on a folder item: picked up like an app (AppDragCallback).
 */
public final class GroupDragCallback extends AppDragCallback {
    public GroupDragCallback(ItemCallback callback, byte kind) {
        super(callback, kind);
    }
}
