package unnamed;

import android.view.View;

/**
 * Photo module steps: 0 applies the camera settings (and the stored front mirror) once the screen
 * is up, 1 hides the zoom seek
 * bar, 2 ends zoom sliding (back to the zoom labels).
 */
public final class PostDelayedTask implements Runnable {
    public final CameraOverlayController overlay;
    public final byte kind;

    public PostDelayedTask(CameraOverlayController overlay, byte kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                overlay.cameraView.o_2.mirror = AppPreferences.getToggleState();
                overlay.configureCamera();
                break;
            case 1:
                overlay.zoomSeekBar.setVisibility(View.GONE);
                break;
            default:
                overlay.switchToPreviewLayout();
                break;
        }
    }
}
