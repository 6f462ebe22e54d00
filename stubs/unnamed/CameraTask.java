// Stand-in for a com.otaliastudios:cameraview engine lambda (focus): the engine, gesture and point it was started for.
package unnamed;

public class CameraTask {
    public final Object engine;
    public final Object gesture;
    public final Object point;

    public CameraTask(Object engine, Object gesture, Object point) {
        this.engine = engine;
        this.gesture = gesture;
        this.point = point;
    }
}
