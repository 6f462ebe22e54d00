package unnamed;

/**
 * Stands in for the sub-message ProtoRecord holds (a protobuf-lite message of an SDK, under an
 * invented name): getDefaultInstance() is its empty message.
 */
public final class ProtoConfig {
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
