package unnamed;

/** The gallery's video sound state ("mute", "nomute") or the viewer's exit ("exit"), on the bus. */
public final class MuteEvent {
    public final Object source;
    public final String message;
    /** A viewer page's start event: "start", the page and whether sound is off. */
    public String action;
    public int position;
    public boolean muted;

    public MuteEvent() {
        this(null, "start");
    }

    public MuteEvent(Object source, String message) {
        this.source = source;
        this.message = message;
    }

    public MuteEvent(int position, String message) {
        this((Object) position, message);
    }
}
