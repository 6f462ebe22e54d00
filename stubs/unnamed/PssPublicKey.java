package unnamed;

/**
 * Stands in for Tink's RsaSsaPssPublicKey as CodecFilter serializes it (a Key, which the copies name
 * ParcelCodec): its parameters (with their variant) and id requirement.
 */
public abstract class PssPublicKey extends ParcelCodec {
    public Parameters parameters;
    public Integer idRequirement;

    /** The key's parameters. */
    public static class Parameters {
        public Object variant;
    }
}
