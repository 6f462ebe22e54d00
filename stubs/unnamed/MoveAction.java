package unnamed;

/**
 * Stands in for a name the library copies give to two things (one class holds both): the listener
 * event a request makes in ActionDispatcher (the byte picks its kind), and Media3's audio-sink listener
 * holder of AudioPositionTracker, whose sink is the playback event source.
 */
public class MoveAction extends ListenerEvent {
    public final Object request;
    public final int kind;
    public Object sink;

    public MoveAction(Object request, byte kind) {
        this.request = request;
        this.kind = kind;
    }
}
