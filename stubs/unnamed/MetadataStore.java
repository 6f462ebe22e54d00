// Stand-in for a renamed internal of Firebase Crashlytics (not served): key-value metadata, its charset, and the truncation of keys and values.
package unnamed;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class MetadataStore {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public final Map<String, String> values = new HashMap<>();
    /** The session files the user metadata is written beside. */
    public ReportPersistence.SessionFiles fileStore;

    /** Writes the keys (or the internal keys) of a session as a JSON object. */
    public void writeKeyData(String sessionId, Map<?, ?> keyData, boolean isInternal) {
        write(fileStore.getSessionFile(sessionId, isInternal ? "internal-keys" : "keys"), new JSONObject(keyData).toString());
    }

    /** Writes the rollouts of a session as {"rollouts": [...]}. */
    public void writeRollouts(String sessionId, List<?> rollouts) {
        try {
            JSONObject json = new JSONObject().put("rollouts", new JSONArray(rollouts));
            write(fileStore.getSessionFile(sessionId, "rollouts-state"), json.toString());
        } catch (JSONException e) {
            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
        }
    }

    private static void write(File file, String content) {
        file.getParentFile().mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), CHARSET)) {
            writer.write(content);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
        }
    }

    public static String truncate(int maxLength, String value) {
        if (value == null) return null;
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
