/*
 * Typed reads and writes over one SharedPreferences file, where most keys arrive as string
 * resource ids and key() turns them into key text through the context. Both public fields must be
 * set before any call: every method uses preferences, and the id-based ones also use context. Each
 * write opens its own editor and applies it, so the value can be read at once while the disk write
 * happens later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The launcher's settings file and the context its keys (string resources) are read with, with the
 * plain typed reads and writes. AppSettings is the store itself.
 */
public class PreferenceStore {
    public SharedPreferences preferences;
    public Context context;

    /**
     * Resolves the id on every call; an id with no string resource throws
     * Resources.NotFoundException.
     */
    private String key(int keyRes) {
        return context.getString(keyRes);
    }

    /**
     * Reading a key with a getter of another type than it was stored with throws
     * ClassCastException, so each key must keep one type.
     */
    public boolean getBoolean(int keyRes, boolean def) {
        return preferences.getBoolean(key(keyRes), def);
    }

    public boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    public boolean getBool(int keyRes, boolean def) {
        return getBoolean(keyRes, def);
    }

    public int getInt(int keyRes, int def) {
        return preferences.getInt(key(keyRes), def);
    }

    public long getLong(int keyRes, long def) {
        return preferences.getLong(key(keyRes), def);
    }

    public String getString(int keyRes, String def) {
        return preferences.getString(key(keyRes), def);
    }

    public void putBoolean(int keyRes, boolean value) {
        putBoolean(key(keyRes), value);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(int keyRes, int value) {
        preferences.edit().putInt(key(keyRes), value).apply();
    }

    public void setInt(int keyRes, int value) {
        putInt(keyRes, value);
    }

    public void putLong(int keyRes, long value) {
        preferences.edit().putLong(key(keyRes), value).apply();
    }

    public void putString(int keyRes, String value) {
        putString(key(keyRes), value);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Stores value under the type it has: Boolean, Integer, Long, Float, else its text. */
    public void setPreference(int keyRes, Object value) {
        // The instanceof chain picks the typed put, so Integer 5 goes through putInt, while a
        // Double 1.5 falls to the last branch and is stored as the text "1.5".
        SharedPreferences.Editor editor = preferences.edit();
        String k = key(keyRes);
        if (value instanceof Boolean) {
            editor.putBoolean(k, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(k, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(k, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(k, (Float) value);
        } else {
            // A null value reaches putString as null, which SharedPreferences treats as removing
            // the key.
            editor.putString(k, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public void setValue(int keyRes, Object value) {
        setPreference(keyRes, value);
    }

    public void put(int keyRes, Object value) {
        setPreference(keyRes, value);
    }
}
