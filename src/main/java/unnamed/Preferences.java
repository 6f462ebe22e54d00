package unnamed;

/**
 * The settings store under another name.
 */
public final class Preferences {
    private Preferences() {
    }

    public static AppSettings getInstance() {
        return AppSettings.get();
    }

    public static AppSettings get() {
        return AppSettings.get();
    }
}
