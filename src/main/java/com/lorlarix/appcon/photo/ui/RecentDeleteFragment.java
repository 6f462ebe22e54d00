package com.lorlarix.appcon.photo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorlarix.appcon.photo.view.DragHorizontalLayout;
import com.launcher.launcher2022.R;

import java.util.ArrayList;

import unnamed.AlbumViewModel;
import unnamed.CrashLogWriter;
import unnamed.DeleteBarBinding;
import unnamed.DispatchHolder;
import unnamed.IncludedLayoutBinding;
import unnamed.RecentDeleteBinding;
import unnamed.SwitchAdapter;
import unnamed.SwitchDelegate;

/**
 * Recently deleted: a grid of the trashed items (SwitchDelegate fills it from the view model); a
 * tap opens the viewer (mode 3, with restore and delete-for-good); a swipe right closes it.
 */
public class RecentDeleteFragment extends Fragment {
    public final ArrayList items = new ArrayList();
    public SwitchAdapter adapter;
    public RecentDeleteBinding binding;
    public AlbumViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recent_delete, container, false);
        binding = new RecentDeleteBinding(root, root.findViewById(R.id.rcv_recent_delete), root.findViewById(R.id.tv_action),
                root.findViewById(R.id.tv_empty), new IncludedLayoutBinding(root.findViewById(R.id.in_loading)),
                DeleteBarBinding.bind(root.findViewById(R.id.inBottomDelete)));
        viewModel = new ViewModelProvider(requireActivity()).get(AlbumViewModel.class);
        viewModel.deletedPhotos.observe(getViewLifecycleOwner(), new SwitchDelegate(this, (byte) 0));
        ((DragHorizontalLayout) root).setDragListener(new DispatchHolder(this, (byte) 0));
        return root;
    }

    /** Opens the viewer on recently deleted, at the position. */
    public void open(int position, View view) {
        CrashLogWriter.currentPosition = position;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        getChildFragmentManager().beginTransaction()
                .add(R.id.container_detail, DetailImageFragment.newInstance(location, 3, 0, view.getHeight()))
                .addToBackStack(null)
                .commit();
    }
}
