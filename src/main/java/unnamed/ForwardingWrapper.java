/*
 * Message handler that passes its message straight to the superclass constructor.
 */
package unnamed;

public final class ForwardingWrapper extends MessageHandler {
    public ForwardingWrapper(BaseMessage message) {
        super(message);
    }
}
