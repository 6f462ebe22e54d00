/*
 * Handles the library's two top buttons for a GalleryFragment. Kind 1 opens an
 * AddPhotoToAlbumsFragment dialog seeded with a copy of the view model's current selection. Any
 * other kind reads the selected tab, empties the selection and then either hands an active
 * selection back to fragment.enterSelectionMode or turns selection mode on in that tab's adapter.
 * Turning it on also changes the button text to Cancel, shows the hosting PhotosActivity's
 * multi-select bar with a zero count and hides its navigation view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorlarix.appcon.photo.PhotosActivity;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;

import java.util.ArrayList;

/**
 * The library's top buttons: 0 "Select" starts selection mode (the multi-select bar replaces the
 * tabs) or ends it; 1 "more" opens the add-photos dialog for this library.
 */
public final class GalleryClickListener implements View.OnClickListener {
    /**
     * The fragment whose adapters, view model, bindings and activity every click reads and
     * changes.
     */
    public final GalleryFragment fragment;
    /**
     * 1 opens the dialog; any other value runs the select or cancel toggle.
     */
    public final byte kind;

    public GalleryClickListener(GalleryFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            fragment.holder = new AddPhotoToAlbumsFragment((byte) 1);
            fragment.holder.hostFragment = fragment;
            // The copy keeps later changes to the LiveData list out of the dialog; a null value
            // gives the dialog an empty list.
            fragment.holder.selectedPhotos = fragment.viewModel.selectedMedia.getValue() == null ? new ArrayList()
                    : new ArrayList(fragment.viewModel.selectedMedia.getValue());
            fragment.holder.show(fragment.getChildFragmentManager(), "add_photos");
            return;
        }
        // Only positions 3 (the media adapter) and 2 (the group adapter) have a selection mode; on
        // other tabs the click only clears the selection.
        int tab = ((TabLayout) fragment.binding.tabMode).getSelectedTabPosition();
        boolean selecting = (tab == 3 && fragment.mediaAdapter != null && fragment.mediaAdapter.selectionMode)
                || (tab == 2 && fragment.groupAdapter != null && fragment.groupAdapter.selectionMode);
        // Cleared before the branch, so both the cancel path and a new selection start with
        // nothing selected.
        fragment.viewModel.selectedMedia.setValue(new ArrayList<>());
        if (selecting) {
            fragment.enterSelectionMode();
            return;
        }
        if (tab == 3 && fragment.mediaAdapter != null) {
            fragment.mediaAdapter.selectionMode = true;
            fragment.mediaAdapter.notifyDataSetChanged();
        } else if (tab == 2 && fragment.groupAdapter != null) {
            fragment.groupAdapter.setSelectionMode(true);
            fragment.groupAdapter.notifyDataSetChanged();
        } else {
            // A tab without an adapter returns here, before the button text and the activity's
            // bars are touched.
            return;
        }
        ((TextView) fragment.binding.btnSelect).setText(android.R.string.cancel);
        // Assumes the hosting activity is a PhotosActivity; any other host makes this cast throw.
        PhotosActivity activity = (PhotosActivity) fragment.getActivity();
        ((MultiSelectBinding) activity.binding.multiSelect).root.setVisibility(View.VISIBLE);
        ((MultiSelectBinding) activity.binding.multiSelect).countText.setText(
                activity.getString(com.launcher.launcher2022.R.string.photo_selected_count, 0));
        activity.navView.setVisibility(View.GONE);
    }
}
