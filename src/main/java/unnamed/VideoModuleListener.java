package unnamed;

import android.view.View;

import com.lorlarix.appcon.camera.CameraMainActivity;
import com.otaliastudios.cameraview.CameraView;

/**
 * A camera mode (photo, square photo, video, short video) as CameraMainActivity drives it; the
 * CameraEventListener forwards the camera's callbacks here.
 */
public interface VideoModuleListener {
    void setupView(CameraMainActivity activity, View root, CameraView cameraView);

    void onRecordingStarted();

    void openCamera();

    void setGridOff();

    void refreshUi();

    void onRecordingStopped();

    void showZoomSeekBar(float zoom);

    void onReady();

    void onVideoSaved(DragListener result);

    void setZoom(float zoom);

    void onResumed();

    void onOpenCameraRequested();

    String getModeTitle();

    void onOrientationChanged(int orientation);

    void postUiTask(ChangeAnimationRunnable task);

    void onStopped();

    void onClose();

    void onSessionChanged(SessionCallback callback);
}
