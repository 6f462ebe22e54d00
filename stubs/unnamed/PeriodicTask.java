// Stand-in for the AppSet SDK's daily task (kind 5): clears the app set id data when it went unused for 13 months.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PeriodicTask implements Runnable {
    public static final long MAX_UNUSED_MS = 13L * 30 * 24 * 60 * 60 * 1000;
    public final Object target;
    public final byte kind;

    public PeriodicTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = (Context) ((TaggedHolder) target).first;
        SharedPreferences prefs = TaggedHolder.getAppSetIdPrefs(context);
        long lastUsed = prefs.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > MAX_UNUSED_MS) {
            prefs.edit().clear().commit();
        }
    }
}
