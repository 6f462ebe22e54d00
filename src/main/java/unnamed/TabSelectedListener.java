/*
 * Switches the add-photos sheet between its two lists when a tab is selected, by toggling the
 * visibility of rcvAllPhotos and rcvAllAlbums.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/** Kind 0: the add-photos sheet's tabs show all photos (0) or the albums (1). */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final AddPhotoToAlbumsFragment dialog;
    public final byte kind;

    public TabSelectedListener(AddPhotoToAlbumsFragment dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        DetailBinding binding = (DetailBinding) dialog.binding;
        // Only position 0 means photos; any other position shows the albums list.
        boolean photos = tab.getPosition() == 0;
        binding.rcvAllPhotos.setVisibility(photos ? View.VISIBLE : View.GONE);
        binding.rcvAllAlbums.setVisibility(photos ? View.GONE : View.VISIBLE);
    }

    /**
     * Nothing to undo on unselect or reselect, since the next onTabSelected sets both lists.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
