/*
 * Sets the control centre media card's play/pause icon from a playback state. STATE_PLAYING gives
 * the pause icon; every other state, paused or stopped alike, gives the play icon. The drawable is
 * resolved through the icon pack's control-centre theme config.
 */
package unnamed;

import android.media.session.PlaybackState;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.theme.IconPackManager;

/**
 * The control centre's media card shows a playback state (kind 4): pause while playing, else play.
 */
public final class p implements Runnable {
    public final ControlCenterView view;
    public final int state;
    public final byte kind;

    public p(ControlCenterView view, int state, byte kind) {
        this.view = view;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        int icon = state == PlaybackState.STATE_PLAYING ? R.drawable.notification_mp_ic_pause : R.drawable.notification_mp_ic_play;
        view.binding.mpIvPlayPause.setImageDrawable(IconPackManager.get().themeConfig.cc.getIc(icon));
    }
}
