package unnamed;

/**
 * Stands in for OkHttp's Response.Builder as HttpCodec names it.
 */
public interface ResponseBuilder {
}
