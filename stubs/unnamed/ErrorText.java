package unnamed;

/**
 * Stands in for the message helper a StreamPoller's assertion uses (an invented name): the text as
 * given.
 */
public final class ErrorText {
    private ErrorText() {
    }

    public static String of(String text) {
        return text;
    }
}
