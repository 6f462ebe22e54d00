package unnamed;

/**
 * The settings store under another name.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static AppSettings get() {
        return AppSettings.get();
    }
}
