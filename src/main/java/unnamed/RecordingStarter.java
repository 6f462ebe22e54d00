/*
 * Moves the prepared recorder into recording; status becomes 2 only after start() returns, so
 * RecorderState.stop calls MediaRecorder.stop only on a started recorder.
 */
package unnamed;

import android.content.Context;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.service.OverlayService;

/**
 * Run when the record prompt's countdown ends: the prepared recorder starts, the watermark and
 * the status-bar indicator show.
 */
public final class RecordingStarter implements Runnable {
    public final Context context;

    public RecordingStarter(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        try {
            RecorderState.recorder.start();
            RecorderState.status = 2;
            OverlayService.startServiceExt(context, OverlayService.ACTION_DRAW_WATERMARK);
            if (Home.instance != null && Home.instance.viewHolder != null && Home.instance.viewHolder.statusBar != null)
                Home.instance.viewHolder.statusBar.startRecording(new RecordingInfo(System.currentTimeMillis()), false);
        } catch (Exception e) {
            // Any failure, a null or unprepared recorder included, is logged, and the half-started
            // recording is torn down through RecorderState.stop.
            ErrorLogger.log(e, "start recorder");
            RecorderState.stop(context);
        }
    }
}
