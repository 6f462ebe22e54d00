package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadata;

import com.ralrefen.openlauncher.widget.LockScreenExt;
import com.ralrefen.openlauncher.widget.NHeader;

/**
 * Work posted for the notification views. LockScreenExt: 0 lays the stack out once it is
 * measured, 1 returns the rows to their resting places. NHeader: 24 (run in the background)
 * shows the song's artwork from its metadata, 25 tells the media callback the card is refreshed.
 * NotificationCenterView: 28 runs the callback given to refreshWindow.
 */
public final class PostRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    public final byte kind;

    public PostRunnable(Object target, byte kind) {
        this(target, null, kind);
    }

    public PostRunnable(Object target, Object arg, byte kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((LockScreenExt) target).layoutNotifications();
                return;
            case 1:
                ((LockScreenExt) target).resetPositions();
                return;
            case 24: {
                NHeader header = (NHeader) target;
                MediaMetadata metadata = (MediaMetadata) arg;
                Bitmap art = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
                if (art == null) {
                    art = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
                }
                if (art == null) {
                    art = metadata.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON);
                }
                final Bitmap artwork = art;
                header.post(() -> {
                    if (artwork != null) {
                        header.thumbnailImage.setImageBitmap(artwork);
                    } else {
                        header.thumbnailImage.setImageResource(com.launcher.launcher2022.R.drawable.notification_mp_ic_song);
                    }
                });
                return;
            }
            case 25:
                if (arg != null) {
                    ((MediaControlCallback) arg).onMediaUpdated();
                }
                return;
            default:
                if (arg != null) {
                    ((Runnable) arg).run();
                }
        }
    }
}
