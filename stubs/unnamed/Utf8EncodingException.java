package unnamed;

/**
 * Stands in for protobuf's Utf8.UnpairedSurrogateException as Utf8Encoder throws it: an unpaired
 * surrogate at an index.
 */
public final class Utf8EncodingException extends IllegalArgumentException {
    public Utf8EncodingException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
