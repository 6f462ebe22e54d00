package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorlarix.appcon.photo.ui.gallery.GalleryFragment;

/**
 * Kind 1: the library's Years / Months / Days / All tabs show their own list, built on first
 * show; selecting only works in Days and All.
 */
public final class GalleryTabListener implements TabLayout.OnTabSelectedListener {
    public final GalleryFragment fragment;
    public final byte kind;

    public GalleryTabListener(GalleryFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public static void show(GalleryFragment fragment, int position) {
        FragmentGalleryBinding binding = fragment.binding;
        if (position == 0) fragment.setupYearAdapter();
        else if (position == 1) fragment.setupDayAdapter();
        else if (position == 2) fragment.setupMonthAdapter();
        View[] lists = {(RecyclerView) binding.rcvYear, (RecyclerView) binding.rcvMonth, (RecyclerView) binding.rcvDay,
                (RecyclerView) binding.rcvMedia};
        for (int i = 0; i < lists.length; i++) {
            lists[i].setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
        binding.btnSelect.setVisibility(position >= 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.enterSelectionMode();
        show(fragment, tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
