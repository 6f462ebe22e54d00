/*
 * Seek map for constant-rate streams. It maps a time to a byte position by linear interpolation
 * over the source's range, and it derives the duration from the sample count and the rate.
 */
package unnamed;

import java.math.BigInteger;

public final class ConstantBitrateSeekMap implements SeekMapping {
    public final PositionEstimator source;

    public ConstantBitrateSeekMap(PositionEstimator source) {
        this.source = source;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // BigInteger keeps the product of samples and byte range from overflowing. For example,
        // rate 44100 at 1 s gives 44100 samples, and a 1,000,000-byte range over 441,000 total
        // samples gives start + 100000.
        PositionEstimator source = this.source;
        // Interpolate linearly between start and end position
        long position = BigInteger.valueOf((long) source.rateSource.sampleRate * timeUs / 1000000L).multiply(BigInteger.valueOf((long) (source.endPosition - source.startPosition))).divide(BigInteger.valueOf((long) source.totalSamples)).longValue() + (long) source.startPosition;
        String label = AudioUtils.LABEL;
        // Step back a fixed offset and keep the result inside the stream range
        SeekPosition seekPoint = new SeekPosition(timeUs, Math.max((long) source.startPosition, Math.min(position + -30000, (long) (source.endPosition + -1))));
        // The same point fills both sides of the pair.
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        PositionEstimator source = this.source;
        // For example, 441000 samples at 44100 Hz gives 10,000,000 microseconds.
        return (((long) source.totalSamples) * 1000000) / ((long) source.rateSource.sampleRate);
    }
}
