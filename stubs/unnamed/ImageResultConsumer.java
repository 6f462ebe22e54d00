package unnamed;

/**
 * Stands in for Fresco's consumer of a decoded image result with its status flags.
 */
public interface ImageResultConsumer {
    void transcodeAndNotify(ResponseStream image, int status);
}
