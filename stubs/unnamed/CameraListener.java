// Stand-in for com.otaliastudios:cameraview's CameraListener: every callback does nothing until a
// subclass overrides it. j(), i() and c() are the names the notifier code calls for the video
// recording start, the video recording end and the camera closing.
package unnamed;

import com.otaliastudios.cameraview.CameraException;

public abstract class CameraListener {
    public void onCameraOpened() {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(CameraException exception) {
    }

    /** An auto focus ended, successfully or not, at point. */
    public void onAutoFocusEnd(boolean successful, android.graphics.PointF point) {
    }

    /** A picture was taken: result.payload holds its JPEG bytes. */
    public void onPictureTaken(LocationSnapshot result) {
    }

    /** A video was taken: result.file is the file given to takeVideo. */
    public void onResultAvailable(DragListener result) {
    }

    public void onOrientationChanged(int orientation) {
    }

    public void onZoomChanged(float zoom) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }

    public final void j() {
        onVideoRecordingStart();
    }

    public final void i() {
        onVideoRecordingEnd();
    }

    public final void c() {
        onCameraClosed();
    }
}
