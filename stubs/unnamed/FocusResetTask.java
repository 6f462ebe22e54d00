// Stand-in for a com.otaliastudios:cameraview engine lambda: resets the focus of the task it wraps.
package unnamed;

public class FocusResetTask {
    public final CameraTask task;

    public FocusResetTask(CameraTask task) {
        this.task = task;
    }
}
