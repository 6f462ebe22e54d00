/*
 * One album's photo grid, opened by open(host, mode, albumName) on top of the albums tab in
 * container_album. onCreateView reads mode and album from the arguments, sets the media type
 * filter and observes the activity-wide AlbumViewModel's full media list through TaggedDelegate
 * kind 14. Tapping a cell either opens the add-photos dialog or publishes the album's real items
 * to the view model and opens DetailImageFragment over the grid.
 */
package com.lorlarix.appcon.photo.ui;

import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlarix.appcon.photo.view.ZoomingRecyclerView;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddPhotoToAlbumsFragment;
import unnamed.AddPlaceholder;
import unnamed.AlbumCallback;
import unnamed.AlbumViewModel;
import unnamed.CrashLogWriter;
import unnamed.EmptyStateBinding;
import unnamed.MediaItem2;
import unnamed.MediaOptions;
import unnamed.TaggedDelegate;

/**
 * An album's grid: mode 1 videos, 2 screenshots, 3 recents, or the named album (albumName), whose
 * grid ends with an "add photos" cell. TaggedDelegate kind 14 picks the items from all media.
 */
public class ImageAlbumFragment extends Fragment {
    /** The album screen's views. */
    public static final class Binding {
        public final View root;
        public final View titleText;
        public final View actionText;
        public final EmptyStateBinding emptyState;
        public final View grid;

        public Binding(View root) {
            this.root = root;
            this.titleText = root.findViewById(R.id.tv_title);
            this.actionText = root.findViewById(R.id.tv_action);
            this.emptyState = new EmptyStateBinding(root.findViewById(R.id.in_empty));
            this.grid = root.findViewById(R.id.rcv_album_items);
        }
    }

    public String albumName;
    public int mode;
    /**
     * Grid contents; for a named album this can hold an AddPlaceholder cell besides the media.
     */
    public List<MediaItem2> items = new ArrayList<>();
    public AlbumViewModel viewModel;
    public Binding binding;
    /**
     * mediaType is set per mode in onCreateView: the video type for mode 1, 0 for every other
     * mode.
     */
    public MediaOptions mediaOptions = new MediaOptions(0);

    /** Opens the album screen over the albums tab. */
    public static void open(Fragment host, int mode, String albumName) {
        ImageAlbumFragment fragment = new ImageAlbumFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putString("album", albumName);
        fragment.setArguments(args);
        // Added with the activity's fragment manager and put on its back stack, so the back button
        // or img_back pops it off again.
        host.requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container_album, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mode = getArguments().getInt("mode");
            albumName = getArguments().getString("album");
        }
        mediaOptions.mediaType = mode == 1 ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : 0;
        binding = new Binding(inflater.inflate(R.layout.fragment_image_album, container, false));
        binding.root.findViewById(R.id.img_back).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        // Scoped to the activity, so the albums tab, this grid and the viewer share one model.
        viewModel = new ViewModelProvider(requireActivity()).get(AlbumViewModel.class);
        viewModel.allPhotos.observe(getViewLifecycleOwner(), new TaggedDelegate(this, (byte) 14));
        return binding.root;
    }

    /** Shows items in the grid. */
    public void bindAdapter() {
        ((ZoomingRecyclerView) binding.grid).setAdapter(new AlbumCallback(items, this));
        ((RecyclerView) binding.grid).scrollToPosition(Math.max(0, items.size() - 1));
    }

    /** Loads the media again (after photos were added). */
    public void reload() {
        viewModel.reloadMedia(requireContext());
    }

    /** The "add photos" cell opens the add-photos dialog; any other item opens the viewer. */
    public void open(MediaItem2 item, View view) {
        if (item instanceof AddPlaceholder) {
            new AddPhotoToAlbumsFragment(this, albumName).show(getChildFragmentManager(), "add_photos");
            return;
        }
        // The placeholder cell is left out so that positions in the viewer match real media only.
        List<MediaItem2> shown = new ArrayList<>();
        for (MediaItem2 each : items) {
            if (!(each instanceof AddPlaceholder)) shown.add(each);
        }
        viewModel.albumPhotos.setValue(shown);
        // indexOf gives -1 when the item is not among shown; Math.max turns that into position 0.
        CrashLogWriter.currentPosition = Math.max(0, shown.indexOf(item));
        int[] location = new int[2];
        // The tapped cell's screen position and height go to the viewer along with mode 1.
        view.getLocationOnScreen(location);
        getChildFragmentManager().beginTransaction()
                .add(R.id.container_detail, DetailImageFragment.newInstance(location, 1, 0, view.getHeight()))
                .addToBackStack(null)
                .commit();
    }
}
