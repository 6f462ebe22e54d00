// Stand-in for a renamed internal of Firebase Crashlytics (not served): the session data collector.
package unnamed;

import android.content.Context;


public class SessionDataManager {
    public final Context context;

    public SessionDataManager(Context context, InstallEnvironment env, SettingsProvider logger, ConsentHandler consent, SettingsProvider settings) {
        this.context = context;
    }
}
