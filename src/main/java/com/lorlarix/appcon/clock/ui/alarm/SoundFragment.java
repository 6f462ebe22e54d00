/*
 * Lets the user pick the alarm sound and the vibrate setting. A vertical RecyclerView shows the
 * songs from SongLoader through a SongAdapter that holds this fragment and the shared view model.
 * When the view model has an alarm, the vibrate switch and title come from it. When it has none,
 * vibrate comes from the "isVibrate" preference and the title from the view model's selected song
 * or the localized default. mMediaPlayer is never assigned here, and onPause and onDestroy release
 * it whenever it is non-null.
 */
package com.lorlarix.appcon.clock.ui.alarm;

import android.content.SharedPreferences;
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
import com.suke.widget.SwitchButton;

import java.util.ArrayList;

import unnamed.ClickHandler2;
import unnamed.FilterController;
import unnamed.FingerprintCallback;
import unnamed.AlarmEntity;
import unnamed.ServiceHandle;
import unnamed.SongAdapter;
import unnamed.SongItem;
import unnamed.SongLoader;
import unnamed.ViewModelHolder;

public class SoundFragment extends Fragment {

    public RecyclerView song_list;
    public ArrayList<SongItem> arrSongs;
    public MediaPlayer mMediaPlayer = null;
    public RelativeLayout back_sound_ll;
    public FilterController viewModel;
    public TextView song_title;
    public SwitchButton check_vibarate;

    public SoundFragment() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sound, container, false);


        arrSongs = SongLoader.load(getContext());
        song_list = rootView.findViewById(R.id.rv_song);
        back_sound_ll = rootView.findViewById(R.id.back_sound_ll);
        return rootView;
    }


    @Override
    public final void onDestroy() {
        if (mMediaPlayer != null)
            mMediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Releasing on pause frees the player's resources as soon as the screen leaves the
        // foreground; onDestroy repeats the check for the case where it is still held.
        if (mMediaPlayer != null)
            mMediaPlayer.release();
        super.onPause();
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = (FilterController) ViewModelHolder.from(requireActivity()).getViewModel();
        song_list.setLayoutManager(new LinearLayoutManager(getContext()));
        SongAdapter adapter = new SongAdapter();
        // All adapter fields, the view model included, are set before setAdapter, so the first
        // binding already sees them.
        adapter.selectedPosition = -1;
        adapter.songs = arrSongs;
        adapter.context = getContext();
        adapter.fragment = this;
        adapter.viewModel = viewModel;
        song_list.setAdapter(adapter);

        back_sound_ll = view.findViewById(R.id.back_sound_ll);
        song_title = view.findViewById(R.id.song_title);
        check_vibarate = view.findViewById(R.id.check_vibarate);

        // The listener is attached before the setChecked calls below, so any callback that
        // setChecked triggers reaches it.
        check_vibarate.setOnCheckedChangeListener(new FingerprintCallback(this, (byte) 25));

        back_sound_ll.setOnClickListener(new ClickHandler2(this, (byte) 10));
        AlarmEntity alarmEntity = (AlarmEntity) viewModel.alarm.getValue();
        // A null alarm means the values come from preferences and the view model instead of an
        // alarm entity.
        if(alarmEntity == null) {
            // getBoolean returns true when "isVibrate" has never been stored.
            check_vibarate.setChecked(((SharedPreferences) ServiceHandle.getInstance().preferences).getBoolean("isVibrate", true));
            String title = "";
            // A selected song in the view model gives its title; otherwise the localized default
            // string is shown.
            if (viewModel.song.getValue() != null) {
                title = ((SongItem) viewModel.song.getValue()).title;
                song_title.setText(title);
            }else{
                title = getString(R.string.defaultt);
                song_title.setText(title);

            }

        }else{
            // An existing alarm supplies both the vibrate flag and the sound title directly.
            check_vibarate.setChecked(alarmEntity.vibrate);
            song_title.setText(alarmEntity.soundTitle);

        }

    }


}
