package unnamed;

import java.util.HashMap;

/**
 * Stands in for Media3's MediaCodecUtil as CodecFilter reads it: its cache of decoders by key.
 */
public final class CodecLookup {
    public static final HashMap decoderCache = new HashMap();

    private CodecLookup() {
    }
}
