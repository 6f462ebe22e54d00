/*
 * One class serves three roles, picked by constructor: the clock's preference store, a value-chain
 * link and a handler-map holder. Only the Context constructor sets preferences, so the accessors
 * work only on such an object, such as the one getInstance builds lazily under the class lock.
 * Setters save with apply, which writes to disk in the background while later getters already see
 * the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnolor.base.BaseApplication;

/**
 * The clock's "MySharedPref" settings: vibrate, 24h, the timer's sound and duration.
 */
public final class ServiceHandle {
    public static ServiceHandle instance;
    public final Object preferences;

    public ServiceHandle(Context context) {
        // Mode 0 is MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("MySharedPref", 0);
    }

    /** As a link of a toString helper's value chain (library copies): its value and the next link. */
    public ServiceHandle next;
    public Object value;

    public ServiceHandle(byte kind, boolean unused) {
        // This object has no preference store, so any accessor called on it throws a
        // NullPointerException.
        this.preferences = null;
    }

    /** As ServiceRegistry's handle: its handlers by class, and the classes taken out. */
    public Object handlers;
    public Object removed;

    public ServiceHandle(java.util.Map handlers, java.util.Map removed, byte kind) {
        this.preferences = null;
        this.handlers = handlers;
        this.removed = removed;
    }

    public static synchronized ServiceHandle getInstance() {
        if (instance == null) {
            instance = new ServiceHandle(BaseApplication.getInstance());
        }
        return instance;
    }

    /**
     * The field is typed Object, so each accessor casts it back to SharedPreferences.
     */
    private SharedPreferences prefs() {
        return (SharedPreferences) preferences;
    }

    public int getMode() {
        return prefs().getInt("mode", 0);
    }

    public String getDefaultSoundUri() {
        // The bundled tone is the raw resource rada of this package, given as an android.resource
        // URI.
        return "android.resource://" + BaseApplication.getInstance().getPackageName() + "/raw/rada";
    }

    public String getRingtonePath() {
        // Until a path is stored, this returns the bundled default URI.
        return prefs().getString("ringtonePath", getDefaultSoundUri());
    }

    public void setRingtonePath(String path) {
        prefs().edit().putString("ringtonePath", path).apply();
    }

    public String getSongTitle() {
        return prefs().getString("songTitle", "Default");
    }

    public void setSongTitle(String title) {
        prefs().edit().putString("songTitle", title).apply();
    }

    /**
     * Reads 0 until a duration is stored.
     */
    public int getTimerSeconds() {
        return prefs().getInt("timerSeconds", 0);
    }

    public void setTimerSeconds(int seconds) {
        prefs().edit().putInt("timerSeconds", seconds).apply();
    }
}
