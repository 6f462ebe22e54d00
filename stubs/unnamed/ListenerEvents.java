package unnamed;

/**
 * Stands in for a listener event CallbackDispatcher fans out (a library lambda singleton under an
 * invented name).
 */
public final class ListenerEvents {
    public static final ListenerEvent instance = new ListenerEvent();

    private ListenerEvents() {
    }
}
