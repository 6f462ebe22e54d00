package unnamed;

/**
 * Stands in for a sub-message TransformerSettings holds (a protobuf-lite message of an SDK, under
 * an invented name): getDefaultInstance() is its empty message.
 */
public final class TransformerConfig {
    private static final TransformerConfig DEFAULT_INSTANCE = new TransformerConfig();

    public static TransformerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
