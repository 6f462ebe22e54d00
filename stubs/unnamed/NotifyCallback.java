package unnamed;

/**
 * Stands in for a listener event WeakCallbackTask fans out (a library lambda singleton under an
 * invented name).
 */
public final class NotifyCallback {
    public static final ListenerEvent INSTANCE = new ListenerEvent();

    private NotifyCallback() {
    }
}
