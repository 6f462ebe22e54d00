package unnamed;

/**
 * Stands in for the handler ServiceRegistry files under its own class (an unidentified library's handler singleton).
 */
public final class DefaultHandler {
    public static final DefaultHandler INSTANCE = new DefaultHandler();

    private DefaultHandler() {
    }
}
