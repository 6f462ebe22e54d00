// Stand-in for com.otaliastudios:cameraview's queued "take picture snapshot" engine step.
package unnamed;

public final class PictureTask implements Runnable {
    public final CameraController engine;
    public final LocationSnapshot result;
    public final boolean mirror;
    public final byte kind;

    public PictureTask(CameraController engine, LocationSnapshot result, boolean mirror, byte kind) {
        this.engine = engine;
        this.result = result;
        this.mirror = mirror;
        this.kind = kind;
    }

    @Override
    public void run() {
        engine.takePictureSnapshot(result, mirror);
    }
}
