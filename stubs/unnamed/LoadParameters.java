package unnamed;

/**
 * Stands in for Media3's LoadControl.Parameters as PlaybackLoadControl takes it (under an invented
 * name).
 */
public interface LoadParameters {
}
