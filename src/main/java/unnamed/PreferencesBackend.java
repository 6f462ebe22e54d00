package unnamed;

import android.content.SharedPreferences;

/**
 * The settings store as some views name it: prefs is the same file as preferences.
 */
public class PreferencesBackend extends PreferenceStore {
    public SharedPreferences prefs;
}
