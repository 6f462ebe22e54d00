package unnamed;

/**
 * A screen recording in progress, as the status bar shows it: when it started.
 */
public final class RecordingInfo {
    public final long startTime;

    public RecordingInfo(long startTime) {
        this.startTime = startTime;
    }
}
