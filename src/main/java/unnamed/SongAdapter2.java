/*
 * Reuses SongAdapter's list, selection and preview for the timer and overrides only where the
 * chosen sound is kept. The title and uri go to ServiceHandle's song title and ringtone path
 * instead of the alarm view model.
 */
package unnamed;

import com.launcher.launcher2022.R;
import com.lorlarix.appcon.clock.ui.alarm.Sound2Fragment;

/**
 * The timer sound list of Sound2Fragment: the choice is kept in ServiceHandle.
 */
public final class SongAdapter2 extends SongAdapter {
    public final byte kind;

    public SongAdapter2(byte kind) {
        this.kind = kind;
    }

    @Override
    public void choose(SongItem song) {
        ServiceHandle.getInstance().setSongTitle(song.title);
        ServiceHandle.getInstance().setRingtonePath(song.uri);
        // Only a Sound2Fragment's title view is updated here.
        if (fragment instanceof Sound2Fragment && ((Sound2Fragment) fragment).songTitle != null) {
            ((Sound2Fragment) fragment).songTitle.setText(song.title.equals("Default") ? context.getString(R.string.defaultt) : song.title);
        }
    }
}
