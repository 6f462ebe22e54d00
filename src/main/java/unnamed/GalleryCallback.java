/*
 * Observes the library's media list and handles taps from its grids. Each new list is copied into
 * the fragment's mediaItems, the year, month and day lists are cleared, and the media grid reuses
 * its single adapter and scrolls to the end. The selected tab is then shown again. A tap on a
 * Months item opens the Days tab; a tap in selection mode toggles the item and updates the count;
 * any other tap opens the viewer over the gallery.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorlarix.appcon.photo.PhotosActivity;
import com.lorlarix.appcon.photo.ui.DetailImageFragment;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;
import com.launcher.launcher2022.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The library tab's hand on its data: new media refill the grids; a tap on a Months item opens the
 * Days tab there; any other tap selects the item in selection mode, else opens it in the viewer.
 */
public final class GalleryCallback implements Observer<List<MediaItem2>> {
    public final GalleryFragment fragment;

    public GalleryCallback(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<MediaItem2> items) {
        // With no view or a null list, the grids stay as they are.
        if (fragment.binding == null || items == null) {
            return;
        }
        // The existing list is refilled in place because the media adapter was built on this same
        // list object.
        fragment.mediaItems.clear();
        fragment.mediaItems.addAll(items);
        ((RecyclerView) fragment.binding.rcvYear).setAdapter(null);
        ((RecyclerView) fragment.binding.rcvMonth).setAdapter(null);
        ((RecyclerView) fragment.binding.rcvDay).setAdapter(null);
        RecyclerView media = (RecyclerView) fragment.binding.rcvMedia;
        if (fragment.mediaAdapter == null) {
            fragment.mediaAdapter = new AlbumCallback(fragment.mediaItems, this);
        }
        if (media.getAdapter() != fragment.mediaAdapter) {
            media.setAdapter(fragment.mediaAdapter);
        }
        fragment.mediaAdapter.notifyDataSetChanged();
        // max(0, …) keeps an empty list from scrolling to -1.
        media.scrollToPosition(Math.max(0, fragment.mediaItems.size() - 1));
        GalleryTabListener.show(fragment, ((TabLayout) fragment.binding.tabMode).getSelectedTabPosition());
    }

    public void onItemClick(RecyclerView.Adapter<?> adapter, MediaItem2 item, View view) {
        if (adapter instanceof GroupAdapter && !(adapter instanceof SelectableGroupAdapter)) {
            // A Months item opens the Days tab at that item.
            new AdCompleteAction(fragment, item, (byte) 6).onShowAdComplete();
            return;
        }
        // AlbumCallback and GroupAdapter keep their selection flags in different places; any other
        // adapter counts as not selecting.
        boolean selecting = adapter instanceof AlbumCallback ? ((AlbumCallback) adapter).selectionMode
                : adapter instanceof GroupAdapter && ((GroupAdapter) adapter).isSelectionMode();
        if (selecting) {
            item.selected = !item.selected;
            List<MediaItem2> selected = fragment.viewModel.selectedMedia.getValue();
            // A missing list starts empty, and the same list is set back so that its observers are
            // told.
            if (selected == null) selected = new ArrayList<>();
            if (item.selected) selected.add(item);
            else selected.remove(item);
            fragment.viewModel.selectedMedia.setValue(selected);
            PhotosActivity activity = (PhotosActivity) fragment.getActivity();
            if (activity != null) {
                ((TextView) ((MultiSelectBinding) activity.binding.multiSelect).countText)
                        .setText(activity.getString(R.string.photo_selected_count, selected.size()));
            }
            adapter.notifyDataSetChanged();
            return;
        }
        List<MediaItem2> all = fragment.viewModel.allPhotos.getValue();
        // An item missing from allPhotos, where indexOf gives -1, falls back to position 0.
        CrashLogWriter.currentPosition = Math.max(0, all == null ? 0 : all.indexOf(item));
        int[] location = new int[2];
        // The tile's on-screen position and height are passed to the new viewer.
        view.getLocationOnScreen(location);
        DetailImageFragment detail = DetailImageFragment.newInstance(location, 0, 0, view.getHeight());
        // The viewer goes on the back stack, so Back removes it and shows the grid again.
        fragment.getChildFragmentManager().beginTransaction()
                .add(R.id.container_gallery, detail)
                .addToBackStack(null)
                .commit();
    }
}
