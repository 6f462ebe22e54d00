// Stand-in for a com.otaliastudios:cameraview Camera2 action (internal) with nothing of its own to do: completes when started.
package unnamed;

public class BasicAction extends CaptureAction {
    public final byte kind;

    public BasicAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStart(ActionHolder holder) {
        super.onStart(holder);
        setState(Integer.MAX_VALUE);
    }
}
