package unnamed;

import android.media.session.MediaController;
import android.widget.SeekBar;

import com.ralrefen.openlauncher.service.NotificationServiceCustom;

/**
 * The media card's position bar (kind 0): its progress is in seconds; a drag by the user seeks
 * the player to it.
 */
public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final byte kind;

    public ProgressSeekListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        NotificationServiceCustom service = NotificationServiceCustom.myService;
        MediaController controller = service == null ? null : service.getMediaController();
        if (controller != null) {
            controller.getTransportControls().seekTo(seekBar.getProgress() * 1000L);
        }
    }
}
