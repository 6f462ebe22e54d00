package unnamed;

/** A step a camera module posts to run on the camera view's thread. */
public class ChangeAnimationRunnable implements Runnable {
    public final Runnable step;

    public ChangeAnimationRunnable(Runnable step) {
        this.step = step;
    }

    @Override
    public void run() {
        step.run();
    }
}
