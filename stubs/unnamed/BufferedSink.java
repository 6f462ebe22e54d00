package unnamed;

/**
 * Stands in for Okio's BufferedSink as HttpCodec names it.
 */
public interface BufferedSink extends DataSink {
}
