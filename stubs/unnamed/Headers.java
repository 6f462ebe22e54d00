package unnamed;

/**
 * Stands in for OkHttp's Headers as HttpCodec names it.
 */
public interface Headers {
}
