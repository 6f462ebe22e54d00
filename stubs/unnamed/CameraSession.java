// Stand-in for com.otaliastudios:cameraview's CameraEngine as the photo module sees it (the same
// engine as CameraController, with the picture state and the front mirror flag).
package unnamed;

import com.otaliastudios.cameraview.CameraView;

public class CameraSession extends CameraController {
    public boolean mirror;

    public CameraSession(CameraView view) {
        super(view);
    }

    public boolean isTakingPicture() {
        return isPictureBusy();
    }
}
