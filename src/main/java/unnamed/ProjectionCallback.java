package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjection;

/**
 * When the system ends the screen capture, the recording stops and its file (below Android 10)
 * is added to the gallery.
 */
public final class ProjectionCallback extends MediaProjection.Callback {
    public final Context context;
    public final String path;

    public ProjectionCallback(Context context, String path) {
        this.context = context.getApplicationContext();
        this.path = path;
    }

    @Override
    public void onStop() {
        if (RecorderState.status != 0) RecorderState.stop(context);
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
