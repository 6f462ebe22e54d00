// Stand-in for the SharedPreferences write helper (a Kotlin extension in the original) that MenuActionClickListener calls.
package unnamed;

import android.content.SharedPreferences;

public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
