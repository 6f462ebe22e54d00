// Stand-in for Firebase Crashlytics' CommonUtils.closeOrLog (not served): closes a stream, logging a failure instead of throwing.
package unnamed;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        closeQuietly(closeable, "Failed to close");
    }
}
