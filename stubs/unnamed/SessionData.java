package unnamed;

/**
 * Stands in for Firebase sessions' SessionEvent data as SessionEventEncoder reads it: the session
 * and application info.
 */
public class SessionData {
    public final Object session;
    public final Object application;

    public SessionData(Object session, Object application) {
        this.session = session;
        this.application = application;
    }
}
