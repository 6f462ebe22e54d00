package unnamed;

/**
 * Stands in for Firebase sessions' EventType.
 */
public enum EventType {
    EVENT_TYPE_UNKNOWN,
    SESSION_START
}
