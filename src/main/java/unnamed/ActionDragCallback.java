package unnamed;

/**
 * Long press on an action item: picked up like an app (AppDragCallback).
 */
public final class ActionDragCallback extends AppDragCallback {
    public ActionDragCallback(ItemCallback callback) {
        super(callback, (byte) 0);
    }
}
