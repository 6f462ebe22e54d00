// Stand-in for the Facebook SDK's SessionInfo (not served): start and last event time, the interruption count, kept in memory.
package unnamed;

public final class AdSession {
    public static AdSession saved;
    public final Long startTime;
    public Long lastTime;
    public int count;

    public AdSession(Long startTime, Long lastTime) {
        this.startTime = startTime;
        this.lastTime = lastTime;
    }

    public void flush() {
        saved = this;
    }
}
