package unnamed;

/**
 * Stands in for the listener event a remove request makes (a library lambda under an invented name;
 * the byte picks its kind).
 */
public class RemoveAction extends ListenerEvent {
    public final ActionRequest request;
    public final int kind;

    public RemoveAction(ActionRequest request, byte kind) {
        this.request = request;
        this.kind = kind;
    }
}
