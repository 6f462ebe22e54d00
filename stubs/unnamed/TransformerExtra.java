package unnamed;

/**
 * Stands in for a sub-message TransformerSettings holds (a protobuf-lite message of an SDK, under
 * an invented name): getDefaultInstance() is its empty message.
 */
public final class TransformerExtra {
    private static final TransformerExtra DEFAULT_INSTANCE = new TransformerExtra();

    public static TransformerExtra getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
