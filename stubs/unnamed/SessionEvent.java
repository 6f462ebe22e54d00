package unnamed;

/**
 * Stands in for a Firebase Sessions lifecycle event.
 */
public class SessionEvent {
    public final String sessionId;

    public SessionEvent(String sessionId) {
        this.sessionId = sessionId;
    }
}
