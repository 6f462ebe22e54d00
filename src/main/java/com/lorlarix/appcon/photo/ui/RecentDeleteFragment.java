/*
 * Recently deleted screen. onCreateView binds the grid, empty text, loading view and bottom bar,
 * observes the shared view model's deletedPhotos through SwitchDelegate and routes right swipes of
 * the root to DispatchHolder. The bar's two buttons call sendForAll, which hands the whole list to
 * the system for removal or restore and then asks the view model to reload trashed media; a tapped
 * cell opens DetailImageFragment in mode 3.
 */
package com.lorlarix.appcon.photo.ui;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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
import unnamed.MediaItem2;
import unnamed.RecentDeleteBinding;
import unnamed.StorageHelper;
import unnamed.SwitchAdapter;
import unnamed.SwitchDelegate;
import unnamed.TypedHolder;

import io.paperdb.Paper;

/**
 * Recently deleted: a grid of the trashed items (SwitchDelegate fills it from the view model); a
 * tap opens the viewer (mode 3, with restore and delete-for-good); a swipe right closes it.
 */
public class RecentDeleteFragment extends Fragment {
    /**
     * Untyped list; each element must be a MediaItem2, since sendForAll casts every one.
     */
    public final ArrayList items = new ArrayList();
    public SwitchAdapter adapter;
    public RecentDeleteBinding binding;
    public AlbumViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a DragHorizontalLayout, because onCreateView casts it to set
        // the drag listener.
        View root = inflater.inflate(R.layout.fragment_recent_delete, container, false);
        binding = new RecentDeleteBinding(root, root.findViewById(R.id.rcv_recent_delete), root.findViewById(R.id.tv_action),
                root.findViewById(R.id.tv_empty), new IncludedLayoutBinding(root.findViewById(R.id.in_loading)),
                DeleteBarBinding.bind(root.findViewById(R.id.inBottomDelete)));
        viewModel = new ViewModelProvider(requireActivity()).get(AlbumViewModel.class);
        viewModel.deletedPhotos.observe(getViewLifecycleOwner(), new SwitchDelegate(this, (byte) 0));
        ((DragHorizontalLayout) root).setDragListener(new DispatchHolder(this, (byte) 0));
        ((View) binding.deleteBar.tvPrimaryAction).setOnClickListener(v -> sendForAll(true));
        ((View) binding.deleteBar.tvSecondaryAction).setOnClickListener(v -> sendForAll(false));
        return root;
    }

    /**
     * The bar's "Delete all" and "Restore": one system request (delete, or out of the trash) for the
     * listed items, answered as result 555 (media and trash reload); the app's own kept list empties.
     */
    private void sendForAll(boolean delete) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object item : items) {
            // Items without a uri are skipped, so the system request can cover fewer items than
            // the grid shows.
            if (((MediaItem2) item).uri != null) uris.add(Uri.parse(((MediaItem2) item).uri));
        }
        // The kept list under "RecenlyDelete" is emptied before any request is sent, whichever
        // button was pressed.
        Paper.book().write("RecenlyDelete", new ArrayList<>());
        // System trash requests exist from API 30 on; an empty uri list also skips this branch.
        if (Build.VERSION.SDK_INT >= 30 && !uris.isEmpty()) {
            ContentResolver resolver = requireContext().getContentResolver();
            // A false value in createTrashRequest takes the items out of the trash, which is how
            // Restore is done.
            PendingIntent request = delete ? StorageHelper.createDeleteRequest(resolver, uris) : MediaStore.createTrashRequest(resolver, uris, false);
            try {
                // The activity receives the answer under request code 555.
                requireActivity().startIntentSenderForResult(request.getIntentSender(), 555, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (delete) {
            TypedHolder.deleteItems(requireContext(), new ArrayList<>(items), null);
        }
        // Runs right after the request is sent, without waiting for the system's answer.
        viewModel.loadTrashedMedia();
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
