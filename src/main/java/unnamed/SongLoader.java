package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;

import java.util.ArrayList;

/**
 * The sounds to choose from: "Default" (raw/rada) first, then the device's alarm tones.
 */
public final class SongLoader {
    private SongLoader() {
    }

    public static ArrayList<SongItem> load(Context context) {
        ArrayList<SongItem> songs = new ArrayList<>();
        songs.add(new SongItem("Default", "android.resource://" + context.getPackageName() + "/raw/rada"));
        Cursor cursor = null;
        try {
            RingtoneManager manager = new RingtoneManager(context);
            manager.setType(RingtoneManager.TYPE_ALARM);
            cursor = manager.getCursor();
            while (cursor != null && cursor.moveToNext()) {
                songs.add(new SongItem(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX),
                        manager.getRingtoneUri(cursor.getPosition()).toString()));
            }
        } catch (Exception e) {
            // No readable ringtone provider: only the default sound is offered.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return songs;
    }
}
