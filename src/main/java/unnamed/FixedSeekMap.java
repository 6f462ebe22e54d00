/*
 * Reports every stream as seekable and answers any seek time with one point pairing that time with
 * 0, returned as both bounds.
 */
package unnamed;

public final class FixedSeekMap implements SeekMap {

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        final SeekPoint point = new SeekPoint(timeUs, 0);
        return new SeekPoints(point, point);
    }

}
