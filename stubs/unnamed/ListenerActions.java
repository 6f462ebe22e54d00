package unnamed;

/**
 * Stands in for the listener event ConfigSetAdapter fans out (a library lambda singleton under an
 * invented name).
 */
public final class ListenerActions {
    public static final ListenerEvent INVOKE = new ListenerEvent();

    private ListenerActions() {
    }
}
