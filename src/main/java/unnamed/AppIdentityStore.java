/*
 * Works out the app's sender id once at construction and keeps it next to a preferences store for
 * app-id data. An explicit gcmSenderId wins; otherwise the id is taken from the app id, and may
 * end up null.
 */
package unnamed;

import android.content.Context;

public final class AppIdentityStore {
    public static final KeyedLock gcmLock = new KeyedLock("");

    public static final KeyedLock idLock = new KeyedLock("");

    public static final String[] scopeParts = {"*", "", "GCM", ""};

    public final SharedPrefs prefs;

    public final String senderId;

    public AppIdentityStore(AppConfig app) {
        Object defaultKey = SharedPrefs.DEFAULT;
        // ensureInitialized is called before each read of the app's fields.
        app.ensureInitialized();
        Context applicationContext = app.context;
        this.prefs = new SharedPrefs(applicationContext, "com.google.android.gms.appid");
        app.ensureInitialized();
        AppOptions options = app.options;
        String id = options.gcmSenderId;
        if (id == null) {
            app.ensureInitialized();
            id = options.appId;
            // For example, "1:123:android:abc" splits into 4 parts and gives "123". Any other part
            // count, or an empty second part, gives null. App ids that do not start with "1:" or
            // "2:" are used whole.
            if (id.startsWith("1:") || id.startsWith("2:")) {
                String[] split = id.split(":");
                if (split.length == 4) {
                    id = split[1];
                    if (id.isEmpty()) {
                        id = null;
                    }
                } else {
                    id = null;
                }
            }
        }
        this.senderId = id;
    }
}
