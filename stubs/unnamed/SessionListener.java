package unnamed;

/**
 * Stands in for Firebase Sessions' session lifecycle subscriber as the library copies in unnamed
 * name it.
 */
public interface SessionListener {
    void onSessionStart(SessionEvent event);

    void onSessionEnd(SessionEvent event);

    void onSessionPause(SessionEvent event);
}
