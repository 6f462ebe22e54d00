/*
 * Albums tab. It shows a horizontal list of albums from the activity-wide AlbumViewModel and rows
 * that open deeper screens. Every observed album list replaces the adapter's data and updates the
 * count through DispatchHolder; each row adds its screen into container_album on the activity's
 * back stack, so back returns to this tab.
 */
package com.lorlarix.appcon.photo.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.photo.ui.DetailAlbumFragment;
import com.lorlarix.appcon.photo.ui.ImageAlbumFragment;
import com.lorlarix.appcon.photo.ui.RecentDeleteFragment;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import unnamed.AlbumAdapter;
import unnamed.AlbumViewModel;
import unnamed.DispatchHolder;

/**
 * The Albums tab: the albums (with their count; "See all" opens the album list) and the rows
 * Videos, Screenshots, Recents and Recently deleted.
 */
public class GeneralAlbumFragment extends Fragment {
    /** The albums tab's views. */
    public static final class Binding {
        public final View root;
        public final TextView countText;
        public final RecyclerView albumList;

        public Binding(View root) {
            this.root = root;
            this.countText = root.findViewById(R.id.tv_count);
            this.albumList = root.findViewById(R.id.rcv_albums);
        }
    }

    public Binding binding;
    public AlbumViewModel viewModel;
    public AlbumAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_general_album, container, false));
        viewModel = new ViewModelProvider(requireActivity()).get(AlbumViewModel.class);
        adapter = new AlbumAdapter(this, new ArrayList<>());
        binding.albumList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.albumList.setAdapter(adapter);
        // The adapter starts empty; each update swaps in the whole list and redraws every cell.
        viewModel.albums.observe(getViewLifecycleOwner(), albums -> {
            adapter.albums = albums;
            adapter.notifyDataSetChanged();
            // A new DispatchHolder is built on each update just to set the album count.
            new DispatchHolder(this, (byte) 0).updateAlbumCount(albums);
        });
        binding.root.findViewById(R.id.tv_see_all).setOnClickListener(v -> requireActivity().getSupportFragmentManager()
                .beginTransaction().add(R.id.container_album, new DetailAlbumFragment()).addToBackStack(null).commit());
        // Modes 1, 2 and 3 pick videos, screenshots and recents in ImageAlbumFragment; albumName
        // is null because these are not named albums.
        binding.root.findViewById(R.id.row_videos).setOnClickListener(v -> ImageAlbumFragment.open(this, 1, null));
        binding.root.findViewById(R.id.row_screenshots).setOnClickListener(v -> ImageAlbumFragment.open(this, 2, null));
        binding.root.findViewById(R.id.row_recents).setOnClickListener(v -> ImageAlbumFragment.open(this, 3, null));
        // Recently deleted is added directly rather than through ImageAlbumFragment.open, but into
        // the same container and back stack.
        binding.root.findViewById(R.id.row_deleted).setOnClickListener(v -> requireActivity().getSupportFragmentManager()
                .beginTransaction().add(R.id.container_album, new RecentDeleteFragment()).addToBackStack(null).commit());
        return binding.root;
    }
}
