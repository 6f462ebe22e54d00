/*
 * Consumes a profiling result by creating an empty marker file for a crash session, named after
 * the trigger type. Type 8 maps to the anomaly name, 7 to the out-of-memory name, and any other
 * value to the unknown name.
 */
package unnamed;

import android.os.ProfilingResult;
import android.util.Log;

import java.io.IOException;
import java.util.function.Consumer;

public final class TriggerFileWriter implements Consumer {
    public final CrashSessionController controller;
    public final String sessionId;

    public TriggerFileWriter(CrashSessionController controller, String sessionId) {
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public final void accept(Object obj) {
        String triggerName;
        CrashSessionController controller = this.controller;
        String sessionId = this.sessionId;
        ProfilingResult profilingResult = (ProfilingResult) obj;
        int triggerType = profilingResult.getTriggerType();
        if (triggerType == 8) {
            triggerName = "trigger-type-anomaly";
        } else if (triggerType == 7) {
            triggerName = "trigger-type-oom";
        } else {
            triggerName = "trigger-type-unknown";
        }
        try {
            // createNewFile returns false when the file already exists, so each session holds at
            // most one marker per trigger name; that case is logged at debug level only.
            if (!controller.fileStore.getSessionFile(sessionId, triggerName).createNewFile()) {
                String message = "Trigger file " + triggerName + " exists for session: " + sessionId;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
            }
        } catch (IOException e) {
            // An IOException is logged as an error and swallowed, so the caller is never
            // interrupted.
            Log.e("FirebaseCrashlytics", "Unable to touch trigger file ".concat(triggerName), null);
        }
    }
}
