package unnamed;

/**
 * Told how a passcode typed on the app-lock screen went: hints and messages to show, or unLock
 * when it matched.
 */
public interface PasscodeCallback {
    void showPasscodeHint(String text);

    void showPasscodeMessage(String text);

    void showPasscodeStatus(int code, String text);

    void unLock();
}
