package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder as ResultWrapper extends it: it keeps
 * the message it builds from.
 */
public abstract class StatusMessageBase {
    public final BaseStatusMessage defaultInstance;

    public StatusMessageBase(BaseStatusMessage message) {
        this.defaultInstance = message;
    }
}
