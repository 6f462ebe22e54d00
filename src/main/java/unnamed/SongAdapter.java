/*
 * Shows the sound list with a check on the selected row and, on a tap, stores and previews that
 * sound. select() orders the work: it redraws the rows, calls choose() to store the choice, then
 * calls preview() to play it. Subclasses override choose() to store the choice elsewhere. The
 * hosting fragment's MediaPlayer field holds the playing preview, so each new preview releases the
 * previous player before replacing it. songs, context, fragment and viewModel are public fields
 * the owner sets before rows are bound or tapped.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;
import com.lorlarix.appcon.clock.ui.alarm.Sound2Fragment;
import com.lorlarix.appcon.clock.ui.alarm.SoundFragment;

import java.util.ArrayList;

/**
 * The alarm sound list of SoundFragment. Picking a row previews it and makes it the sound of the
 * alarm being edited (or of the next new alarm).
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.Holder> {
    /**
     * -1 means no row is checked, since no position equals it.
     */
    public int selectedPosition = -1;
    public ArrayList<SongItem> songs;
    public Context context;
    public Fragment fragment;
    public FilterController viewModel;

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView check;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.song_name);
            check = view.findViewById(R.id.song_check);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SongItem song = songs.get(position);
        // The "Default" entry shows a localised label instead of its stored title.
        holder.title.setText(song.title.equals("Default") ? context.getString(R.string.defaultt) : song.title);
        holder.title.setTextColor(TaggedHolder2.getInstance().getTextColor());
        holder.check.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        // The position is read at click time, so the tap uses the row's current place. A holder
        // with no position yields -1, which select() ignores.
        holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return songs == null ? 0 : songs.size();
    }

    /** Marks the row, stores the choice and plays the sound once on the alarm stream. */
    public void select(int position) {
        // Rejects -1 and any position past the end of the list.
        if (position < 0 || position >= songs.size()) {
            return;
        }
        selectedPosition = position;
        // Every row is redrawn so the check leaves the old row as well as appearing on the new
        // one.
        notifyDataSetChanged();
        SongItem song = songs.get(position);
        choose(song);
        preview(song);
    }

    public void choose(SongItem song) {
        // With an alarm loaded, its sound title and uri are overwritten and the same object is set
        // back to notify observers. viewModel.song is set either way.
        if (viewModel.alarm.getValue() != null) {
            AlarmEntity alarm = (AlarmEntity) viewModel.alarm.getValue();
            alarm.soundTitle = song.title;
            alarm.soundUri = song.uri;
            viewModel.alarm.setValue(alarm);
        }
        viewModel.song.setValue(song);
        if (fragment instanceof SoundFragment && ((SoundFragment) fragment).song_title != null) {
            ((SoundFragment) fragment).song_title.setText(song.title.equals("Default") ? context.getString(R.string.defaultt) : song.title);
        }
    }

    public void preview(SongItem song) {
        // Finds the player the hosting fragment already holds; any other fragment type has none.
        MediaPlayer previous = fragment instanceof SoundFragment ? ((SoundFragment) fragment).mMediaPlayer
                : fragment instanceof Sound2Fragment ? ((Sound2Fragment) fragment).mediaPlayer : null;
        try {
            if (previous != null) {
                // Release failures are ignored, so a broken old player never blocks the new
                // preview.
                previous.release();
            }
        } catch (Exception e) {
        }
        MediaPlayer player = new MediaPlayer();
        try {
            // The stream type is set before prepare, so the preview plays on the alarm stream.
            player.setAudioStreamType(AudioManager.STREAM_ALARM);
            player.setDataSource(context, Uri.parse(song.uri));
            // prepare() is synchronous and blocks this thread until the source is ready.
            player.prepare();
            player.start();
        } catch (Exception e) {
            // An unreadable sound is chosen all the same, only not previewed.
        }
        // The new player is stored even if it failed to start, so the next preview releases it
        // too.
        if (fragment instanceof SoundFragment) {
            ((SoundFragment) fragment).mMediaPlayer = player;
        } else if (fragment instanceof Sound2Fragment) {
            ((Sound2Fragment) fragment).mediaPlayer = player;
        }
    }
}
