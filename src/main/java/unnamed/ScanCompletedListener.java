package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.alnolor.base.utils.Log;

/**
 * Hears that the media scanner has looked at a file again (kind 0: a discarded recording), and logs it.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final byte kind;

    public ScanCompletedListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("scan completed " + path + " " + uri);
    }
}
