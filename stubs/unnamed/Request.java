package unnamed;

/**
 * Stands in for a name the library copies give to the request of several libraries (Glide's Request
 * in ImageViewTarget, OkHttp's Request in HttpCodec, kotlinx.serialization's Decoder in
 * BooleanSerializer, a composed request); no members of it are called.
 */
public interface Request {
}
