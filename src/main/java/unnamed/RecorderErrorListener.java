/*
 * MediaRecorder error callback: ends the recording through RecorderState.stop, then shows a short
 * failure toast; what and extra go unread.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;
import android.widget.Toast;

import com.launcher.launcher2022.R;

/**
 * Kind 1: a recorder error ends the recording and says so.
 */
public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    public final Context context;
    public final byte kind;

    public RecorderErrorListener(Context context, byte kind) {
        // The application context is kept so stop and the toast still work after the creating
        // screen is gone.
        this.context = context.getApplicationContext();
        this.kind = kind;
    }

    @Override
    public void onError(MediaRecorder recorder, int what, int extra) {
        RecorderState.stop(context);
        Toast.makeText(context, R.string.recorder_failed, Toast.LENGTH_SHORT).show();
    }
}
