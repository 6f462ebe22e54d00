// Part of the stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): the
// client. No config server exists here: values come from the defaults XML (setDefaultsResId), a fetch brings
// nothing new, and each getter falls back to the static default (0, false, "") for a key it doesn't know.
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class RemoteConfigClient {
    public final Executor executor = Executors.newSingleThreadExecutor();
    private final Context context;
    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private final Map<String, String> active = new ConcurrentHashMap<>();
    public final Supplier<Task<Map<String, String>>> defaultsConfig = () -> Tasks.forResult(new HashMap<>(defaults));
    public final Supplier<Task<Map<String, String>>> activeConfig = () -> Tasks.forResult(new HashMap<>(active));
    public final RealtimeHandler realtimeHandler = new RealtimeHandler();
    public volatile long minimumFetchIntervalSeconds = 12 * 60 * 60;

    RemoteConfigClient(Context context) {
        this.context = context;
    }

    /** Reads the defaults from an XML resource of entries, each a key and a value. */
    public void setDefaultsResId(int resId) {
        Map<String, String> values = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) {
                        key = parser.getText().trim();
                    } else if (tag.equals("value")) {
                        value = parser.getText().trim();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("entry") && key != null) {
                        values.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Can't read remote config defaults " + resId, e);
        }
        defaults.clear();
        defaults.putAll(values);
    }

    /** Nothing can be fetched here, so nothing new is activated: the task ends at once with false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** Activates fetched values over the given configs; with nothing fetched, nothing changes. */
    public Task<Boolean> activate(Task<Map<String, String>> defaultsTask, Task<Map<String, String>> activeTask) {
        return Tasks.forResult(false);
    }

    private String value(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        String value = value(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }
}
