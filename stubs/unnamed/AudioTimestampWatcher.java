package unnamed;

import android.media.AudioTrack;

/**
 * Stands in for Media3's AudioTimestampPoller as AudioPositionTracker makes it: the track it polls
 * and the listener it tells.
 */
public class AudioTimestampWatcher {
    public final AudioTrack audioTrack;
    public final MoveAction listener;

    public AudioTimestampWatcher(AudioTrack audioTrack, MoveAction listener) {
        this.audioTrack = audioTrack;
        this.listener = listener;
    }
}
