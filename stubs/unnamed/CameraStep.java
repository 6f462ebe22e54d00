// Stand-in for a com.otaliastudios:cameraview engine lambda: the focus task it continues.
package unnamed;

public class CameraStep {
    public final Object task;

    public CameraStep(Object task) {
        this.task = task;
    }
}
