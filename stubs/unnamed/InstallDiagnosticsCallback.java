package unnamed;

/**
 * Stands in for AndroidX ProfileInstaller.DiagnosticsCallback.
 */
public interface InstallDiagnosticsCallback {
    void onInstallResult(int result, Object extra);

    default void logCompressedDiagnostic() {
    }
}
