package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;

/**
 * Kind 1: the library's Years / Months / Days / All tabs show their own list, built on first
 * show (AdCompleteAction kind 8); a selection in progress ends.
 */
public final class GalleryTabListener implements TabLayout.OnTabSelectedListener {
    public final GalleryFragment owner;
    public final byte kind;

    public GalleryTabListener(GalleryFragment owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Shows the tab's list (as selecting the tab does). */
    public static void show(GalleryFragment fragment, int position) {
        TabLayout.Tab tab = ((TabLayout) fragment.binding.tabMode).getTabAt(position);
        if (tab != null) {
            new AdCompleteAction(new GalleryTabListener(fragment, (byte) 1), tab, (byte) 8).onShowAdComplete();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        new AdCompleteAction(this, tab, (byte) 8).onShowAdComplete();   // builds the tab's adapter first
        owner.enterSelectionMode();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
