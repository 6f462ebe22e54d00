package unnamed;

/**
 * Told the result of asking to become the default launcher.
 */
public interface LauncherResultListener {
    void onDefaultLauncherResult(int resultCode);
}
