package unnamed;

/**
 * Stands in for the event data AudioPositionTracker posts (Media3's skip-silence/underrun event,
 * under an invented name): a time in ms.
 */
public class MessageData {
    public long timestampMs;
}
