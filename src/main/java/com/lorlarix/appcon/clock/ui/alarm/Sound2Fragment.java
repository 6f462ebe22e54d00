/*
 * Lists the songs returned by SongLoader in a vertical RecyclerView through a SongAdapter2, which
 * is given the song list, the context and this fragment, and shows the current song title taken
 * from ServiceHandle. The stored title "Default" is replaced with a localized string, and any
 * other title is shown as it is. mediaPlayer is never assigned in this class, and onPause and
 * onDestroy release it whenever it is non-null.
 */
package com.lorlarix.appcon.clock.ui.alarm;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.launcher2022.R;

import java.util.ArrayList;

import unnamed.ClickHandler2;
import unnamed.FilterController;
import unnamed.ServiceHandle;
import unnamed.SongAdapter2;
import unnamed.SongItem;
import unnamed.SongLoader;
import unnamed.ViewModelHolder;

public class Sound2Fragment extends Fragment {

    public RecyclerView songList;
    public ArrayList<SongItem> songs;
    public MediaPlayer mediaPlayer = null;
    public RelativeLayout backLayout;
    public TextView songTitle;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_sound2_fragment, container, false);

        songs = SongLoader.load(getContext());
        songList = rootView.findViewById(R.id.rv_song);
        backLayout = rootView.findViewById(R.id.back_sound_ll);
        return rootView;
    }


    @Override
    public final void onDestroy() {
        // Releasing in onDestroy as well covers the player that is still held when the fragment is
        // destroyed.
        if (mediaPlayer != null)
            mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Releasing on pause frees the player's resources as soon as the screen leaves the
        // foreground.
        if (mediaPlayer != null)
            mediaPlayer.release();
        super.onPause();
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FilterController viewModel = (FilterController) ViewModelHolder.from(requireActivity()).getViewModel();
        songList.setLayoutManager(new LinearLayoutManager(getContext()));
        // All adapter fields are filled before setAdapter, so the first binding already sees the
        // songs, context and fragment.
        SongAdapter2 adapter = new SongAdapter2((byte) 3);
        adapter.selectedPosition = -1;
        adapter.songs = songs;
        adapter.context = getContext();
        adapter.fragment = this;
        songList.setAdapter(adapter);

        backLayout = view.findViewById(R.id.back_sound_ll);
        songTitle = view.findViewById(R.id.song_title);

        backLayout.setOnClickListener(new ClickHandler2(this, (byte) 9));
        String title = ServiceHandle.getInstance().getSongTitle();
        // Only the exact title "Default" is localized; every other title is displayed unchanged.
        title = title.equals("Default") ? getString(R.string.defaultt) : ServiceHandle.getInstance().getSongTitle();
        songTitle.setText(title);

    }
}
