package unnamed;

/**
 * The outcome of checking a code typed on the app-lock screen: whether it matched, and the message
 * to show when it did not.
 */
public final class LockResult {
    public final boolean success;
    public final String message;

    public LockResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
