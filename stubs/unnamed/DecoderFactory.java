package unnamed;

/**
 * Stands in for a name the library copies give to two things (one class holds both): an enum
 * verifier ConfigMessage4's and ConfigMessage6's blanked schemas name (verifier, only a marker),
 * and the image pipeline's factory lambda of ImageLoaderComponents (the byte picks its kind).
 */
public class DecoderFactory {
    public static final Object verifier = new Object();
    public final int kind;

    public DecoderFactory(byte kind) {
        this.kind = kind;
    }
}
