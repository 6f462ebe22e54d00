package unnamed;

/**
 * Stands in for the stream facts ConstantBitrateSeekMap works from (Media3's FLAC/WAV header role,
 * under an invented name): the data's start and end, the sample count, and the sample rate.
 */
public class PositionEstimator {
    public final RateSource rateSource;
    public final int startPosition;
    public final int endPosition;
    public final long totalSamples;

    public PositionEstimator(RateSource rateSource, int startPosition, int endPosition, long totalSamples) {
        this.rateSource = rateSource;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.totalSamples = totalSamples;
    }

    /** The stream's sample rate. */
    public static class RateSource {
        public final int sampleRate;

        public RateSource(int sampleRate) {
            this.sampleRate = sampleRate;
        }
    }
}
