package unnamed;

/**
 * Stands in for Media3's SeekMap as ConstantBitrateSeekMap implements it.
 */
public interface SeekMapping extends SeekMap {
}
