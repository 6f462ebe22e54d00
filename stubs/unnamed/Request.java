package unnamed;

/**
 * Stands in for a name the library copies give to the request of several libraries (Glide's Request
 * in ImageViewTarget, OkHttp's Request in HttpCodec, kotlinx.serialization's Decoder in
 * BooleanSerializer, a composed request); BooleanSerializer reads a boolean from it.
 */
public interface Request {
    /** kotlinx.serialization's Decoder.decodeBoolean, as BooleanSerializer reads it. */
    boolean decodeBoolean();
}
