package unnamed;

/**
 * Stands in for Media3's analytics collector as AudioPositionTracker reads it: its listener set.
 */
public class PlaybackEventSource {
    public final MessageLooper looper;

    public PlaybackEventSource(MessageLooper looper) {
        this.looper = looper;
    }
}
