package unnamed;

/**
 * Stands in for Media3's codec ranking function (MediaCodecUtil's ScoreProvider) as CodecFilter
 * implements it.
 */
public interface CodecScorer {
    int rankCodec(Object codecInfo);
}
