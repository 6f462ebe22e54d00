package unnamed;

/**
 * Long press on a app ad item: picked up like an app (AppDragCallback).
 */
public final class CallbackWrapper extends AppDragCallback {
    public CallbackWrapper(ItemCallback callback, byte kind) {
        super(callback, kind);
    }
}
