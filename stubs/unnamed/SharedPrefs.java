package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stands in for Firebase's preference store as AppIdentityStore opens it: the named
 * SharedPreferences of the app.
 */
public class SharedPrefs {
    public static final Object DEFAULT = "";
    public final SharedPreferences preferences;

    public SharedPrefs(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
