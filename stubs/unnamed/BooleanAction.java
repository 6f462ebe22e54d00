package unnamed;

/**
 * Stands in for the listener event of a boolean setting (a library lambda under an invented name;
 * the byte picks which setting).
 */
public class BooleanAction extends ListenerEvent {
    public final int kind;
    public final boolean value;

    public BooleanAction(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }
}
