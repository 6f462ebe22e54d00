// Stand-in for com.otaliastudios:cameraview's "stop video" engine step.
package unnamed;

public final class StopVideoTask implements Runnable {
    public final CameraController engine;
    public final byte kind;

    public StopVideoTask(CameraController engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        engine.stopVideo();
    }
}
