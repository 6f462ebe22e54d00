/*
 * Handles a tap on the recently-deleted list. In selection mode it flips the item's selected flag
 * and redraws only that cell; otherwise it opens the item from the fragment.
 */
package unnamed;

import android.view.View;

import com.lorlarix.appcon.photo.ui.RecentDeleteFragment;

/** Kind 0: a tapped recently-deleted item is marked while selecting, else opened in the viewer. */
public final class FragmentCallback {
    public final RecentDeleteFragment fragment;
    public final byte kind;

    public FragmentCallback(RecentDeleteFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onItemClick(int position, View view) {
        // Out-of-range positions, such as a stale tap after the list shrank, are ignored.
        if (position < 0 || position >= fragment.items.size()) {
            return;
        }
        if (fragment.adapter.selecting) {
            MediaItem2 item = (MediaItem2) fragment.items.get(position);
            item.selected = !item.selected;
            fragment.adapter.notifyItemChanged(position);
            return;
        }
        fragment.open(position, view);
    }
}
