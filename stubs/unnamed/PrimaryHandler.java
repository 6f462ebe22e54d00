package unnamed;

/**
 * Stands in for the handler ServiceRegistry files under PrimaryService (an unidentified library's handler singleton).
 */
public final class PrimaryHandler {
    public static final PrimaryHandler INSTANCE = new PrimaryHandler();

    private PrimaryHandler() {
    }
}
