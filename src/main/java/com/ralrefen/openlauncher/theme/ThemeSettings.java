/*
 * Stores theme settings in the private SharedPreferences file "theme_settings" through a lazily
 * created singleton. put chooses the editor method from the value's runtime type and stores
 * anything else as a Gson JSON string; get chooses the reader from the default value's class and
 * falls back to the default on any exception or null result. Overloads taking an int resolve a
 * string resource to the key. Named helpers cover the back-usage flag and a per-activity back
 * position.
 */
package com.ralrefen.openlauncher.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.alnolor.base.BaseApplication;

import unnamed.ErrorLogger;

public class ThemeSettings {
    private static ThemeSettings instance;

    /**
     * Static, so every instance shares one preferences object, opened by the first constructor
     * call.
     */
    private static SharedPreferences sharedPreferences;

    public ThemeSettings() {
        if (sharedPreferences == null) {
            sharedPreferences = BaseApplication.getInstance().getSharedPreferences(getPrefName(), getPrefMode());
        }
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Writes with apply(), which commits in memory at once and saves to disk asynchronously. Types
     * without a branch, such as lists or custom objects, go through Gson; exceptions are logged
     * and the write is dropped.
     */
    public <T> void put(String key, T value) {
        try {
            SharedPreferences.Editor sharedEditor = sharedPreferences.edit();
            if (value instanceof String) {
                sharedEditor.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                sharedEditor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                sharedEditor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                sharedEditor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                sharedEditor.putFloat(key, (Float) value);
            } else {
                String json = new Gson().toJson(value);
                sharedEditor.putString(key, json);
            }
            sharedEditor.apply();
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("theme settings put "));
        }
    }

    /**
     * The int is a string resource id whose text becomes the key.
     */
    public <T> void put(int key, T value) {
        put(BaseApplication.getInstance().getString(key), value);
    }

    /**
     * defValue must be non-null because its class picks the reader; a null default makes getClass
     * throw, which is caught, logged and returned as null. Reading a key stored under another
     * type, e.g. an int read with a String default, fails the same way and returns defValue.
     */
    public <T> T get(String key, T defValue) {
        T result;
        try {
            if (defValue.getClass() == String.class) {
                String value = sharedPreferences.getString(key, (String) defValue);
                result = (T) value;
            } else if (defValue.getClass() == Boolean.class) {
                boolean value = sharedPreferences.getBoolean(key, (Boolean) defValue);
                result = (T) (Boolean) value;
            } else if (defValue.getClass() == Float.class) {
                float value = sharedPreferences.getFloat(key, (Float) defValue);
                result = (T) (Float) value;
            } else if (defValue.getClass() == Integer.class) {
                int value = sharedPreferences.getInt(key, (Integer) defValue);
                result = (T) (Integer) value;
            } else if (defValue.getClass() == Long.class) {
                long value = sharedPreferences.getLong(key, (Long) defValue);
                result = (T) (Long) value;
            } else {
                Gson gson = new Gson();
                // A missing key yields an empty string, which Gson parses to null, so the default
                // is returned below.
                String objectString = sharedPreferences.getString(key, "");
                result = (T) gson.fromJson(objectString, defValue.getClass());
            }
            if (result == null) return defValue;
            return result;
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("theme settings get "));
        }
        return defValue;
    }

    public <T> T get(int key, T defValue) {
        return get(BaseApplication.getInstance().getString(key), defValue);
    }

    /**
     * Not synchronized; the first call creates the instance and later calls reuse it.
     */
    public static ThemeSettings get() {
        if (instance == null) {
            instance = new ThemeSettings();
        }
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public int getPrefMode() {
        return Context.MODE_PRIVATE;
    }

    public String getPrefName() {
        return "theme_settings";
    }

    public boolean usingBack() {
        // Defaults to true when never set.
        return get("theme_using_back", true);

    }

    public void usingBack(boolean isUsingBack) {
        put("theme_using_back", isUsingBack);
    }

    /**
     * The key is built by ErrorLogger.join from the "back_" prefix and the activity name, so each
     * activity keeps its own index.
     */
    public void positionBack(String pkgActivityName, int indexBack) {
        put(ErrorLogger.join("back_", pkgActivityName), indexBack);
    }

    public int positionBack(String pkgActivityName) {
        // Returns -1 when no position was stored for this activity.
        return get(ErrorLogger.join("back_", pkgActivityName), -1);
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
