package unnamed;

/**
 * Stands in for the handler ServiceRegistry files under SecondaryService (an unidentified library's handler singleton).
 */
public final class SecondaryHandler {
    public static final SecondaryHandler INSTANCE = new SecondaryHandler();

    private SecondaryHandler() {
    }
}
