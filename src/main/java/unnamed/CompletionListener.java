/*
 * Media-player completion callback that branches on the identifier byte. Kind 0 resets a
 * PhotoHolder's video and tells its detail fragment to refresh the play/pause icons. Every other
 * kind forwards the player to a Vungle ad view helper. mediaLoader holds the target, and its type
 * must match the identifier.
 */
package unnamed;

import android.media.MediaPlayer;

import com.lorlarix.appcon.photo.ui.DetailImageFragment;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final byte identifier;
    public final Object mediaLoader;

    public CompletionListener(Object target, byte type) {
        this.identifier = type;
        this.mediaLoader = target;
    }

    /** As a library copy's request listener (DispatchRunnable5 kind 6): told when a request has run; nothing more is done here. */
    public final void onCompleted(RequestTask request, ResponseHandle response) {
    }

    public final void onCompletion(MediaPlayer mp) {
        byte qaq = this.identifier;
        Object uhh = mediaLoader;
        switch (qaq) {
            case 0:
                // For kind 0, mediaLoader must be a PhotoHolder whose parentFragment is a
                // DetailImageFragment, or a cast throws ClassCastException.
                PhotoHolder obj = (PhotoHolder) uhh;
                obj.videoView.resume();
                // completed is set before playback stops and before the fragment is told to update
                // its icons with true.
                obj.completed = true;
                obj.videoView.stopPlayback();
                ((DetailImageFragment)obj.parentFragment).updatePlayPauseIcons(true);
                return;

            default:
                // Any identifier other than 0 lands here, so mediaLoader must then be that Vungle
                // view type.
                com.vungle.ads.internal.ui.view.d.b((com.vungle.ads.internal.ui.view.d) uhh, mp);
                return;
        }
    }
}
