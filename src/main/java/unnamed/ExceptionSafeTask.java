package unnamed;

/**
 * Kind 18: when a camera session ends, the photo overlay re-applies the camera settings.
 */
public final class ExceptionSafeTask implements Runnable {
    public final Object target;
    public final byte kind;

    public ExceptionSafeTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 18) {
            ((CameraOverlayController) target).configureCamera();
        }
    }
}
