/*
 * Refreshes an AlbumImagesPickerDialog when a media scan finishes. For kind 0 the target is a
 * ScanCallbackHolder whose dialog is refreshed. For any other kind the target is the dialog
 * itself.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Object target;
    public final byte kind;

    public MediaScanListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        switch (this.kind) {
            case 0:
                ScanCallbackHolder holder = (ScanCallbackHolder) target;
                new File(str).getAbsoluteFile().hashCode();
                ((AlbumImagesPickerDialog) holder.dialog).refresh();
                return;
            default:
                ((AlbumImagesPickerDialog) target).refresh();
                return;
        }
    }
}
