// Stand-in for com.otaliastudios:cameraview's Camera1Engine (no camera device here): the legacy camera and its parameter steps.
package unnamed;

import android.hardware.Camera;

import java.util.List;

public class LegacyCameraEngine {
    public Camera camera;
    public CameraController.Callbacks callback;
    /** The location pictures are tagged with, when set. */
    public android.location.Location location;

    /** Sets the flash mode when the camera supports it; true when the parameters changed. */
    public boolean applyFlash(Camera.Parameters parameters, FlashMode flash) {
        String mode = flash == FlashMode.ON ? Camera.Parameters.FLASH_MODE_ON
                : flash == FlashMode.AUTO ? Camera.Parameters.FLASH_MODE_AUTO
                : flash == FlashMode.TORCH ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> supported = parameters.getSupportedFlashModes();
        if (supported == null || !supported.contains(mode)) return false;
        parameters.setFlashMode(mode);
        return true;
    }

    /** Tags pictures with the engine's location, or with none when it has none. */
    public void applyLocation(Camera.Parameters parameters) {
        if (location == null) {
            parameters.removeGpsData();
            return;
        }
        parameters.setGpsLatitude(location.getLatitude());
        parameters.setGpsLongitude(location.getLongitude());
        parameters.setGpsAltitude(location.getAltitude());
        parameters.setGpsTimestamp(location.getTime() / 1000L);
        parameters.setGpsProcessingMethod(location.getProvider());
    }

    /** Continuous picture focus where the camera offers it. */
    public void applyFocusDefaults(Camera.Parameters parameters) {
        List<String> modes = parameters.getSupportedFocusModes();
        if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
    }
}
