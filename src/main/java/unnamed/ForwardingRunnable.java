/*
 * Status message handler that passes its message straight to the superclass constructor.
 */
package unnamed;

public final class ForwardingRunnable extends StatusMessageHandler {
    public ForwardingRunnable(BaseStatusMessage message) {
        super(message);
    }
}
