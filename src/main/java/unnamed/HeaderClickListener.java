/*
 * Routes taps on NHeader's media card to the active media session. Each click fetches the
 * controller through the static NotificationServiceCustom.myService and acts on the code.
 * Exceptions from the intent send or the transport calls are logged with the code rather than
 * thrown.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.view.View;

import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.widget.NHeader;

/**
 * Clicks on the media card of NHeader: 0 the card opens the player app, 1 close stops playback
 * and hides the card, 2 previous, 3 play/pause, 4 next. All go through the media controller the
 * notification listener holds; without one nothing happens.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final NHeader header;
    public final byte code;

    public HeaderClickListener(NHeader header, byte code) {
        this.header = header;
        this.code = code;
    }

    /**
     * The header row itself (code 4 without a header): the tap is only consumed.
     */
    public HeaderClickListener(byte code) {
        this(null, code);
    }

    @Override
    public void onClick(View v) {
        // Listeners made with the one-argument constructor stop here, so the tap is consumed with
        // no effect.
        if (header == null) {
            return;
        }
        NotificationServiceCustom service = NotificationServiceCustom.myService;
        // No running listener service means no controller.
        MediaController controller = service == null ? null : service.getMediaController();
        if (controller == null) {
            return;
        }
        MediaController.TransportControls controls = controller.getTransportControls();
        try {
            switch (code) {
                case 0: {
                    // Prefers the session's own activity, and falls back to the launch intent of
                    // the package that owns the session.
                    PendingIntent sessionActivity = controller.getSessionActivity();
                    if (sessionActivity != null) {
                        sessionActivity.send();
                    } else {
                        Intent intent = header.getContext().getPackageManager().getLaunchIntentForPackage(controller.getPackageName());
                        if (intent != null) {
                            // NEW_TASK lets the start work even if the header's context is not an
                            // Activity.
                            header.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                    break;
                }
                case 1:
                    controls.stop();
                    // Besides stopping playback, this hides the card and stops the service's
                    // timer.
                    header.rootLayout.setVisibility(View.GONE);
                    service.stopTimer();
                    break;
                case 2:
                    controls.skipToPrevious();
                    break;
                case 3: {
                    PlaybackState state = controller.getPlaybackState();
                    // A missing playback state counts as not playing, so the tap sends play.
                    if (state != null && state.getState() == PlaybackState.STATE_PLAYING) {
                        controls.pause();
                    } else {
                        controls.play();
                    }
                    break;
                }
                // Covers code 4 and any other code value.
                default:
                    controls.skipToNext();
                    break;
            }
        } catch (Exception e) {
            // Catches, among others, a PendingIntent that has been cancelled before send.
            ErrorLogger.log(e, "HeaderClickListener " + code);
        }
    }
}
