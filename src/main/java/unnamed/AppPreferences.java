package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's settings, in the "Icamera" preferences: `preferences` is that file (opened by
 * CameraMainActivity), `prefs` the same store through CameraPrefs.
 */
public final class AppPreferences {
    public static Context context;
    public static SharedPreferences preferences;
    public static final CameraPrefs prefs = CameraPrefs.prefs;

    private AppPreferences() {
    }

    /** Grid lines: 0 none, 1 3x3, 2 4x4, 3 golden ratio, 4 diagonal. */
    public static int getLineMode() {
        return prefs.getInt("pref_camera_line_key", 0);
    }

    /** The grid mode the line icon shows; the same setting as getLineMode. */
    public static int getLineStyle() {
        return getLineMode();
    }

    /** The photo "More" panel's toggle (front camera mirror), off by default. */
    public static boolean getToggleState() {
        return prefs.getBoolean("pref_camera_mirror_key", false);
    }

    public static void saveFrontFacing(boolean front) {
        prefs.edit().putBoolean("pref_camera_front_key", front).apply();
    }

    public static void setFrontCamera(boolean front) {
        saveFrontFacing(front);
    }

    /** The images among the items (videos left out). */
    public static List<MediaItem2> filterItems(List<MediaItem2> items) {
        List<MediaItem2> out = new ArrayList<>();
        for (MediaItem2 item : items) {
            if (!item.isVideo()) out.add(item);
        }
        return out;
    }

    /** The items whose album name is the given one. */
    public static List<MediaItem2> filterByName(String albumName, List<MediaItem2> items) {
        return CameraPrefs.filterByAlbum(albumName, items);
    }
}
