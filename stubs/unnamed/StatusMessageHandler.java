package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder as ForwardingRunnable extends it: it
 * keeps the message it builds from.
 */
public abstract class StatusMessageHandler {
    public final BaseStatusMessage defaultInstance;

    public StatusMessageHandler(BaseStatusMessage message) {
        this.defaultInstance = message;
    }
}
