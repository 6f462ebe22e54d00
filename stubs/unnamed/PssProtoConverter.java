package unnamed;

/**
 * Stands in for Tink's RsaSsaPssProtoSerialization helpers as CodecFilter calls them: a key's proto
 * bytes (the key material is not available to these copies, so an empty message), and the output
 * prefix a variant names.
 */
public final class PssProtoConverter {
    private PssProtoConverter() {
    }

    public static ProtoBytes toProtoKey(PssPublicKey key) {
        return new ProtoBytes(new byte[0]);
    }

    public static Object toOutputPrefix(Object variant) {
        return variant;
    }
}
