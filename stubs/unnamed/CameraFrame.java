// Stand-in for com.otaliastudios:cameraview's orchestrator job (internal): its name, when it is due and what it runs.
package unnamed;

public class CameraFrame {
    public final String name;
    public final long runAt;
    public final Runnable job;

    public CameraFrame(String name, long runAt, Runnable job) {
        this.name = name;
        this.runAt = runAt;
        this.job = job;
    }
}
