package unnamed;

/**
 * Stands in for Media3's ExoTrackSelection as PlaybackLoadControl takes it (under an invented
 * name).
 */
public interface SelectedTrack {
}
