// Stand-in for a com.otaliastudios:cameraview Camera2 action (internal): applies the engine's request, then completes.
package unnamed;

public class EngineAction extends CaptureAction {
    public final CameraEngineV2 engine;
    public final byte kind;

    public EngineAction(CameraEngineV2 engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void onStart(ActionHolder holder) {
        super.onStart(holder);
        engine.applyRequest();
        setState(Integer.MAX_VALUE);
    }
}
