/*
 * Holds the video camera mode's views and recording flags, and keeps them in step with the
 * CameraView. toggleRecording flips recording, swaps the visible buttons, and either starts a
 * video into a new media file or queues a stop on the camera engine. refreshControls then hides or
 * shows every registered control and sets the flash icon and zoom marks from the camera's current
 * values. updateRecordingLabel reads recordingStart, which toggleRecording sets when recording
 * starts. The views must be assigned before these methods run, since none of them checks for null.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorlarix.appcon.camera.CameraMainActivity;
import com.lorlarix.appcon.camera.view.Slidr;
import com.lorlarix.appcon.camera.view.VideoMoreView;
import com.launcher.launcher2022.R;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The video module's views and recording state. */
public final class VideoModuleState {
    /** Length of a short video. */
    public static final long SHORT_VIDEO_MILLIS = 15000L;

    public CameraMainActivity cameraActivity;
    public VideoModule module;
    public CameraView cameraView;
    public VideoMoreView moreView;
    public ImageView previewThumb, recordButton, videoIcon, takePictureButton, cameraSwitcher, flashButton, settingButton;
    public TextView recordingTime, timerText, zoom1xView, zoom2xView, zoom3xView;
    public RelativeLayout topBar;
    public ProgressBar progressBar;
    public LinearLayout savingLayout, configLayout;
    public Slidr zoomSlider;
    public SeekBar seekBar;
    public View flashOverlay;
    public CountDownTimer countDownTimer;
    /**
     * Mode 2 makes updateRecordingLabel count down from SHORT_VIDEO_MILLIS instead of counting up.
     */
    public byte mode;
    public boolean ready;
    public boolean recording;
    /**
     * Value of SystemClock.elapsedRealtime() in milliseconds when recording began, so the count is
     * unaffected by wall-clock changes.
     */
    public long recordingStart;
    /**
     * Views that refreshControls toggles together, added through registerControl.
     */
    public final List<View> controls = new ArrayList<>();

    /** A control hidden while recording. */
    public void registerControl(View view) {
        controls.add(view);
    }

    /** Shows the controls that fit the state: hidden while recording, the flash icon as set. */
    public void refreshControls() {
        for (View view : controls) {
            view.setVisibility(recording ? View.INVISIBLE : View.VISIBLE);
        }
        // Any flash value other than torch, auto or on shows the off icon.
        int icon;
        switch (cameraView.getFlash()) {
            case TORCH: icon = R.drawable.ic_xml_flash_torch; break;
            case AUTO: icon = R.drawable.ic_xml_flash_auto; break;
            case ON: icon = R.drawable.ic_xml_flash_on; break;
            default: icon = R.drawable.ic_xml_flash_off; break;
        }
        flashButton.setImageResource(icon);
        setZoomProgress(cameraView.getZoom());
    }

    /** Flash states as stored: 0 off, 1 on, 2 auto, 3 torch. */
    public void setFlashMode(int flashMode) {
        // An out-of-range stored value, such as -1 or 4, falls back to OFF instead of indexing
        // past the array.
        FlashMode[] modes = {FlashMode.OFF, FlashMode.ON, FlashMode.AUTO, FlashMode.TORCH};
        cameraView.setFlash(flashMode >= 0 && flashMode < 4 ? modes[flashMode] : FlashMode.OFF);
        refreshControls();
    }

    /** Marks the zoom label of the range the zoom falls in and moves the seek bar to it. */
    public void setZoomProgress(float zoom) {
        // Below 0.3 marks 1x, from 0.3 up to 0.6 marks 2x, and anything higher marks 3x; e.g. 0.45
        // marks 2x. The label of the range is passed first, the other two after it.
        if (zoom < 0.3f) {
            CameraOverlayController.styleLabels(zoom1xView, zoom2xView, zoom3xView);
        } else if (zoom < 0.6f) {
            CameraOverlayController.styleLabels(zoom2xView, zoom1xView, zoom3xView);
        } else {
            CameraOverlayController.styleLabels(zoom3xView, zoom1xView, zoom2xView);
        }
        // The zoom scales the bar's maximum; e.g. zoom 0.45 with a maximum of 100 gives progress
        // 45.
        seekBar.setProgress((int) (zoom * seekBar.getMax()));
    }

    /** Starts recording into a new DCIM/Camera file, or stops the recording under way. */
    public void toggleRecording() {
        if (!recording) {
            recording = true;
            // The start time is taken before the camera starts, so the label counts from the
            // press.
            recordingStart = SystemClock.elapsedRealtime();
            cameraView.setMode(CameraCaptureMode.VIDEO);
            videoIcon.setVisibility(View.GONE);
            recordButton.setVisibility(View.VISIBLE);
            takePictureButton.setVisibility(View.VISIBLE);
            cameraSwitcher.setVisibility(View.GONE);
            // recording is already true here, so the registered controls are hidden before the
            // video starts.
            refreshControls();
            cameraView.takeVideo(CameraEventListener.newMediaFile("VID_", ".mp4"));
        } else {
            // Clearing the flag first lets refreshControls show the controls again straight away.
            // The stop itself is queued on the engine's executor with no delay rather than run
            // here.
            recording = false;
            CameraController engine = cameraView.o_2;
            engine.executor.scheduleDelayed(0L, "stop video",
                    new QueuedTask(new StopVideoTask(engine, (byte) 1), (byte) 0), true);
            cameraView.j.post(new PostRunnable2(cameraView, (byte) 1));
            refreshControls();
        }
    }

    /** mm:ss recorded so far, or the seconds left of a short video. */
    public void updateRecordingLabel() {
        if (!recording) {
            recordingTime.setText("");
            return;
        }
        // Example: 4,500 ms into a mode-2 recording gives (15000 - 4500) / 1000 = 10 s, shown as
        // 00:10; past 15 s the max clamps it to 00:00. In other modes, 75,000 ms shows 01:15.
        long elapsed = SystemClock.elapsedRealtime() - recordingStart;
        long seconds = (mode == 2 ? Math.max(0L, SHORT_VIDEO_MILLIS - elapsed) : elapsed) / 1000;
        recordingTime.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /** The newest photo or video as the rounded thumbnail. */
    public void updateVideoUi() {
        // Skips the load once the activity is destroyed; the load itself is tied to the
        // application context.
        if (cameraActivity.isDestroyed()) {
            return;
        }
        // CenterCrop fills the thumbnail first, then RoundedCorners(16) rounds its corners by 16
        // pixels.
        Glide.with(cameraActivity.getApplicationContext())
                .load(CameraMainActivity.getLatestMediaUri(cameraActivity))
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(16)))
                .into(previewThumb);
    }

    public static boolean hasPermission(Context context) {
        // From API 33, storage reads are split into separate image and video permissions, and both
        // must be granted.
        if (Build.VERSION.SDK_INT >= 33) {
            return PermissionHelper.checkPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && PermissionHelper.checkPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        }
        // Before API 33, write access to external storage is the only check.
        return PermissionHelper.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
