package unnamed;

import android.content.Context;

/**
 * Stands in for Firebase's FirebaseApp as AppIdentityStore reads it: its context and options,
 * usable until deleted.
 */
public class AppConfig {
    public final Context context;
    public final AppOptions options;
    public boolean deleted;

    public AppConfig(Context context, AppOptions options) {
        this.context = context;
        this.options = options;
    }

    public void ensureInitialized() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
