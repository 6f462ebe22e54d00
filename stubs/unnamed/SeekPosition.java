package unnamed;

/**
 * Stands in for Media3's SeekPoint as ConstantBitrateSeekMap names it (a SeekPoint).
 */
public final class SeekPosition extends SeekPoint {
    public SeekPosition(long timeUs, long position) {
        super(timeUs, position);
    }
}
