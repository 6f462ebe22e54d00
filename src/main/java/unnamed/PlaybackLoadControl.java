/*
 * Buffering policy for a media player: receives media period lifecycle events, supplies the
 * allocator and decides whether loading continues and playback starts. The preloading default logs
 * a warning and returns false.
 */
package unnamed;

public interface PlaybackLoadControl {

    void onPrepared(PlayerRef mediaPeriod);

    BufferAllocator getAllocator(PlayerRef mediaPeriod);

    void onTracksSelected(LoadParameters timeline, SelectedTrack[] renderers);

    boolean shouldStartPlayback(LoadParameters timeline);

    boolean shouldContinueLoading(LoadParameters timeline);

    default boolean shouldContinuePreloading() {
        LogUtil.warn("LoadControl", "shouldContinuePreloading needs to be implemented when playlist preloading is enabled");
        return false;
    }

    void onStopped(PlayerRef mediaPeriod);

    void onReleased(PlayerRef mediaPeriod);

    long getBufferDurationUs();
}
