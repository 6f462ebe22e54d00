/*
 * Favourites tab: it observes the shared AlbumViewModel's favoritePhotos through DispatchAdapter
 * kind 10, and open starts DetailImageFragment in mode 4 at the tapped position inside
 * container_detail.
 */
package com.lorlarix.appcon.photo.ui.yeuthich;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorlarix.appcon.photo.ui.DetailImageFragment;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlbumViewModel;
import unnamed.CrashLogWriter;
import unnamed.DispatchAdapter;

/**
 * The Favourites tab: a grid of the favourite photos (DispatchAdapter kind 10 fills it); a tap,
 * after the interstitial, opens the viewer on the favourites.
 */
public class FavourateFragment extends Fragment {
    /** The favourites screen's views. */
    public static final class Binding {
        public final View root;
        public final View recyclerView;
        public final View emptyView;

        public Binding(View root) {
            this.root = root;
            this.recyclerView = root.findViewById(R.id.rcv_favourite);
            this.emptyView = root.findViewById(R.id.tv_empty);
        }
    }

    public List images = new ArrayList<>();
    public AlbumViewModel viewModel;
    public Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_favourite, container, false));
        viewModel = new ViewModelProvider(requireActivity()).get(AlbumViewModel.class);
        viewModel.favoritePhotos.observe(getViewLifecycleOwner(), new DispatchAdapter(this, (byte) 10));
        return binding.root;
    }

    /** Opens the viewer on the favourites, at the position. */
    public void open(int position, View view) {
        // Set before the transaction, so it already holds the tapped position when the viewer is
        // created.
        CrashLogWriter.currentPosition = position;
        int[] location = new int[2];
        // getLocationOnScreen fills location with the cell's x and y; they and the cell height go
        // to newInstance.
        view.getLocationOnScreen(location);
        // Added on the child fragment manager with a back stack entry, so back removes the viewer
        // and leaves the grid.
        getChildFragmentManager().beginTransaction()
                .add(R.id.container_detail, DetailImageFragment.newInstance(location, 4, 0, view.getHeight()))
                .addToBackStack(null)
                .commit();
    }
}
