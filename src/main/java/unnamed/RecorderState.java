/*
 * Static holder of the single recording's recorder, projection, virtual display and callback.
 * status is volatile, so a write is seen at once on other threads. stop tears everything down in
 * one synchronized call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.net.Uri;

import com.ralrefen.openlauncher.activity.FinishRecorderActivity;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.service.OverlayService;

/**
 * The screen recording in progress, shared by the recorder screen, the control centre's recorder
 * tile and the status bar. status: 0 idle, 1 prepared, 2 recording.
 */
public final class RecorderState {
    public static volatile int status = 0;
    public static boolean touchButtonShown = true;
    public static MediaRecorder recorder;
    public static MediaProjection projection;
    public static MediaProjection.Callback projectionCallback;
    public static VirtualDisplay virtualDisplay;
    public static Intent resultData;
    public static Uri outputUri;

    private RecorderState() {
    }

    /**
     * Ends the recording (or its preparation) and releases what it held; the status bar and the
     * recorder tile return to normal, and a finished recording opens its finish screen.
     */
    public static synchronized void stop(Context context) {
        // wasRecording and path are read before anything is cleared, because status and
        // projectionCallback are reset below and both decide whether the finish screen opens.
        boolean wasRecording = status == 2;
        String path = projectionCallback instanceof ProjectionCallback ? ((ProjectionCallback) projectionCallback).path : null;
        status = 0;
        if (recorder != null) {
            try {
                // MediaRecorder.stop throws unless recording started, so it is called only at
                // status 2; a failing stop is logged, and reset and release still run.
                if (wasRecording) {
                    recorder.stop();
                }
            } catch (Exception e) {
                ErrorLogger.log(e, "stop recorder");
            }
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (projection != null) {
            // The callback is unregistered before projection.stop, so ProjectionCallback.onStop,
            // and with it its gallery scan, does not run for a stop made here.
            if (projectionCallback != null) {
                projection.unregisterCallback(projectionCallback);
            }
            projection.stop();
            projection = null;
        }
        projectionCallback = null;
        OverlayService.startServiceExt(context, OverlayService.ACTION_REMOVE_WATERMARK);
        if (Home.instance != null && Home.instance.viewHolder != null && Home.instance.viewHolder.statusBar != null) {
            Home.instance.viewHolder.statusBar.stopRecording();
        }
        OverlayService service = OverlayService.overlayService;
        if (service != null && service.controlCenter != null && service.controlCenter.getCcRecorder() != null) {
            service.controlCenter.getCcRecorder().stopAnimations();
        }
        if (wasRecording && path != null) {
            // NEW_TASK is needed because context may be an application or service context rather
            // than an activity.
            context.startActivity(new Intent(context, FinishRecorderActivity.class).putExtra("filePath", path)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
