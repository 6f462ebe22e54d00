package unnamed;

/**
 * Stands in for the listener event a select request makes (a library lambda under an invented name;
 * the byte picks its kind).
 */
public class SelectAction extends ListenerEvent {
    public final Object request;
    public final int kind;

    public SelectAction(Object request, byte kind) {
        this.request = request;
        this.kind = kind;
    }
}
