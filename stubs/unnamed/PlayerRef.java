package unnamed;

/**
 * Stands in for Media3's PlayerId as PlaybackLoadControl takes it (under an invented name).
 */
public interface PlayerRef {
}
