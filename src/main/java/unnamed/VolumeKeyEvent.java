package unnamed;

/** Posted on the event bus when a key is pressed over a stacked camera fragment. */
public final class VolumeKeyEvent {
    public final byte kind;

    public VolumeKeyEvent(byte kind) {
        this.kind = kind;
    }
}
